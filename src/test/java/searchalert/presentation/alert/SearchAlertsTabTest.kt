/*
 * Tests the alerts tab end to end under Robolectric. setUp wires a real SearchAlertViewModel and
 * repository to a fresh stub server over Retrofit, an in-memory Room database and a preferences
 * DataStore. Each test runs inside test(), which runs the body on an IO thread while the test
 * thread keeps pumping the main looper. The tests first seed alerts on the server with raw HTTP in
 * createOnServer, then open the tab, then poll awaitState until the view state matches. Setting
 * server.failWith drives the error path.
 */
package searchalert.presentation.alert

import android.content.Context
import android.location.Geocoder
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.config2.SystemDateProvider
import app.geo.repo.GeoRemoteDataSource
import app.geo.repo.GeoRepoConfig
import app.geo.repo.GeoRepoImpl
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfigDefaults
import app.remoteconfig.RemoteConfigDefaultsAdapter
import app.search.api.SearchAlertApi
import app.search.mapping.LinkedMapStore
import app.search4.LocationHistoryRepositoryImpl
import app.searchalert.ContextAndConfig
import app.searchalert.ContextHolder
import app.searchalert.DeviceFcmTokenRepoImpl
import app.searchalert.SearchAlertRepositoryImpl
import app.searchalert.store.SearchAlertCorruptionFallback
import app.searchalert.store.SearchAlertDataStoreFile
import app.searchalert.usecase.CheckLoadAlertMigrationUseCase
import app.searchalert.usecase.CreateRentAlertUseCase
import app.searchalert.usecase.SearchAlertScheduler
import app.searchalert.usecase.SendTrackingUseCase
import app.serialization.JsonFactory
import app.tracking.deps.TrackingDependenciesHolder
import app.viewmodel2.AndroidResourceProvider
import firebase.DependencyHolder
import firebasedeps.FirebaseAnalyticsDependencies
import geo.LocationApi
import group.swissmarketplace.database.AppDatabase
import group.swissmarketplace.realestate.tracking.sdk.AndroidDependenciesInitializer
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import search.SearchSummaryBuilder
import search.alert.ui.EmptySearchAlert
import search.alert.ui.ErrorSearchAlert
import search.alert.ui.SearchAlertCardItem
import search.alert.ui.SearchAlertViewState
import stubs.ListingsServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The alerts tab: SearchAlertViewModel joined as ViewModelComponentImpl case 17 joins it, its alerts fetched
 * from GET /search-alerts/search-alerts of the replacement server into the Room Alerts table, and
 * driven as SearchAlertScreen drives it (observe the alerts, then a loading refresh).
 */
