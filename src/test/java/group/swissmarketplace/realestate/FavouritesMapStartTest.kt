package group.swissmarketplace.realestate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppComponent
import app.di.InjectableApplication
import app.serialization.JsonFactory
import favourite.FavouriteRepositoryImpl
import favourites2.FavouriteEntity
import favourites2.FavouriteListingEntity
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.SmgListing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Screen
import start.Screen.open
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.URL

/**
 * Favourites and the map, run from the start against the replacement server. The tests share one process; the
 * startup refresh, which starts the app twice, runs last.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = HgApplication::class)
class FavouritesMapStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun aPinsCardOpensTheDetailAndItsHeartTogglesTheFavourite() = runBlocking {
        val activity = openMapCard()
        Screen.click(activity, "Add to favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "Remove from favourites"))
        assertEquals(listOf("4005795"), repository().favouritesFlow().first().map { it.listing.listingId })
        Screen.click(activity, "Remove from favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "Add to favourites"))
        assertTrue(repository().favouritesFlow().first().isEmpty())
        // The card opens the listing's detail: the map is left and the detail's gallery shows the listing's two images.
        Screen.click(activity, "CHF 2,160")
        assertTrue(Screen.text(activity), pins(activity).isEmpty())
        assertTrue(Screen.text(activity), waitFor(activity, "1 / 2"))
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun theMapCardsAddressCopiesOnALongPress() {
        val activity = openMapCard()
        // The card's address row takes its long press as a gesture (no semantics action): a finger held on the address,
        // found once the window is laid out (Robolectric's window doesn't draw, so the sheet's last move isn't laid out yet).
        val view = Screen.roots(activity).first().apply { measureAndLayoutForTest() }.view
        val at = Screen.nodes(activity).first { contains(it, "Avenue des Alpes 41") }.boundsInRoot.center
        fun touch(action: Int, down: Long) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        val down = android.os.SystemClock.uptimeMillis()
        touch(android.view.MotionEvent.ACTION_DOWN, down)
        val copied = Screen.waitFor { clipboard().contains("Avenue des Alpes 41") }
        touch(android.view.MotionEvent.ACTION_UP, down)
        Screen.settle()
        assertTrue("$at: ${clipboard()}", copied)
    }

    @Test
    fun aContactedListingIsMarkedOnItsMapCard() {
        // Stored as the contact form's use case stores a sent form, in the app's Room table ContactedProperties.
        val contacted = ((RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent).provideContactRepository()
        kotlin.concurrent.thread { contacted.dao.insert(app.contact2.ContactedPropertyLocalData("4005795", System.currentTimeMillis())) }.join()
        val activity = openMapCard()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Contacted"))
    }

    @Test
    fun aResultCardsHeartAddsTheFavouriteTheTabShows() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "resultList", clear = false)
        assertTrue(Screen.text(activity), waitFor { Screen.nodes(activity).any { contains(it, "Kirchweg 13") } })
        Screen.click(activity, "Add to favourites")
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
        assertTrue(Screen.text(activity), waitFor(activity, "Kirchweg 13"))
    }

    @Test
    fun aFavouritesAddressCopiesAndOpensTheAddressMap() = runBlocking {
        val activity = favouritesTab()
        val address = Screen.nodes(activity).first { contains(it, "Kirchweg 13") }
        val row = generateSequence(address) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        row.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screen.settle()
        assertTrue(clipboard().contains("Kirchweg 13"))
        // The address map: the card hands the street without the city, for which map.address draws no marker.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), waitFor(activity, "This listing has no exact address."))
        assertFalse(Screen.text(activity), Screen.showing(activity, "1 favourite"))
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
    }

    @Test
    fun aFavouritesCardOpensItsDetail() = runBlocking {
        val activity = favouritesTab()
        // The card itself (not its address row, which also takes a long press): the tab is left for the detail's gallery.
        val address = Screen.nodes(activity).first { contains(it, "Kirchweg 13") }
        val card = generateSequence(address) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.OnLongClick) == null }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), waitFor { Screen.nodes(activity).any { contains(it, "1 / ") } })
        assertFalse(Screen.text(activity), Screen.showing(activity, "1 favourite"))
    }

    @Test
    fun theNoteEditorFlagsOver500CharactersAndAsksToDiscardUnsavedChanges() = runBlocking {
        val activity = favouritesTab()
        Screen.click(activity, "Add note")
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a".repeat(501)))
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.showing(activity, "501 / 500"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "The note is too long"))
        // The top bar's back icon: the note differs from the saved one, so leaving asks first.
        val back = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.any { c -> c.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.showing(activity, "Discard changes?"))
        Screen.click(activity, "Discard")
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
        assertNull(repository().favouritesFlow().first().single().favouriteEntity.note)
    }

    @Test
    fun whenTheAppStartsEachFavouritesOfflineStateIsRefreshedAndLongOfflineOnesRemoved() = runBlocking {
        Screen.launch(server).finish()
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        val repository = repository()
        // Back on the server after being offline; gone from the server; gone for more than 90 days.
        repository.undoFavourite(FavouriteListingEntity(FavouriteEntity("4001000", null, FavouriteStatus.NoStatus, true, now - 20 * day, now - 10 * day), listing("4001000")))
        repository.undoFavourite(FavouriteListingEntity(FavouriteEntity("4999001", null, FavouriteStatus.NoStatus, false, now - 20 * day, null), listing("4001000", "4999001")))
        repository.undoFavourite(FavouriteListingEntity(FavouriteEntity("4999002", null, FavouriteStatus.NoStatus, true, now - 200 * day, now - 91 * day), listing("4001000", "4999002")))
        Robolectric.buildActivity(HgActivity::class.java).setup()
        var stored = repository.favouriteDao.getFavouritesList().associateBy { it.listingId }
        repeat(30) {
            if (stored.size != 2 || stored["4999001"]?.isOffline != true) {
                Thread.sleep(100)
                Screen.settle()
                stored = repository.favouriteDao.getFavouritesList().associateBy { it.listingId }
            }
        }
        assertEquals(setOf("4001000", "4999001"), stored.keys)
        assertFalse(stored.getValue("4001000").isOffline)
        assertNull(stored.getValue("4001000").offlineTimestamp)
        assertTrue(stored.getValue("4999001").isOffline)
        assertTrue(stored.getValue("4999001").offlineTimestamp!! >= now)
    }

    private fun repository(): FavouriteRepositoryImpl =
        ((RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent).provideListingRepo()

    /** The server's listing [id], as the app reads it, under [asId] when given (a listing the server does not have). */
    private fun listing(id: String, asId: String = id) =
        JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), URL("${server.baseUrl}/listings/listing/$id").readText().replace(id, asId)).listing

    /** From the start to the favourites tab, holding the server's first listing (Kirchweg 13) as stored by the app. */
    private suspend fun favouritesTab(): Activity {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        repository().addFavourite(listing("4001000"), FavouriteStatus.NoStatus)
        Screen.click(activity, "Favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
        return activity
    }

    /** From the start to the map of the start search, with the fourth pin (Avenue des Alpes 41) tapped. */
    private fun openMapCard(): Activity {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "map")
        repeat(30) { if (pins(activity).isEmpty()) { Thread.sleep(100); Screen.settle() } }
        pins(activity)[3].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), waitFor { Screen.nodes(activity).any { contains(it, "Avenue des Alpes 41") } })
        assertTrue(Screen.text(activity), waitFor(activity, "CHF 2,160"))
        return activity
    }

    /** The stand-in map's markers: nodes carrying the marker's title (none for the search's pins). */
    private fun pins(activity: Activity): List<SemanticsNode> = Screen.nodes(activity).filter {
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsProperties.Role) == null &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    private fun clipboard(): String =
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString().orEmpty()

    private fun contains(node: SemanticsNode, part: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { part in it.text } == true
}
