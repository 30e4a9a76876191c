/*
 * Checks that filter and search state written through the app's own repositories can be read back
 * after the stores are closed and opened again. Each helper opens a fresh store, runs a suspending
 * block on it with runBlocking, and closes the store in a finally. A test that calls a helper
 * twice therefore reads back what a closed instance wrote: the filter DataStore through
 * withFilterStore, and the on-disk Room database through withDatabase. The second test uses a
 * single database session to check that a repeated search is stored only once.
 */
package filters

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.config2.SystemDateProvider
import app.filter.selection.FilterState
import app.filter.selection.RangeSelection
import app.filter.selection.RangeState
import app.location.LocationRepository
import app.search4.CurrentSearchRepositoryImpl
import app.search4.LocationHistoryRepositoryImpl
import app.search4.RecentSearchRepositoryImpl
import app.searchparameters.SearchParameter
import filters2.FiltersPreferencesProvider
import group.swissmarketplace.core.model.geo.GeoAreaType
import group.swissmarketplace.core.model.geo.GeoLocation
import group.swissmarketplace.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import listing.OfferType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The search state survives a restart: the filter states in the "filters.preferences" DataStore, and
 * the current search, the recent searches and the location history in the Room database "app_db",
 * each opened again after the first instance is closed.
 */
@RunWith(RobolectricTestRunner::class)
class SearchStateKeptTest {
    /**
     * The application context that both the filter store and the named database are opened with.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Opens the filter store as the app does, runs [block] and closes it again. */
    private fun <T> withFilterStore(block: suspend (FiltersStateRepoImpl) -> T): T {
        // A scope owned by this call. The DataStore runs its work in it, and cancelling and
        // joining it in the finally ends this store instance, so the next call can open a new one
        // on the same file without two stores being active at once.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Unchecked because at run time only the function type is checked, not that the function
        // returns a File.
        @Suppress("UNCHECKED_CAST")
        val store = PreferenceDataStoreFactory.create(scope = scope, produceFile = FiltersPreferencesProvider(context) as () -> File)
        try {
            // runBlocking lets the suspending block run from a plain test method; its result is
            // returned once the block completes, and the finally then closes the store.
            return runBlocking { block(FiltersStateRepoImpl(store)) }
        } finally {
            // The store is closed once its scope has completed, as at the end of the app's process.
            runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
        }
    }

    /**
     * Opens the database by name rather than in memory, so data written in one call is on disk for
     * the next. Main-thread queries are allowed because the block runs on the test thread through
     * runBlocking.
     */
    private fun <T> withDatabase(block: suspend (AppDatabase) -> T): T {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "app_db").allowMainThreadQueries().build()
        try {
            return runBlocking { block(db) }
        } finally {
            // Closing before returning lets the next call open the same file as a fresh instance,
            // as after a restart.
            db.close()
        }
    }

    @Test
    fun filtersCurrentSearchRecentSearchesAndLocationHistorySurviveARestart() {
        // A range of 3 to 4.5 rooms, saved in one store session, loaded in another, and compared
        // by equality.
        val rooms = RangeState(RangeSelection(3f, 4.5f))
        withFilterStore { it.saveFilter("numberOfRooms", rooms, null) }
        assertEquals(rooms, withFilterStore { it.loadFilter("numberOfRooms", FilterState::class, null) })

        // One location is used for the current search, the recent search and the location history,
        // so each read can be compared with it.
        val zurich = GeoLocation("geo-city-zurich", GeoAreaType.Place)
        val search = SearchParameter(OfferType.BUY, listOf(zurich), null, JsonObject(mapOf("offerType" to JsonPrimitive("BUY"))))
        withDatabase { db ->
            LocationRepository(CurrentSearchRepositoryImpl(db.currentSearchParameterDao())).saveSearchParams(search)
            RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider()).addOrUpdate(search)
            LocationHistoryRepositoryImpl(db.locationHistoryDao()).saveLocations(listOf(zurich))
        }
        // A second database instance on the same file. Each repository is built again over the new
        // DAOs, so nothing comes from the first session's objects.
        withDatabase { db ->
            assertEquals(search, LocationRepository(CurrentSearchRepositoryImpl(db.currentSearchParameterDao())).getSearchParams())
            // Recent-search entries are turned back into search parameters so they can be compared
            // with the saved search.
            assertEquals(listOf(search), RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider()).getRecentSearches().map { SearchParameter(it) })
            assertEquals(listOf(zurich), LocationHistoryRepositoryImpl(db.locationHistoryDao()).getLocationHistory())
        }
    }

    @Test
    fun theSameQuerySearchedAgainIsOneRecentSearch() = withDatabase { db ->
        val recent = RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider())
        // Two equal searches are added in a row and must leave one entry, so addOrUpdate has to
        // update the existing entry rather than append a second one.
        val search = SearchParameter(OfferType.RENT, emptyList(), null, JsonObject(mapOf("offerType" to JsonPrimitive("RENT"))))
        recent.addOrUpdate(search)
        recent.addOrUpdate(search)
        assertEquals(1, recent.getRecentSearches().size)
    }
}
