/*
 * Exercises the favourites repository against an in-memory Room database, a preferences DataStore
 * for cached listing JSON, and ListingsApi on a local ListingsServer. Tests take real listing ids
 * from the server's data file and fetch their JSON over HTTP. They then add, remove, undo,
 * annotate, expire and refresh favourites, checking both the DAO rows and the combined
 * favouritesFlow. Each test runs in runBlocking, so the repository's suspend calls and each flow's
 * first value are taken in order on the test thread.
 */
package favourite

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.cache.favourite.FavouriteCacheRepositoryImpl
import app.config2.SystemDateProvider
import app.favourite.FavouriteLocalData
import app.favourites.FavouritePreferencesProvider
import app.listings.network.ListingsApi
import app.serialization.JsonFactory
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import group.swissmarketplace.core.model.listing.detail.Listing
import group.swissmarketplace.database.AppDatabase
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.SmgListing
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import java.io.File
import java.net.URL

/**
 * The favourites storage as the app builds it: the Room "Favourites" table of AppDatabase, the
 * listing JSON in the "favourite.preferences" DataStore, and ListingsApi against the replacement
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteRepositoryTest {
    private lateinit var server: ListingsServer
    private lateinit var db: AppDatabase
    /**
     * Rebuilt in setUp for every test over that test's database and server, with the system clock
     * as its date provider.
     */
    private lateinit var repository: FavouriteRepositoryImpl

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        server = ListingsServer.start()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        @Suppress("UNCHECKED_CAST")
        val dataStore = PreferenceDataStoreFactory.create(produceFile = FavouritePreferencesProvider(context) as () -> File)
        // Built as the app component builds its Retrofit: JSON converter and the ApiResult call adapter.
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
            .build().create(ListingsApi::class.java)
        repository = FavouriteRepositoryImpl(db.favouriteDao(), FavouriteCacheRepositoryImpl(dataStore), api, SystemDateProvider())
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /** One listing as the server sends it (GET /listings/listing/{id}). */
    private fun listing(id: String): Listing =
        JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/$id").readText()).listing

    /**
     * Pulls ids straight from the data file by regex, matching any "id" key with a string value
     * wherever it sits. distinct() drops repeats, so firstListingIds(2) gives the first two
     * different ids in file order.
     */
    private fun firstListingIds(n: Int): List<String> =
        Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").findAll(javaClass.getResource("/stubs-data/listings.json")!!.readText())
            .map { it.groupValues[1] }.distinct().take(n).toList()

    @Test
    fun addRemoveAndUndoAFavourite() = runBlocking {
        val id = firstListingIds(1).single()
        repository.addFavourite(listing(id), FavouriteStatus.NoStatus)

        // single() also asserts that one add produced exactly one favourite in the joined list.
        val added = repository.favouritesFlow().first().single()
        assertEquals(id, added.listing.listingId)
        // observeFavourite emits true here after adding and false below after removing, so it
        // tracks whether the row is present.
        assertEquals(true, db.favouriteDao().observeFavourite(id).first())

        repository.removeFavourite(id)
        assertTrue(repository.favouritesFlow().first().isEmpty())
        assertEquals(false, db.favouriteDao().observeFavourite(id).first())

        // Undo puts back the stored row with its first timestamp, and the cached listing.
        repository.undoFavourite(added)
        // added was captured before the removal, so its entity timestamp is the one the undo has
        // to bring back unchanged.
        val restored = repository.favouritesFlow().first().single()
        assertEquals(added.favouriteEntity.timestamp, restored.favouriteEntity.timestamp)
        assertEquals(id, restored.listing.listingId)
    }

    @Test
    fun writeANoteAndStatus() = runBlocking {
        val id = firstListingIds(1).single()
        repository.addFavourite(listing(id), FavouriteStatus.NoStatus)

        // The note editor saves the note with the status name (FavouriteStatus.toString()).
        db.favouriteDao().updateFavouriteNoteAndStatus(id, "Ask about the cellar", FavouriteStatus.Visited.toString())

        // Reading back through the repository checks that the status text written by the DAO turns
        // into FavouriteStatus.Visited again.
        val saved = repository.favouritesFlow().first().single().favouriteEntity
        assertEquals("Ask about the cellar", saved.note)
        assertEquals(FavouriteStatus.Visited, saved.status)
    }

    @Test
    fun cleanupRemovesOnlyFavouritesOfflineForMoreThan90Days() = runBlocking {
        // Both favourites are added through the repository first, so their listings are cached,
        // and then their rows are written again below as offline ones.
        val (old, recent) = firstListingIds(2)
        repository.addFavourite(listing(old), FavouriteStatus.NoStatus)
        repository.addFavourite(listing(recent), FavouriteStatus.NoStatus)
        val now = System.currentTimeMillis()
        // day is a Long, so 91 * day = 7,862,400,000 ms stays exact beyond the Int range.
        val day = 24L * 3600 * 1000
        val dao = db.favouriteDao()
        // The last argument places old 91 days and recent 89 days back, one on each side of the
        // 90-day limit the test name sets.
        dao.insertFavourite(FavouriteLocalData(old, null, FavouriteStatus.NoStatus, true, now, now - 91 * day))
        dao.insertFavourite(FavouriteLocalData(recent, null, FavouriteStatus.NoStatus, true, now, now - 89 * day))

        repository.cleanupExpiredOfflineFavourites()

        // Both the table and the flow are checked, so the expired favourite's row is gone and it
        // no longer shows in the joined list either.
        assertEquals(listOf(recent), dao.getFavouritesList().map { it.listingId })
        assertEquals(listOf(recent), repository.favouritesFlow().first().map { it.listing.listingId })
    }

    @Test
    fun startupRefreshLoadsTheFavouritesByIdAndMarksMissingOnesOffline() = runBlocking {
        // kept is an ordinary added favourite, and back is one marked offline that the server
        // still serves.
        val (kept, back) = firstListingIds(2)
        val now = System.currentTimeMillis()
        val dao = db.favouriteDao()
        repository.addFavourite(listing(kept), FavouriteStatus.NoStatus)
        // Offline since yesterday, but the server has it again; its listing is not cached yet.
        dao.insertFavourite(FavouriteLocalData(back, null, FavouriteStatus.NoStatus, true, now, now - 24L * 3600 * 1000))
        // Gone from the server.
        dao.insertFavourite(FavouriteLocalData("4999999", null, FavouriteStatus.NoStatus, false, now, null))

        // What ActivityCallbacks runs on start: GET /listings/listings?ids=..., then the 90-day cleanup.
        repository.refreshFavouriteList()
        // The refresh marks 4999999 offline with a new timestamp, so this 90-day cleanup leaves
        // its row in place.
        repository.cleanupExpiredOfflineFavourites()

        // associateBy keys the rows by listing id. getValue throws for a missing key, so each
        // lookup below also asserts that the row survived.
        val rows = dao.getFavouritesList().associateBy { it.listingId }
        assertFalse(rows.getValue(kept).isOffline)
        assertFalse(rows.getValue(back).isOffline)
        // Being found again clears the offline timestamp as well as the flag.
        assertNull(rows.getValue(back).offlineTimestamp)
        assertTrue(rows.getValue("4999999").isOffline)
        assertNotNull(rows.getValue("4999999").offlineTimestamp)
        // The refreshed listings are cached, so the list shows the one that came back.
        assertEquals(setOf(kept, back), repository.favouritesFlow().first().map { it.listing.listingId }.toSet())
    }
}
