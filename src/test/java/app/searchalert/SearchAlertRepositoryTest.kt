/*
 * Exercises SearchAlertRepositoryImpl, wired as in the app, against a local ListingsServer. The
 * wiring is a Retrofit SearchAlertApi on the server's base URL, a preferences DataStore, a
 * DeviceFcmTokenRepoImpl and the entity DAO of an in-memory Room database. Each test runs through
 * test, which executes the body on an IO coroutine while it keeps the main looper turning. The
 * tests check both sides: the server, read and written over plain HTTP by serverAlerts and
 * createOnServer, and the local table, read through the repository's flows. They cover creating
 * alerts, the once-a-day fetch limit, retry after a failed fetch, deleting, new-match state with
 * the tab indicator, legacy push-token migration, and the notifications screen reading the stored
 * token.
 */
package app.searchalert

import alerts.SearchContinuationProviderImpl
import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.api.ApiResult
import app.config2.SystemDateProvider
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigDefaultsAdapter
import app.search.api.SearchAlertApi
import app.searchalert.store.SearchAlertCorruptionFallback
import app.searchalert.store.SearchAlertDataStoreFile
import app.searchalert.usecase.CreateAlertUseCase
import app.searchalert.usecase.ListSearchAlertsUseCase
import app.searchalert.usecase.SearchAlertRepository2
import app.searchalert.usecase.SearchAlertScheduler
import app.serialization.JsonFactory
import group.swissmarketplace.database.AppDatabase
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.settings.ui.NotificationsScreenViewModel
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZonedDateTime

