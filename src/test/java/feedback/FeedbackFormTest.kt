/*
 * Runs the feedback form's view model against a local ListingsServer and a real preferences
 * DataStore for the survey draft. Each test builds its models through viewModel(), so a new
 * instance reads whatever draft an earlier one left in the store. Tests wait on state changes by
 * pumping the main looper in await. They check the posted JSON body, that a failed validation
 * blocks sending, and that a draft saved on leaving comes back on the next visit unless a rating
 * passed in replaces it.
 */
package feedback

import android.os.Looper
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.config2.SystemDateProvider
import app.feedback.api.FeedbackApi
import app.feedback.prefs.SurveyCorruptionFallback
import app.feedback.prefs.SurveyDataStoreFile
import app.feedback.repository.FeedbackRemoteSourceImpl
import app.feedback.repository.SurveyLocalRepository
import app.serialization.JsonFactory
import app.viewmodel2.DefaultDispatcherProvider
import feedback.survey.TimedSurveySubmitter
import io.NetworkResultCallAdapterFactory
import app.ui.state.OperationState
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import feedback.ui.SurveyFeedbackViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import java.io.File

/** The feedback form ("feedback", "more.feedback"): sending, field validation and the kept draft. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance per test, so each test starts its own server here, and
     * stop() closes it.
     */
    private val server = ListingsServer.start()

    // The survey store as AppComponent builds it: its file and its corruption fallback.
    @Suppress("UNCHECKED_CAST")
    private val store = PreferenceDataStoreFactory.create(
        ReplaceFileCorruptionHandler(SurveyCorruptionFallback as (androidx.datastore.core.CorruptionException) -> Preferences),
        produceFile = SurveyDataStoreFile(context) as () -> File,
    )

    // The feedback host's Retrofit interface as AppComponent.provideFeedbackService builds it, on the replacement server.
    private val api = Retrofit.Builder().baseUrl(server.baseUrl + "/").client(OkHttpClient())
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build().create(FeedbackApi::class.java)

    /**
     * The submitter combines the date provider, the draft store and the remote source. Every call
     * returns a new model over the same store.
     */
    private fun viewModel() = SurveyFeedbackViewModel(
        TimedSurveySubmitter(SystemDateProvider(), SurveyLocalRepository(store), FeedbackRemoteSourceImpl(api)),
        DefaultDispatcherProvider(),
    )

    /**
     * Idles the main looper and sleeps 10 ms between checks. After five seconds it fails with the
     * named step, so a stuck test says what it was waiting for.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.close()

    @Test
    fun sendingPostsTheFormToTheFeedbackHostAndClearsTheDraft() {
        val vm = viewModel()
        // 4f is the rating passed in on opening. The wait makes sure it has been applied before
        // the fields are edited.
        vm.onScreenCreated(4f)
        await("the loaded form") { vm.rating.value == 4f }
        vm.updateEmail("someone@example.com")
        vm.updateMessage("The map is great")
        vm.submit()
        await("the sent form") { vm.submitStatus.value == OperationState.Success }
        // Success alone is not enough: the sending flag must also be back to false.
        assertFalse(vm.sending.value)

        // single() fails unless exactly one body was posted to /feedback.
        val sent = server.sent("/feedback").single().jsonObject
        assertEquals("The map is great", sent["message"]!!.jsonPrimitive.content)
        assertEquals("someone@example.com", sent["email"]!!.jsonPrimitive.content)
        // The rating is compared after parsing its text, so 4 and 4.0 both give 4f.
        assertEquals(4f, sent["rating"]!!.jsonPrimitive.content.toFloat())
        assertEquals("Android", sent["platform"]!!.jsonPrimitive.content)
        // The sent draft is cleared and not saved again on leaving.
        vm.onScreenDestroyed()
        // Each poll reads the store's current value with runBlocking until the message key holds
        // an empty string.
        await("the cleared draft") { runBlocking { store.data.first()[SurveyLocalRepository.Keys.MESSAGE] } == "" }
    }

    @Test
    fun aMalformedEmailIsFlaggedAndNothingIsSent() {
        val vm = viewModel()
        vm.updateMessage("The map is great")
        vm.updateEmail("someone@")
        vm.validateEmail()
        // The e-mail error is read from subjectField.
        await("the e-mail error") { vm.subjectField.value?.isError == true }
        assertFalse(runBlocking { vm.isFormValid.first() })

        vm.submit()
        // There is no state change to wait for here, so the looper is idled once and 200 ms are
        // allowed for any request to arrive before checking that none did.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertTrue(server.sent("/feedback").isEmpty())
        assertFalse(vm.sending.value)

        // Editing the field clears its error; an empty message is then the one missing field.
        vm.updateEmail("someone@example.com")
        vm.updateMessage(" ")
        vm.validateMessage()
        // Both conditions must hold together: the message is now flagged and the e-mail field no
        // longer is.
        await("the message error") { vm.messageField.value?.isError == true && vm.subjectField.value?.isError == false }
        assertFalse(runBlocking { vm.isFormValid.first() })
    }

    @Test
    fun theDraftIsKeptForTheNextVisitAndARatingPassedInWins() {
        // First visit: nothing stored yet to load.
        val first = viewModel()
        first.updateEmail("someone@example.com")
        first.updateMessage("Half written")
        first.updateRating(3f)
        // Leaving the screen saves the unsent draft. The wait ends once the message is in the
        // store, so the next model can read it.
        first.onScreenDestroyed()
        await("the saved draft") { runBlocking { store.data.first()[SurveyLocalRepository.Keys.MESSAGE] } == "Half written" }

        val second = viewModel()
        // With no rating passed in, the stored 3f is restored along with the text.
        second.onScreenCreated(null)
        await("the restored draft") { second.message.value == "Half written" }
        assertEquals("someone@example.com", second.email.value)
        assertEquals(3f, second.rating.value)

        val rated = viewModel()
        // A rating passed in replaces the stored 3f, while the message and e-mail still come from
        // the draft.
        rated.onScreenCreated(5f)
        await("the restored draft") { rated.message.value == "Half written" }
        assertEquals(5f, rated.rating.value)
    }
}
