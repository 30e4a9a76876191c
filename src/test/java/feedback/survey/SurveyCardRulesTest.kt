/*
 * Checks when the survey card may show, using SurveyVisibilityUseCase over the survey DataStore
 * and one fixed session key per instance. getServerTime gives Long.MIN_VALUE while nothing is
 * stored, and otherwise the time until which the card stays hidden. clearSession records the
 * instance's session as one in which the card was seen. A second distinct session, or a rating
 * sent through TimedSurveySubmitter to the local server, sets that time and empties the recorded
 * sessions.
 */
package feedback.survey

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import ads.content.resolve.Resolver
import app.config2.SystemDateProvider
import app.feedback.prefs.SurveyCorruptionFallback
import app.feedback.prefs.SurveyDataStoreFile
import app.feedback.repository.SurveyLocalRepository
import app.api.ApiResult
import app.feedback.api.FeedbackApi
import app.feedback.repository.FeedbackRemoteSourceImpl
import app.serialization.JsonFactory
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The survey card: seen in two sessions it hides for six weeks, after a sent rating for ten. */
@RunWith(RobolectricTestRunner::class)
class SurveyCardRulesTest {
    @Suppress("UNCHECKED_CAST")
    private val repository = SurveyLocalRepository(
        PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler(SurveyCorruptionFallback as (CorruptionException) -> Preferences),
            produceFile = SurveyDataStoreFile(RuntimeEnvironment.getApplication()) as () -> File,
        )
    )

    private val server = ListingsServer.start()

    @After
    fun stop() = server.close()

    /** The session as AppComponent serves it: its key (app starts are not read here). */
    private class Session(private val key: String) : Resolver {
        // Each use case gets a Session with its own fixed key, which stands for one app session,
        // and resolve returns 0 in every test.
        override fun getKey() = key
        override fun resolve() = 0L
    }

    @Test
    fun theCardSeenInTwoSessionsHidesForSixWeeks() = runBlocking {
        val first = SurveyVisibilityUseCase(repository, Session("session-1"), SystemDateProvider())
        // Nothing stored: the card may show at any time.
        assertEquals(Long.MIN_VALUE, first.getServerTime())

        first.clearSession()
        // The session just recorded validates by its key.
        assertTrue(first.validateToken("session-1"))
        assertEquals(Long.MIN_VALUE, first.getServerTime())
        // Seen again in the same session: still one session.
        first.clearSession()
        assertEquals(Long.MIN_VALUE, first.getServerTime())

        val before = System.currentTimeMillis()
        val second = SurveyVisibilityUseCase(repository, Session("session-2"), SystemDateProvider())
        second.clearSession()
        // 42 days in ms is 42 × 86,400,000 = 3,628,800,000, which is beyond Int, so the 42L keeps
        // the product in Long.
        val sixWeeks = 42L * 24 * 60 * 60 * 1000
        val hideUntil = second.getServerTime()
        // The hide time is set between two clock readings, so it is checked against both readings
        // plus six weeks rather than compared exactly.
        assertTrue(hideUntil in before + sixWeeks..System.currentTimeMillis() + sixWeeks)
        // After the card is hidden, the first session's record is gone, so its key no longer
        // validates.
        assertFalse(second.validateToken("session-1"))
        // The count starts again.
        assertTrue(repository.getSurveyCardSessions().isEmpty())
    }

    @Test
    fun aSentRatingHidesTheCardForTenWeeks() = runBlocking {
        val session = SurveyVisibilityUseCase(repository, Session("session-1"), SystemDateProvider())
        session.clearSession()
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build().create(FeedbackApi::class.java)
        val submitter = TimedSurveySubmitter(SystemDateProvider(), repository, FeedbackRemoteSourceImpl(api))

        val before = System.currentTimeMillis()
        // Sends rating 5 with an empty message and e-mail. The local server answers with success.
        val result = submitter.submit(5f, "", "")
        assertTrue(result is ApiResult.Success<*>)
        // Reads the rating from the raw JSON text, between "rating": and the next comma.
        assertEquals(5f, server.sent("/feedback").single().toString().substringAfter("\"rating\":").substringBefore(',').toFloat())
        // 70 days is 6,048,000,000 ms, again kept in Long by the 70L.
        val tenWeeks = 70L * 24 * 60 * 60 * 1000
        assertTrue(session.getServerTime() in before + tenWeeks..System.currentTimeMillis() + tenWeeks)
        // A sent rating empties the recorded sessions, just as reaching two sessions does.
        assertTrue(repository.getSurveyCardSessions().isEmpty())
        assertFalse(session.validateToken("session-1"))
    }
}