/**
 * The search-alert storage as AppComponent builds it (provideSearchAlertRepository): the
 * SearchAlertApi on the replacement server, the "alert.preferences" DataStore, the token
 * repository and the Alerts table of AppDatabase; driven through the app's use cases.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAlertRepositoryTest {
    /**
     * Robolectric's application context, shared by the DataStore file, the database, the token
     * repository and the legacy token preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ListingsServer
    private lateinit var db: AppDatabase
    private lateinit var tokens: DeviceFcmTokenRepoImpl
    private lateinit var repository: SearchAlertRepositoryImpl

    @Before
    fun setUp() {
        // A new server for each test, so alerts created in one test are not visible to the next.
        server = ListingsServer.start()
        // In memory, so the Alerts table starts empty in every test; allowMainThreadQueries turns
        // off Room's check against DAO calls on the main thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        @Suppress("UNCHECKED_CAST")
        val dataStore = PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler(SearchAlertCorruptionFallback as (CorruptionException) -> Preferences),
            produceFile = SearchAlertDataStoreFile(context) as () -> File,
        )
        // The trailing slash is added because Retrofit requires a base URL to end with one.
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build().create(SearchAlertApi::class.java)
        tokens = DeviceFcmTokenRepoImpl(dataStore, api, ContextHolder(context))
        val featureFlags = FeatureFlags(RemoteConfigDefaultsAdapter(RemoteConfigDefaults.DefaultValues()))
        repository = SearchAlertRepositoryImpl(api, dataStore, tokens, db.entityDao(), SystemDateProvider(), featureFlags, ContextHolder(context))
    }

    @After
    fun tearDown() {
        db.close()
        server.close()  // a second stop (after the failed-fetch test) is harmless
    }

    /**
     * Runs a test body off the main thread while the main looper is idled: Firebase's token task
     * reports on the main thread, as on a device.
     */
    private fun test(body: suspend CoroutineScope.() -> Unit) {
        // The body runs on IO so that this thread can keep idling the main looper; without the
        // loop, a callback posted to the main thread would never run and the body would hang.
        val job = CoroutineScope(Dispatchers.IO).async { body() }
        // Caps the whole body at 20 seconds; check throws "timed out" once that passes.
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs everything queued on the main looper; the 5 ms sleep keeps the loop from
            // spinning.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await rethrows on the test thread any assertion failure or exception from the body.
        runBlocking { job.await() }
    }

    /**
     * Criteria shared by alerts made through the app and alerts made directly on the server, so
     * created.searchCriteria can be compared with them.
     */
    private val criteria = buildJsonObject {
        put("offerType", "RENT")
        put("categories", kotlinx.serialization.json.JsonArray(listOf(JsonPrimitive("APARTMENT"))))
    }

    private fun alert(name: String, criteria: JsonObject = this.criteria): SearchAlert {
        val now = ZonedDateTime.now()
        return SearchAlert(name = name, createdAt = now, updatedAt = now, status = 2, searchCriteria = criteria)
    }

    /** The alerts the server holds for a recipient (GET /search-alerts/search-alerts), as raw JSON. */
    private fun serverAlerts(recipient: String): String =
        URL("${server.baseUrl}/search-alerts/search-alerts?recipient=$recipient&email_token=").readText()

    /** Creates an alert on the server for another recipient, as an older install of the app would have. */
    private fun createOnServer(recipient: String, name: String) {
        // Files an alert straight on the server, without the app. The criteria object's text form
        // is inserted as raw JSON.
        val connection = URL("${server.baseUrl}/search-alerts/search-alerts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("""{"recipient":"$recipient","name":"$name","language":"de","search_criteria":$criteria}""".encodeToByteArray())
        }
        // Reading responseCode sends the request; any code other than 200 fails the setup.
        check(connection.responseCode == 200)
    }

    @Test
    fun createAnAlertPostsItAndStoresIt() = test {
        // The alert goes through the repository held by CreateAlertUseCase, which is the instance
        // built in setUp.
        val result = CreateAlertUseCase(repository).repository.createAlert(alert("Flats in Bern"))

        // The cast throws if the call did not succeed, which fails the test.
        val created = (result as ApiResult.Success).data
        assertTrue(created.id.isNotEmpty())
        assertEquals("Flats in Bern", created.name)
        assertEquals(criteria, created.searchCriteria)
        // Sent under the device's push token, and kept in the Alerts table.
        assertTrue(serverAlerts("device-token").contains(created.id))
        // alertsFlow reflects the Alerts table, so this single id shows the alert was stored
        // locally.
        assertEquals(listOf(created.id), repository.alertsFlow().first().map { it.id })
    }

    @Test
    fun alertsAreFetchedAtMostOnceADayUnlessTheLastFetchFailed() = test {
        createOnServer("device-token", "Houses in Zurich")
        val scheduler = SearchAlertScheduler(repository)

        // 86_400_000 ms is one day; with no earlier fetch, this call reaches the server.
        val first = scheduler.schedule(86_400_000) as ApiResult.Success
        assertEquals(listOf("Houses in Zurich"), first.data.map { it.name })
        assertEquals(listOf("Houses in Zurich"), repository.alertsFlow().first().map { it.name })

        // Within a day, no request is made: an empty success, the table unchanged.
        createOnServer("device-token", "Lofts in Basel")
        // The second alert is on the server, but a day has not passed, so the result is empty and
        // the table still holds one alert.
        assertEquals(emptyList<SearchAlert>(), (scheduler.schedule(86_400_000) as ApiResult.Success).data)
        assertEquals(1, repository.alertsFlow().first().size)

        // A threshold of 0 forces the fetch.
        assertEquals(2, (scheduler.schedule(0) as ApiResult.Success).data.size)
        // The forced fetch returns both server alerts, and the table now holds 2.
        assertEquals(2, repository.alertsFlow().first().size)
    }

    @Test
    fun aFailedFetchIsRetriedWithinTheDay() = test {
        val scheduler = SearchAlertScheduler(repository)
        assertTrue(scheduler.schedule(0) is ApiResult.Success)
        server.close()
        // With the server closed, the fetch returns ApiError instead of throwing.
        assertTrue(scheduler.schedule(0) is ApiResult.ApiError)
        assertTrue(repository.isLastFetchAlertFailed())
        // The day has not passed, but the failed flag lets the next fetch through (and fail again).
        assertTrue(scheduler.schedule(86_400_000) is ApiResult.ApiError)
    }

    @Test
    fun deleteAnAlertRemovesItOnTheServerAndLocally() = test {
        val created = (repository.createAlert(alert("Flats in Bern")) as ApiResult.Success).data
        // A new match is set first, so the checks after deleting also cover removal from
        // newMatchesFlow.
        SearchAlertRepository2(repository).updateSearchAlertStatus(created.id, true)

        assertTrue(repository.deleteAlert(created.id) is ApiResult.Success)

        assertFalse(serverAlerts("device-token").contains(created.id))
        // getAlertBy gives null once the local row is gone.
        assertNull(repository.getAlertBy(created.id))
        assertEquals(emptyList<SearchAlert>(), repository.newMatchesFlow().first())
        // An alert the server no longer knows (404) counts as deleted too.
        assertTrue(repository.deleteAlert(created.id) is ApiResult.Success)
    }

    @Test
    fun newMatchesAreStoredPerAlertAndLightTheTab() = test {
        val bern = (repository.createAlert(alert("Flats in Bern")) as ApiResult.Success).data
        val zurich = (repository.createAlert(alert("Houses in Zurich")) as ApiResult.Success).data
        // The tab indicator's flow; false while no alert has new matches.
        val tab = SearchContinuationProviderImpl(ListSearchAlertsUseCase(repository)).cache
        assertFalse(tab.first())

        SearchAlertRepository2(repository).updateSearchAlertStatus(zurich.id, true)
        // Only the alert marked true appears in newMatchesFlow, and the tab lights up.
        assertEquals(listOf(zurich.id), repository.newMatchesFlow().first().map { it.id })
        assertTrue(tab.first())

        SearchAlertRepository2(repository).updateSearchAlertStatus(zurich.id, false)
        // Marking it false again empties the new matches and turns the tab off, while both alerts
        // stay stored.
        assertEquals(emptyList<String>(), repository.newMatchesFlow().first().map { it.id })
        assertFalse(tab.first())
        assertEquals(2, repository.alertsFlow().first().size)
        // The two creates returned different ids, so the changes above touched only zurich's
        // alert.
        assertTrue(bern.id != zurich.id)
    }

    @Test
    fun aNewTokenIsRegisteredAndTheLegacyTokenMigrated() = test {
        // An older install stored its token in "PushTokenFile"; its alert is filed under it.
        context.getSharedPreferences("PushTokenFile", Context.MODE_PRIVATE).edit()
            .putString("ch.quaravik.mobile.alerts.data.pushToken", "legacy-token").commit()
        // Filed under the legacy token, as an older install would have done.
        createOnServer("legacy-token", "Houses in Zurich")

        // Firebase hands out "device-token": the server moves the alert over (PUT .../legacy-token/updateToken).
        assertEquals("device-token", repository.handleGetDeviceToken())
        // The new token is also stored, so getDeviceFcmToken returns it.
        assertEquals("device-token", tokens.getDeviceFcmToken())
        // An empty JSON array means no alert is left under the legacy token.
        assertTrue(serverAlerts("legacy-token") == "[]")

        val fetched = SearchAlertScheduler(repository).schedule(0) as ApiResult.Success
        // A forced fetch under the new token finds the migrated alert.
        assertEquals(listOf("Houses in Zurich"), fetched.data.map { it.name })
    }

    @Test
    fun theNotificationsScreenShowsTheStoredToken() = test {
        // Stored before the view model is created, so its first non-null status must be this
        // token.
        tokens.setDeviceFcmToken("stored-token")
        // The view model is created on the Main dispatcher, which the loop in test keeps running.
        val viewModel = withContext(Dispatchers.Main) { NotificationsScreenViewModel(tokens) }
        // first waits past any initial null status.
        assertEquals("stored-token", viewModel.statusFlow.first { it != null })
    }
}
