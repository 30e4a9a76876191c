/*
 * Drives the app through Robolectric from its first screen to the favourites tab, against a local
 * listings server that each test starts before it and closes after it. Favourites and contacted
 * records are written straight into the app's own repository and DAO, taken from the application's
 * generated component, and the tests then wait for the tab to reflect them. Compose semantics
 * actions such as SetText, OnClick and ScrollBy are invoked directly on nodes in place of touches,
 * each followed by Screen.settle before the next check. Every assertion carries the screen's text
 * as its message, so a failure shows what was on screen.
 */
package group.swissmarketplace.realestate

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.contact2.ContactedPropertyLocalData
import app.di.AppComponent
import app.di.InjectableApplication
import app.serialization.JsonFactory
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.SmgListing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Screen
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.URL

/** The favourites tab run from the start: its empty state leads to the search; a stored favourite is listed and its note written. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class FavouritesTabTest {
    /**
     * Assigned fresh in startServer before each test and closed in stopServer after it; each test
     * hands it to Screen.launch.
     */
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theEmptyTabsButtonGoesToTheSearch() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), Screen.showing(activity, "No favourites yet"))
        Screen.click(activity, "Start searching")
        assertFalse(Screen.text(activity), Screen.showing(activity, "No favourites yet"))
        // Filters marks the search screen: the empty message being gone alone would not show where
        // the button led.
        assertTrue(Screen.text(activity), Screen.showing(activity, "Filters"))
    }

    @Test
    fun aStoredFavouriteIsListedAndItsNoteIsSaved() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // Stored as the app stores one: through the favourites repository of the app's component.
        val repository = ((RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent).provideListingRepo()
        // The first "id" value in the stubs' listings file picks the listing, so the favourite is
        // whichever listing that file names first; it is then fetched from the server and decoded
        // with the app's own JSON setup.
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(javaClass.getResource("/stubs-data/listings.json")!!.readText())!!.groupValues[1]
        repository.addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/$id").readText()).listing, FavouriteStatus.NoStatus)
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
        Screen.click(activity, "Add note")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Note"))
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ask about the cellar"))
        Screen.settle()
        Screen.click(activity, "Done")
        assertTrue(Screen.text(activity), waitFor(activity, "Ask about the cellar"))
        // The stored entity is checked, not just the screen; single() also fails if more or fewer
        // than one favourite was stored.
        assertEquals("Ask about the cellar", repository.favouritesFlow().first().single().favouriteEntity.note)
    }

    @Test
    fun aContactedListingFavouritedFromItsResultCardShowsItsContactedTagOnTheTab() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // Kirchweg 13 stored as contacted as the contact form's use case stores it: through the app's ContactedProperties DAO.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { component().provideContactRepository().dao.insert(ContactedPropertyLocalData("4001000", System.currentTimeMillis())) }
        Screen.open(activity, "resultList", clear = false)
        // The Contacted tag shows on the result card before any favourite exists.
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Contacted"))
        Screen.click(activity, "Add to favourites")
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "1 favourite"))
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Contacted"))
        // The favourite added through the card is stored with status AdvertiserContacted, while
        // the favourites added directly in the other tests use NoStatus.
        assertEquals(FavouriteStatus.AdvertiserContacted, component().provideListingRepo().favouritesFlow().first().single().favouriteEntity.status)
    }

    @Test
    fun aFavouriteContactedWhileItsDetailIsOpenShowsItsContactedTagOnTheTab() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        val favourites = component().provideListingRepo()
        favourites.addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/4001000").readText()).listing, FavouriteStatus.NoStatus)
        // The detail is opened for the same listing through its DetailBundle, with 0 as the
        // selected image index.
        Screen.open(activity, "detail", android.os.Bundle().apply { putParcelable("DetailBundle", group.swissmarketplace.core.model.navigation.DetailBundle("4001000", 0)) }, clear = false)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "4 rooms, apartment in Zürich"))
        // Stored as contacted while the detail is open, as the contact form's use case stores it: through the app's ContactedProperties DAO.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { component().provideContactRepository().dao.insert(ContactedPropertyLocalData("4001000", System.currentTimeMillis())) }
        // Polls until the stored status turns AdvertiserContacted; runBlocking sits inside the
        // condition because reading the flow suspends. The tab is opened only after this, so its
        // tag reflects a change made while the detail was showing.
        assertTrue(Screen.waitFor { runBlocking { favourites.favouritesFlow().first().single().favouriteEntity.status } == FavouriteStatus.AdvertiserContacted })
        Screen.open(activity, "favourite", clear = false)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "1 favourite"))
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Contacted"))
    }

    @Test
    fun aFavouritesImagesSwipeToTheSecond() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // Kirchweg 13 has two images.
        component().provideListingRepo().addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/4001000").readText()).listing, FavouriteStatus.NoStatus)
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "1 / 2"))
        // The image pager is the first node that has a horizontal scroll range and also takes
        // ScrollBy; scrolling it by its own width moves one page, from 1 / 2 to 2 / 2.
        val pager = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(pager.size.width.toFloat(), 0f)
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "2 / 2"))
    }

    /**
     * Each call asks the running application's component manager, so the repositories and DAO it
     * returns are those of the app under test.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent
}
