/*
 * Builds the filter screen's view model from the app's real repositories and drives it as the
 * screen would. The repositories sit over an in-memory Room database, a DataStore filter store and
 * a Retrofit API aimed at the local listings server. The view model is created lazily on first
 * use, so a test can store a current search first. Its state is written through the main looper,
 * which awaitUntil runs until a condition holds or ten seconds pass. Tests load an offer type,
 * wait for the live result count, change a filter and submit, then read what ended up in the
 * database.
 */
package filters3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.config2.SystemDateProvider
import app.filter.selection.RangeSelection
import app.filter.selection.RangeState
import app.filterevents.FiltersEvent
import app.items.FilterRepositoryImpl
import app.items.ItemServiceImpl
import app.items.ItemSourceHolder
import app.items.ItemSourceImpl
import app.items.LiveCountUseCase
import app.listing.options.SearchEventProcessor
import app.location.LocationRepository
import app.recentsearch.RecentSearchUseCase
import app.search.ui2.RangeSearchField
import app.search.api.ListingSearchApi
import app.search.mapping.LinkedMapStore
import app.search4.CurrentSearchRepositoryImpl
import app.search4.RecentSearchRepositoryImpl
import app.searchparameters.SearchParameter
import app.serialization.JsonFactory
import app.viewmodel2.AndroidResourceProvider
import app.viewmodel2.DefaultDispatcherProvider
import filters.FiltersStateRepoImpl
import filters2.FiltersPreferencesProvider
import group.swissmarketplace.core.model.geo.GeoAreaType
import group.swissmarketplace.core.model.geo.GeoLocation
import group.swissmarketplace.database.AppDatabase
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import listing.OfferType
import network.monitor.NetworkStatusTracker
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import search.data.FiltersRepoImpl
import stubs.ListingsServer
import java.io.File

