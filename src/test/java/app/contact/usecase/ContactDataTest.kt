/*
 * Wires a FavouriteRepository to the ListingsServer stub, an in-memory Room database and the app's
 * shared preferences. The stub is reached through a Retrofit ApiService with the app's JSON
 * converter and ApiResult call adapter. ContactUseCase sends a form, and the listing must be
 * marked contacted only when the send succeeds; the mark is watched through the flow from
 * ListingByIdFetcher. LocalFormUseCase restores a draft saved in preferences and gives empty
 * fields when the stored text is not JSON. Each test gets its own server and database, closed in
 * stop.
 */
package app.contact.usecase

import android.content.Context
import androidx.room.Room
import app.api.ApiResult
import app.contactform.ContactFormEntity
import app.repository.FavouriteRepository
import app.serialization.JsonFactory
import group.swissmarketplace.database.AppDatabase
import io.NetworkResultCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.ListingsServer

/** Sending the contact form, the contacted marker and the stored draft, against the replacement server and Room. */
@RunWith(RobolectricTestRunner::class)
class ContactDataTest {
    private val server = ListingsServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets DAO reads run on the test thread that runBlocking keeps.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The repository reads this preferences file, so the draft test can write the ContactRequest
     * key directly.
     */
    private val prefs = context.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)
    private val api = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .addConverterFactory(JsonFactory.create().asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(0))
        .build()
        .create(ApiService::class.java)
    private val repository = FavouriteRepository(api, db.contactedPropertiesDao(), prefs)

    @After
    fun stop() {
        server.close()
        db.close()
    }

    @Test
    fun sendingTheFormPostsItAndMarksTheListingContacted() = runBlocking {
        // The flow is taken before sending; each first() reads its current value, so the same flow
        // shows the mark after the send.
        val marker = ListingByIdFetcher(repository).getListingById("4001000")
        assertFalse(marker.first())

        val form = ContactFormEntity("4001000", "Anna", "Muster", "anna@example.org", null, null, null, null, "Is it still free?", "de")
        val result = ContactUseCase(repository).sendContactForm(form)

        assertTrue(result is ApiResult.Success)
        // single() fails if the form was posted more than once or not at all.
        val sent = server.sent("/inquiries/contact-request").single().jsonObject
        assertEquals("4001000", sent["listingId"]!!.jsonPrimitive.content)
        assertEquals("anna@example.org", sent["email"]!!.jsonPrimitive.content)
        assertEquals("Is it still free?", sent["message"]!!.jsonPrimitive.content)
        assertTrue(marker.first())
    }

    @Test
    fun aFormTheServerRejectsLeavesTheListingNotContacted() = runBlocking {
        val marker = ListingByIdFetcher(repository).getListingById("4001000")
        // A 500 answer makes the send come back as ApiResult.ApiError, and the listing must not be
        // marked.
        server.failWith = 500

        val form = ContactFormEntity("4001000", "Anna", "Muster", "anna@example.org", null, null, null, null, "Is it still free?", "de")
        val result = ContactUseCase(repository).sendContactForm(form)

        assertTrue(result is ApiResult.ApiError)
        assertFalse(marker.first())
    }

    @Test
    fun theStoredDraftIsOfferedAgainAndABrokenOneGivesABlankForm() = runBlocking {
        prefs.edit().putString("ContactRequest",
            """{"listingId":"4001137","firstName":"Anna","lastName":"Muster","email":"anna@example.org","message":"","language":"de","zip":"8408"}""").commit()
        val draft = LocalFormUseCase(repository).restoreState()
        assertEquals("Anna", draft.firstName)
        assertEquals("anna@example.org", draft.email)
        assertEquals("8408", draft.zip)

        // Text that is not JSON must not throw: restoreState gives a form whose fields are empty
        // strings.
        prefs.edit().putString("ContactRequest", "{not json").commit()
        val blank = LocalFormUseCase(repository).restoreState()
        assertEquals("", blank.firstName)
        assertEquals("", blank.email)
    }
}
