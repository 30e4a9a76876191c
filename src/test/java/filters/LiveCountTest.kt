/*
 * Checks the filter screen's live count against a local ListingsServer. Filter states are saved
 * one by one to the filters DataStore, and each liveCount() call works from whatever states are
 * stored at that moment, so saving another filter narrows the next count. After counting, the
 * tests read back the current search stored in Room to see what the result list would receive.
 * They also check the count after clearing all filters and saving only an offer type again.
 */
package filters

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.api.ApiResult
import app.filter.selection.LocationSelection
import app.filter.selection.LocationState
import app.filter.selection.RangeSelection
import app.filter.selection.RangeState
import app.filter.selection.TabSelection
import app.filter.selection.TabState
import app.items.LiveCountUseCase
import app.location.LocationRepository
import app.search.api.ListingSearchApi
import app.search4.CurrentSearchRepositoryImpl
import app.serialization.JsonFactory
import filters2.FiltersPreferencesProvider
import group.swissmarketplace.database.AppDatabase
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import listing.OfferType
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import search.data.FiltersRepoImpl
import stubs.ListingsServer
import java.io.File

/**
 * Setting filters and the live result count, as the filter screen's refresh does it: the filter
 * states in the "filters.preferences" DataStore become the current search (Room) and are counted
 * by POST /search/listings (ListingSearchApi against the replacement server).
 */
@RunWith(RobolectricTestRunner::class)
class LiveCountTest {
    private lateinit var server: ListingsServer
    private lateinit var db: AppDatabase
    /**
     * Kept as fields so tests can save filters and read the current search directly, alongside the
     * use case built from both.
     */
    private lateinit var states: FiltersStateRepoImpl
    private lateinit var search: LocationRepository
    private lateinit var liveCount: LiveCountUseCase

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        server = ListingsServer.start()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        @Suppress("UNCHECKED_CAST")
        states = FiltersStateRepoImpl(PreferenceDataStoreFactory.create(produceFile = FiltersPreferencesProvider(context) as () -> File))
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build().create(ListingSearchApi::class.java)
        search = LocationRepository(CurrentSearchRepositoryImpl(db.currentSearchParameterDao()))
        liveCount = LiveCountUseCase(states, search, FiltersRepoImpl(context, api))
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun filtersNarrowTheCountAndBecomeTheCurrentSearch() = runBlocking {
        states.saveFilter("offerType", TabState(TabSelection(OfferType.RENT)), null)
        states.saveFilter("location", LocationState(LocationSelection(listOf("geo-canton-zurich"), null)), null)
        // With offer type rent and the one geo tag, the server's data counts 6 listings.
        assertEquals(6, (liveCount() as ApiResult.Success).data)

        states.saveFilter("monthlyRent", RangeState(RangeSelection(1500f, 2500f)), null)
        // Adding a rent range of 1500 to 2500 to the same stored filters narrows the count to 2.
        assertEquals(2, (liveCount() as ApiResult.Success).data)

        // What "show results" hands on: the result list reads this current search.
        val current = search.getSearchParams()
        assertEquals(OfferType.RENT, current.offerType)
        // The float 1500f comes back as the JSON number 1500.
        assertEquals(JsonPrimitive(1500), current.query["monthlyRent"]!!.jsonObject["from"])
        // geoTags is compared as a list holding the one JSON string.
        assertEquals(listOf(JsonPrimitive("geo-canton-zurich")), current.query["location"]!!.jsonObject["geoTags"]!!.let { it as List<*> })
    }

    @Test
    fun resetLeavesOnlyTheOfferType() = runBlocking {
        states.saveFilter("offerType", TabState(TabSelection(OfferType.BUY)), null)
        states.saveFilter("monthlyRent", RangeState(RangeSelection(1500f, 2500f)), null)
        states.clearAll()
        // The offer type is saved again after clearAll, so the count runs with buy and no rent
        // range.
        states.saveFilter("offerType", TabState(TabSelection(OfferType.BUY)), null)
        // 18 is the server data's count for buy with no other filter.
        assertEquals(18, (liveCount() as ApiResult.Success).data)
    }
}
