/*
 * Drives NoteViewModel the way the note editor does. Its favourites come from
 * FavouriteRepositoryImpl, built on an in-memory Room DAO, a DataStore cache and the stub server's
 * ListingsApi. Contacted marks come from a FavouriteRepository. editor() builds the view model
 * from a SavedStateHandle holding the NoteBundle, installs a navigator that records closing, and
 * idles the main looper so the first state is loaded. Tests seed a favourite from the server's
 * listing JSON, type through NoteTextChangeHandler, pick a status and save. They then read the
 * DAOs for note, status and contacted mark.
 */
package app.favourite.presentation

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.cache.favourite.FavouriteCacheRepositoryImpl
import app.config2.SystemDateProvider
import app.contact.usecase.ListingByIdFetcher
import app.contact.usecase.ListingsHolder
import app.contact2.ContactedPropertyLocalData
import app.dependencies.MessagingDependencies
import app.detail.NoteNavigator
import app.favourites.FavouritePreferencesProvider
import app.listings.network.ListingsApi
import app.repository.FavouriteRepository
import app.serialization.JsonFactory
import app.viewmodel2.AndroidResourceProvider
import app.viewmodel2.DefaultDispatcherProvider
import favourite.FavouriteRepositoryImpl
import favourite.ui.NoteUiState
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import group.swissmarketplace.database.AppDatabase
import group.swissmarketplace.favourite.presentation.model.NoteBundle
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer
import java.io.File
import java.net.URL

/** The "note" route's editor: NoteViewModel over the favourites DAO and the contacted marks. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = ListingsServer.start()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0)).build()
    /**
     * The cast gives the preferences provider the function type produceFile takes; the suppression
     * covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val favourites = FavouriteRepositoryImpl(
        db.favouriteDao(),
        FavouriteCacheRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = FavouritePreferencesProvider(context) as () -> File)),
        retrofit.create(ListingsApi::class.java),
        SystemDateProvider(),
    )
    private val contacted = FavouriteRepository(retrofit.create(ApiService::class.java), db.contactedPropertiesDao(),
        context.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE))
    /**
     * Set only by the navigator callback, so a test can tell that saving closed the editor.
     */
    private var closed = false

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    private fun editor(bundle: NoteBundle): NoteViewModel {
        // The bundle goes under the NoteBundle key; the first test reads its note and status
        // straight back from state.
        val viewModel = NoteViewModel(SavedStateHandle(mapOf("NoteBundle" to bundle)), MessagingDependencies(favourites),
            ListingByIdFetcher(contacted), ListingsHolder(contacted), DefaultDispatcherProvider(), AndroidResourceProvider(context))
        viewModel.navigator = NoteNavigator { closed = true }
        // Runs work the view model posted to the main looper while being built, so the state
        // already shows the bundle when returned.
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    private fun addFavourite(id: String) = runBlocking {
        // The listing is read straight from the stub over a plain URL and decoded with the app's
        // JSON, so the favourite holds what the server serves.
        val listing = JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/$id").readText())
        favourites.addFavourite(listing.listing, FavouriteStatus.AdvertiserContacted)
    }

    @Test
    fun editingANoteFlagsTextsOver500CharactersAndSavesNoteAndStatus() = runBlocking {
        addFavourite("4001000")
        val viewModel = editor(NoteBundle("4001000", "Old note", FavouriteStatus.AdvertiserContacted))
        assertEquals("Old note", viewModel.state.value.note)
        assertTrue(viewModel.state.value.status.single { it.selected }.status == FavouriteStatus.AdvertiserContacted)

        val typing = NoteTextChangeHandler(viewModel)
        // 501 characters sets the error and 500 clears it, so the limit is 500 inclusive.
        typing.invoke("x".repeat(501))
        assertEquals("The note is too long", viewModel.state.value.errorMessage)
        typing.invoke("x".repeat(500))
        assertNull(viewModel.state.value.errorMessage)
        typing.invoke("Ask about the cellar")
        viewModel.selectStatus(FavouriteStatus.Visited)

        // Saving must write the note and status to the DAO and then call the navigator, which sets
        // closed.
        viewModel.noteSaveContinuation()

        val saved = db.favouriteDao().getFavouritesList().single()
        assertEquals("Ask about the cellar", saved.note)
        assertEquals(FavouriteStatus.Visited, saved.status)
        assertTrue(closed)
    }

    @Test
    fun goingBackToNoStatusDropsTheContactedMark() = runBlocking {
        addFavourite("4001000")
        // The mark is inserted directly with 1L as its second value, so the test starts from a
        // listing already marked contacted.
        db.contactedPropertiesDao().insert(ContactedPropertyLocalData("4001000", 1L))
        val viewModel = editor(NoteBundle("4001000", null, FavouriteStatus.AdvertiserContacted))
        assertNotNull(db.contactedPropertiesDao().findById("4001000").first())
        // On save, NoStatus must delete the contacted row while the favourite stays, now with
        // NoStatus.
        viewModel.selectStatus(FavouriteStatus.NoStatus)

        viewModel.noteSaveContinuation()

        assertNull(db.contactedPropertiesDao().findById("4001000").first())
        assertEquals(FavouriteStatus.NoStatus, db.favouriteDao().getFavouritesList().single().status)
        // After saving, the state must not be reset to EMPTY.
        assertFalse(viewModel.state.value == NoteUiState.EMPTY)
    }
}