/**
 * The filter screen's view model joined as ViewModelComponentImpl case 7 joins it, counting against the
 * replacement server: offer type and ranges change the live count, "show results" stores the search.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and an empty
     * in-memory database; tearDown closes both.
     */
    private val server = ListingsServer.start()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The slash is appended because Retrofit needs a base URL that ends in one. The converter
     * decodes JSON with the app's own JSON configuration.
     */
    private val api = Retrofit.Builder().baseUrl(server.baseUrl + "/")
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build().create(ListingSearchApi::class.java)

    /**
     * Each call makes a new repository over the same DAO, so the view model, its use cases and the
     * test all read and write the same stored current search.
     */
    private fun currentSearch() = LocationRepository(CurrentSearchRepositoryImpl(db.currentSearchParameterDao()))

    init {
        // The trackers the submitted search goes through, as App Startup makes them.
        firebase.DependencyHolder.firebaseAnalyticsDependencies = firebasedeps.FirebaseAnalyticsDependencies(context)
        group.swissmarketplace.realestate.tracking.sdk.AndroidDependenciesInitializer().create(context)
    }

    /**
     * Lazy, so the constructor runs only after the init block has set up the trackers and, in the
     * first test, after the current search has been saved.
     */
    private val viewModel: FiltersViewModel by lazy {
        val filtersRepo = FiltersRepoImpl(context, api)
        @Suppress("UNCHECKED_CAST")
        val filterStates = FiltersStateRepoImpl(PreferenceDataStoreFactory.create(produceFile = FiltersPreferencesProvider(context) as () -> File))
        FiltersViewModel(
            ItemSourceImpl(filtersRepo),
            ItemServiceImpl(filterStates),
            currentSearch(),
            RecentSearchUseCase(db.recentSearchDao(), RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider())),
            ItemSourceHolder(filtersRepo),
            NetworkStatusTracker(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
            SystemDateProvider(),
            FilterRepositoryImpl(LiveCountUseCase(filterStates, currentSearch(), filtersRepo), LinkedMapStore(), SearchEventProcessor()),
            DefaultDispatcherProvider(),
            AndroidResourceProvider(context),
            app.items.SendTrackingUseCase(currentSearch(), LinkedMapStore(), SearchEventProcessor()),
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /** Runs the main looper until [done] holds (state writes go through Dispatchers.Main). */
    private fun awaitUntil(what: String, done: () -> Boolean) {
        // The deadline is measured from the first check. Each round asserts it first, so a
        // condition that never holds fails with the view model's current state in the message
        // instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what; state ${viewModel.state.value}", System.currentTimeMillis() < end)
            // Idling the main looper runs the queued state updates. The short sleep gives work on
            // other dispatchers time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Waits for the live result count in the state, for example 6 after loading rent and 2 once
     * the rent range is set.
     */
    private fun awaitCount(expected: Int) = awaitUntil("count $expected") { viewModel.state.value.resultCount == expected }

    @Test
    fun offerTypeAndRangeChangeTheCountAndShowResultsStoresTheSearch() {
        // The saved search holds buy and one location. Loading rent must keep the location and
        // replace the offer type, as the stored search checks at the end.
        val zurich = GeoLocation("geo-canton-zurich", GeoAreaType.Place)
        runBlocking { currentSearch().saveSearchParams(SearchParameter(OfferType.BUY, listOf(zurich), null, JsonObject(emptyMap()))) }

        viewModel.load(OfferType.RENT)
        awaitCount(6)
        assertEquals(OfferType.RENT, viewModel.state.value.offerType)
        // The filters come from the rent.json asset; the price picker's change narrows the count.
        assertEquals(listOf("propertyType", "monthlyRent", "numberOfRooms", "livingSpace", "features"), viewModel.state.value.filtersWithState.map { it.tag })
        val price = viewModel.state.value.filtersWithState.first { it.tag == "monthlyRent" }.filter as RangeSearchField
        // Setting the rent range from 1500 to 2500 through the field's own callback triggers a
        // recount, which drops the count from 6 to 2 on this server.
        price.onValueChanged("monthlyRent", RangeState(RangeSelection(1500f, 2500f)))
        awaitCount(2)

        viewModel.onShowResultsClicked()
        // Events are polled with tryReceive inside the wait, since receive would suspend; the
        // first event taken must be the submitted search.
        var event: FiltersEvent? = null
        awaitUntil("SearchSubmitted") { event = viewModel.events.tryReceive().getOrNull(); event != null }
        assertEquals(FiltersEvent.SearchSubmitted, event)
        // The result list reads the current search; the search is also kept as a recent one.
        val stored = runBlocking { currentSearch().getSearchParams() }
        assertEquals(OfferType.RENT, stored.offerType)
        assertEquals(listOf(zurich), stored.locations)
        // The float bounds 1500f and 2500f are expected as whole-number JSON values under from and
        // to in the stored query.
        assertEquals(JsonPrimitive(1500), stored.query["monthlyRent"]!!.jsonObject["from"])
        assertEquals(JsonPrimitive(2500), stored.query["monthlyRent"]!!.jsonObject["to"])
        val recent = runBlocking { RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider()).getRecentSearches() }
        // Exactly one recent search, equal to the stored current search once converted back.
        assertEquals(listOf(stored), recent.map { SearchParameter(it) })
    }

    @Test
    fun switchingToBuyCountsBuyListings() {
        // No search was stored before this load, so the last assertion shows that loading buy
        // alone writes the offer type to the current search.
        viewModel.load(OfferType.BUY)
        awaitCount(18)
        assertEquals(OfferType.BUY, viewModel.state.value.offerType)
        // Buy shows a purchase price filter where rent showed the monthly rent; the other tags and
        // their order stay the same.
        assertEquals(listOf("propertyType", "purchasePrice", "numberOfRooms", "livingSpace", "features"), viewModel.state.value.filtersWithState.map { it.tag })
        assertEquals(OfferType.BUY, runBlocking { currentSearch().getSearchParams() }.offerType)
    }
}