@RunWith(RobolectricTestRunner::class)
class SearchAlertsTabTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Assigned anew in setUp before each test and closed in tearDown, so no test sees another's
     * alerts or database rows.
     */
    private lateinit var server: ListingsServer
    private lateinit var db: AppDatabase
    private lateinit var viewModel: SearchAlertViewModel

    @Before
    fun setUp() {
        // What App Startup does for the tracking that SendTrackingUseCase reports to.
        DependencyHolder.firebaseAnalyticsDependencies = FirebaseAnalyticsDependencies(context)
        AndroidDependenciesInitializer().create(context)
        server = ListingsServer.start()
        // An in-memory database starts empty every time, which the empty-state test depends on.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The two store objects are cast to plain function types for the factory; the cast to a
        // function type is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val dataStore = PreferenceDataStoreFactory.create(
            ReplaceFileCorruptionHandler(SearchAlertCorruptionFallback as (CorruptionException) -> Preferences),
            produceFile = SearchAlertDataStoreFile(context) as () -> File,
        )
        // Retrofit rejects a base URL that does not end in "/". The one instance also creates
        // LocationApi, so location lookups reach the same stub server.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build()
        val api = retrofit.create(SearchAlertApi::class.java)
        val featureFlags = FeatureFlags(RemoteConfigDefaultsAdapter(RemoteConfigDefaults.DefaultValues()))
        val repository = SearchAlertRepositoryImpl(
            api, dataStore, DeviceFcmTokenRepoImpl(dataStore, api, ContextHolder(context)), db.entityDao(),
            SystemDateProvider(), featureFlags, ContextHolder(context),
        )
        // Resolves the alerts' location ids through LocationApi, which is how a card's criteria
        // can name Winterthur.
        val geoRepo = GeoRepoImpl(
            GeoRepoConfig(LocationHistoryRepositoryImpl(db.locationHistoryDao()), context),
            GeoRemoteDataSource(retrofit.create(LocationApi::class.java)),
            Geocoder(context, Locale.getDefault()),
        )
        // The same repository instance fills three constructor parameters, so what a fetch stores
        // is what the view model reads back.
        viewModel = SearchAlertViewModel(
            repository, repository,
            CreateRentAlertUseCase(geoRepo, SearchSummaryBuilder(context, AndroidResourceProvider(context)), context),
            repository,
            CheckLoadAlertMigrationUseCase(repository),
            SearchAlertScheduler(repository),
            SendTrackingUseCase(TrackingDependenciesHolder.trackingDependencies.searchEventProcessor, LinkedMapStore()),
            ContextAndConfig(context, NotificationManagerCompat.from(context)),
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /** Runs the body off the main thread while the main looper (viewModelScope, Firebase's token task) is idled. */
    private fun test(body: suspend CoroutineScope.() -> Unit) {
        // The body may suspend waiting for state that only changes when main-looper work runs.
        // Running it on IO leaves this thread free to idle the looper, and without that the body
        // would never finish.
        val job = CoroutineScope(Dispatchers.IO).async { body() }
        // The 20 s limit is longer than awaitState's 10 s, so a stuck state fails with
        // awaitState's more telling message first.
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs every main-looper task that is due; the 5 ms sleep gives the IO and network
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed here, and await rethrows any assertion error from the body
        // on the test thread.
        runBlocking { job.await() }
    }

    /** What SearchAlertScreen's first LaunchedEffect does when the tab opens. */
    private suspend fun openTab() = withContext(Dispatchers.Main) {
        // Called through Dispatchers.Main, whose tasks run only while test() idles the main
        // looper.
        enterCompositionContinuation(viewModel, EnterCompositionParams(false))
    }

    private suspend fun awaitState(done: (SearchAlertViewState) -> Boolean): SearchAlertViewState {
        val end = System.currentTimeMillis() + 10_000
        // Reads state.value again on every 10 ms poll rather than collecting the flow.
        while (!done(viewModel.state.value)) {
            // On timeout the message shows the last items and loading flag, so a hang shows where
            // the state stopped.
            check(System.currentTimeMillis() < end) { "state: ${viewModel.state.value.items} loading=${viewModel.state.value.loading}" }
            delay(10)
        }
        return viewModel.state.value
    }

    /** An alert the server holds for this device's push token. */
    private fun createOnServer(name: String) {
        // The request goes straight to the stub's endpoint, so the alerts exist only on the server
        // until the tab fetches them.
        val connection = URL("${server.baseUrl}/search-alerts/search-alerts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            // Both seeded alerts share the winterthur location id, and the criteria assertion
            // below expects it resolved to "Winterthur".
            it.write("""{"recipient":"device-token","name":"$name","language":"de","search_criteria":{"offerType":"RENT","propertyType":"APARTMENT","locations":["geo-city-winterthur"]}}""".encodeToByteArray())
        }
        // Fails setup of the test at once unless the server accepted the alert.
        check(connection.responseCode == 200)
    }

    @Test
    fun theTabListsTheAlertsOfTheServer() = test {
        createOnServer("Houses in Zurich")
        createOnServer("Flats in Bern")

        openTab()

        // Requires loading to be finished, exactly two items and at least one real card. This
        // excludes the empty and error placeholders and any partially filled list.
        val state = awaitState { s -> !s.loading && s.items.any { it is SearchAlertCardItem } && s.items.size == 2 }
        val cards = state.items.filterIsInstance<SearchAlertCardItem>()
        assertEquals(setOf("Houses in Zurich", "Flats in Bern"), cards.map { it.name }.toSet())
        // Freshly fetched alerts carry neither the new-matches nor the deleting mark.
        assertFalse(cards.any { it.hasNewMatches || it.isDeleting })
        // Each card shows its criteria, the location named through GET /geo/locations-by-id.
        assertTrue(cards.all { card -> card.formattedSearchCriteria.any { it.second.contains("Winterthur") } })
        assertFalse(state.showFetchAlertErrorSnackbar)
        // The fetched alerts are kept in the Room Alerts table the cards were built from.
        assertEquals(cards.map { it.id }.toSet(), viewModel.alertRepository.alertsFlow().first().map { it.id }.toSet())
    }

    @Test
    fun withoutAlertsTheTabShowsTheEmptyState() = test {
        openTab()

        // With nothing on the server, the first finished state with items holds the empty
        // placeholder alone.
        val state = awaitState { s -> !s.loading && s.items.isNotEmpty() }
        assertEquals(listOf(EmptySearchAlert.INSTANCE), state.items)
        assertFalse(state.showFetchAlertErrorSnackbar)
    }

    @Test
    fun aRetryAfterAFailedFetchShowsWhatTheServerHolds() = test {
        // Every request now gets a 500, so the first fetch ends with the error placeholder as the
        // only item.
        server.failWith = 500
        openTab()
        awaitState { s -> !s.loading && s.items == listOf(ErrorSearchAlert.INSTANCE) }

        // Clearing failWith restores normal answers before the retry, which is called on Main like
        // openTab.
        server.failWith = null
        withContext(Dispatchers.Main) { viewModel.retryFetchingAlert() }

        // The server still holds no alerts, so a successful retry yields the empty state rather
        // than cards.
        assertEquals(listOf(EmptySearchAlert.INSTANCE), awaitState { s -> s.items == listOf(EmptySearchAlert.INSTANCE) }.items)
    }
}
