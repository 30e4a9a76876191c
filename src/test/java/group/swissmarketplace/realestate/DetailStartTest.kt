/*
 * Each test reaches a listing's detail, usually through openDetail, which launches the app, passes
 * the welcome and opens the "detail" route with a DetailBundle. The tests then act on the
 * semantics tree built by Screen. Outgoing intents are checked through the shadow application's
 * started activities, navigation through the nav controller's routes and back-stack arguments, and
 * favourites through the app's SQLite table. scrollTo walks the detail's lazy list by index,
 * because items off-screen are not composed and cannot be found. Some tests reach the app's
 * repository through component() to seed favourites without the UI. Others replay lost and
 * available network callbacks to make the detail reload.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import group.swissmarketplace.core.model.navigation.DetailBundle
import group.swissmarketplace.core.model.navigation.DetailReturnBundle
import org.junit.After
import app.di.AppComponent
import app.di.InjectableApplication
import app.serialization.JsonFactory
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.SmgListing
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import start.Screen
import start.Screen.navController
import start.Screen.open
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.URL

/** The listing detail screen ("detail" and the routes it opens), run from the start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class DetailStartTest {
    /**
     * Started before and closed after each test; tests that stop or restart it reassign this
     * field, so stopServer closes whichever instance is current.
     */
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theDetailShowsTheListingsSections() {
        val activity = openDetail("4001000")
        // The detail loads asynchronously, so the first check waits; the later checks run against
        // the loaded screen.
        assertTrue(Screen.text(activity), waitFor(activity, "4 rooms, apartment in Zürich"))
        assertTrue(Screen.showing(activity, "CHF 2,320"))
        // The description lies below the first screen, and the lazy list composes only visible
        // items, so it is reached with scrollTo.
        assertTrue(scrollTo(activity, "4 rooms, apartment in Zürich, Kirchweg 13, 8006 Zürich."))
        assertTrue(scrollTo(activity, "Year built"))
        assertTrue(scrollTo(activity, "Immo Alpina AG"))
    }

    @Test
    fun eachFeatureShowsItsOwnLabel() {
        val activity = openDetail("4001274")
        assertTrue(Screen.text(activity), waitFor(activity, "CHF 180"))
        assertTrue(Screen.text(activity), scrollTo(activity, "Double garage"))
        assertTrue(Screen.text(activity), scrollTo(activity, "Ground floor"))
    }

    @Test
    fun anUnknownListingShowsTheNotFoundState() {
        // The id is one the server does not know, so the detail shows its not-found state instead
        // of a listing.
        val activity = openDetail("9999999")
        assertTrue(Screen.text(activity), waitFor(activity, "Listing not found"))
    }

    @Test
    fun theGalleryOpensAndItsChosenPageComesBack() {
        val activity = openDetail("4001000")
        // The "1 / 2" counter means the listing has two images and the first is shown.
        waitFor(activity, "1 / 2")
        // The pager node carries the scroll actions but not the tap, so the walk goes up through
        // its parents to the nearest clickable ancestor; tapping it opens the full gallery.
        generateSequence(pager(activity)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        assertEquals("detailGallery", navController(activity).currentDestination?.route)
        // pager() is looked up again on the gallery route, and the test moves it to index 1, the
        // second image.
        pager(activity).config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        Screen.settle()
        // Going back must hand the chosen page to the detail, which then shows "2 / 2" instead of
        // "1 / 2".
        activity.onBackPressed()
        Screen.settle()
        assertEquals("detail", navController(activity).currentDestination?.route)
        assertTrue(Screen.text(activity), waitFor(activity, "2 / 2"))
    }

    @Test
    fun shareSendsTheListingsLinkThroughAChooser() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        // The share button is found by position: the first node in Screen.nodes order that has a
        // role and a click action, lies within 64 px of the top and starts more than 100 px from
        // the left, in root coordinates.
        val share = Screen.nodes(activity).first { n ->
            n.config.getOrNull(SemanticsProperties.Role) != null && n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.boundsInRoot.top < 64f && n.boundsInRoot.left > 100f
        }
        share.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The app wraps its send intent in a chooser; the intent actually shared sits in the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with the listing id as the link's last segment; on failure the
        // message shows the whole text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/4001000"))
    }

    @Test
    fun aDocumentOpensByItsMimeType() {
        // The host's MIME table (Robolectric's starts empty).
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        // The document link sits far down the list, so it is scrolled to first.
        assertTrue(Screen.text(activity), scrollTo(activity, "floor-plan.pdf"))
        Screen.click(activity, "floor-plan.pdf")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The type comes from the MIME mapping registered above, which is why the mapping is added
        // before the detail opens.
        assertEquals("application/pdf", view.type)
        assertTrue(view.dataString!!, view.dataString!!.endsWith("/documents/floor-plan.pdf"))
    }

    @Test
    fun reportListingOpensTheReportPageInTheWebView() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        assertTrue(scrollTo(activity, "Report listing"))
        Screen.click(activity, "Report listing")
        // The route and its "url" argument are read straight from the current back-stack entry.
        val entry = navController(activity).currentBackStackEntry!!
        assertEquals("webView", entry.destination.route)
        val url = "https://listings.example/rent/4001000?reportFraud=true"
        assertEquals(url, entry.arguments?.getString("url"))
        // Each root's view hierarchy is searched for WebViews, and single() requires exactly one
        // across all roots.
        val webView = Screen.roots(activity).map { it.view }.flatMap { webViews(it) }.single()
        // The shadow records the last URL the WebView loaded, which must be the same as the
        // route's argument.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /**
     * Depth-first collection of WebViews. The WebView branch must come before the ViewGroup
     * branch, because WebView is itself a ViewGroup and would otherwise be searched through its
     * children instead of being returned.
     */
    private fun webViews(v: android.view.View): List<android.webkit.WebView> = when (v) {
        is android.webkit.WebView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theVideoOpensExternally() {
        // Listing 4001137 is the one with a video, a project website and several phone numbers;
        // its price is the sign that the detail has loaded.
        val activity = openDetail("4001137")
        waitFor(activity, "CHF 1,248,000")
        assertTrue(Screen.text(activity), scrollTo(activity, "Play video"))
        Screen.click(activity, "Play video")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The video opens as a plain ACTION_VIEW of its URL, leaving the choice of app to the
        // system.
        assertEquals("https://www.youtube.com/watch?v=seeblick", view.dataString)
    }

    @Test
    fun theProjectWebsiteAndTheAgencysListingsOpenTheirUrls() {
        val activity = openDetail("4001137")
        waitFor(activity, "CHF 1,248,000")
        assertTrue(Screen.text(activity), scrollTo(activity, "Project website"))
        Screen.click(activity, "Project website")
        // The project website likewise opens its own URL through the next started intent.
        assertEquals("https://www.seeblick.example/seestrasse-12", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // The agency's page: base, localized path segment, lister id and the branding's keyword.
        assertTrue(Screen.text(activity), scrollTo(activity, "All properties of this advertiser"))
        Screen.click(activity, "All properties of this advertiser")
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://listings.example/agency/seeblickimmobilien/seeblick-immobilien", view.dataString)
    }

    @Test
    fun theTranslateToggleTranslatesTheDescriptionAndBack() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        assertTrue(Screen.text(activity), scrollTo(activity, "Translate into English"))
        Screen.click(activity, "Translate into English")
        // The stand-in translator hands the text back marked with the target language.
        assertTrue(Screen.text(activity), waitFor(activity, "[en] 4 rooms, apartment in Zürich, Kirchweg 13, 8006 Zürich."))
        Screen.click(activity, "Show original")
        assertTrue(Screen.text(activity), waitFor(activity, "4 rooms, apartment in Zürich, Kirchweg 13, 8006 Zürich."))
    }

    @Test
    fun similarListingsShowAndOpenTheirDetail() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        assertTrue(Screen.text(activity), scrollTo(activity, "Similar listings"))
        // The nearest listing to rent (replacement server's recommender): Kirchweg 64, 8006 Zürich.
        assertTrue(Screen.text(activity), scrollTo(activity, "Kirchweg 64, 8006 Zürich"))
        // The address text is inside the card, so the walk goes up from it to the nearest
        // clickable ancestor, which is taken as the card itself.
        val card = generateSequence(Screen.nodes(activity).first { Screen.shows(it, "Kirchweg 64, 8006 Zürich") }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // This searches the card's subtree depth-first and returns the first node showing the
        // add-to-favourites label, or null.
        fun heart(n: SemanticsNode): SemanticsNode? = if (Screen.shows(n, "Add to favourites")) n else n.children.firstNotNullOfOrNull(::heart)
        heart(card)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Saving is asynchronous, so this polls up to 20 times at 100 ms until the favourites
        // table has a row.
        repeat(20) { if (favourites().isEmpty()) { Thread.sleep(100); Screen.settle() } }
        // The stored id identifies the similar listing, so the detail opened next can be matched
        // against it.
        val similar = favourites().single()
        card.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        // The typed getParcelable replacement needs a newer API level, hence the deprecated call
        // under the "DetailBundle" key.
        @Suppress("DEPRECATION") val opened = navController(activity).currentBackStackEntry!!.arguments!!.getParcelable<DetailBundle>("DetailBundle")!!
        // Tapping the card must open the detail of the same listing that the heart saved.
        assertEquals(similar, opened.listingId)
        assertTrue(Screen.text(activity), waitFor(activity, "5.5 rooms, villa in Zürich"))
    }

    @Test
    fun aSimilarListingsHeartFollowsItsStoredFavourite() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        assertTrue(Screen.text(activity), scrollTo(activity, "Kirchweg 64, 8006 Zürich"))
        fun heart(n: SemanticsNode, label: String): SemanticsNode? = if (Screen.shows(n, label)) n else n.children.firstNotNullOfOrNull { heart(it, label) }
        // The card and its heart are looked up anew on every call, because after recomposition the
        // old nodes still carry the old label.
        fun cardHeart(label: String): SemanticsNode? = heart(generateSequence(Screen.nodes(activity).first { Screen.shows(it, "Kirchweg 64, 8006 Zürich") }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }, label)
        cardHeart("Add to favourites")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // This waitFor overload polls the condition until the heart has switched its label.
        assertTrue(Screen.text(activity), waitFor { cardHeart("Remove from favourites") != null })
        // Once the label has switched, the table holds exactly the one row; removing it must leave
        // the table empty.
        assertEquals(1, favourites().size)
        cardHeart("Remove from favourites")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Screen.text(activity), waitFor { cardHeart("Add to favourites") != null })
        assertEquals(emptyList<String>(), favourites())
    }

    @Test
    fun theMapSectionOpensTheAddressMap() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        // The map section is found by the postal part of the address shown beneath it.
        assertTrue(scrollTo(activity, "8006 Zürich"))
        // The stand-in map is a box around the marker nodes; a tap on it reports the map's point.
        val marker = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsProperties.Role) == null }
        marker.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        // The tap must lead to the address map route, which shows the listing's full address.
        assertEquals("map.address", navController(activity).currentDestination?.route)
        assertTrue(Screen.text(activity), waitFor(activity, "Kirchweg 13, 8006 Zürich"))
    }

    @Test
    fun theHeartSavesTheListingAsFavourite() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        Screen.click(activity, "Add to favourites")
        // The write is asynchronous, so this polls up to 20 times at 100 ms until the table has a
        // row.
        repeat(20) { if (favourites().isEmpty()) { Thread.sleep(100); Screen.settle() } }
        assertEquals(listOf("4001000"), favourites())
    }

    @Test
    fun afterAFailedReloadTheHeartStillTakesTheListingOut() {
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        Screen.click(activity, "Add to favourites")
        // The label switch confirms that the listing is a favourite before the reload is forced.
        assertTrue(Screen.text(activity), waitFor(activity, "Remove from favourites"))
        // A favourite's detail loads again when the network comes back; the backend fails that reload.
        server.failWith = 500
        // Replaying onLost and then onAvailable on every callback registered with the connectivity
        // shadow is how the tests make the app see the network return.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // The favourite's snackbar stays until it is dismissed (as accessibility does); then the error's shows.
        generateSequence(Screen.nodes(activity).first { Screen.shows(it, "Added to favourites") }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.Dismiss) != null }.config[SemanticsActions.Dismiss].action!!.invoke()
        // The reload fails with the 500 set above, and its error message shows once the earlier
        // snackbar is gone.
        assertTrue(Screen.text(activity), waitFor(activity, "Something went wrong. Please try again."))
        // The heart must still work on the listing already shown, even though the reload failed.
        Screen.click(activity, "Remove from favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "Add to favourites"))
    }

    @Test
    fun backReturnsTheListingAndItsImageToTheResultList() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // This test starts from the result list, so that back has a previous entry to return to.
        open(activity, "resultList", Bundle())
        waitFor(activity, "CHF 2,320")
        Screen.click(activity, "CHF 2,320")
        assertTrue(Screen.text(activity), waitFor(activity, "4 rooms, apartment in Zürich"))
        // Moving the inline pager to index 1 selects the second image, the one whose index must be
        // returned.
        pager(activity).config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        Screen.settle()
        val returned = mutableListOf<DetailReturnBundle?>()
        // The observer is registered on the result list's saved state before going back, so the
        // value the detail sets as it closes is captured; null emissions are filtered out below.
        navController(activity).previousBackStackEntry!!.savedStateHandle.getLiveData<DetailReturnBundle>("DetailReturnBundle").observeForever { returned += it }
        activity.onBackPressed()
        Screen.settle()
        assertEquals("resultList", navController(activity).currentDestination?.route)
        // The returned bundle pairs the listing id with the image index 1 chosen above.
        assertEquals(DetailReturnBundle("4001000", 1), returned.filterNotNull().last())
    }

    @Test
    fun aTapOnTheProjectWebsiteReachesTheAnalyticsWithTheListingsScreenView() {
        val activity = openDetail("4001137")
        waitFor(activity, "CHF 1,248,000")
        assertTrue(Screen.text(activity), scrollTo(activity, "Project website"))
        // Clearing the log first means that only events logged after the click are searched.
        ShadowLog.clear()
        Screen.click(activity, "Project website")
        // The analytics stand-in logs each event it is given: here the click, with the listing its screen view names.
        val logged = { ShadowLog.getLogsForTag("Analytics").map { it.msg } }
        // waitFor polls until one logged message holds both the click's action and the listing id;
        // on failure the message lists every logged entry.
        assertTrue(logged().toString(), waitFor { logged().any { it.contains("h_event_action_007=toProjectWebsite") && it.contains("h_listing_advertisement_id_120=4001137") } })
    }

    @Test
    fun aFavouriteWhoseListingIsGoneIsMarkedOfflineByItsDetailButNotWhenTheLoadFails() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // The repository comes from the app's own DI component, so the favourites land in the same
        // store the screens read.
        val repository = component().provideListingRepo()
        // The real listing's JSON is fetched once; replacing every occurrence of its id then
        // yields listings with ids the server does not know.
        val json = URL("${server.baseUrl}/listings/listing/4001000").readText()
        for (id in listOf("gone-1", "gone-2")) {
            repository.addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), json.replace("4001000", id)).listing, FavouriteStatus.NoStatus)
        }
        // This reads the first emission of the favourites flow; single throws if the id is missing
        // or appears twice.
        fun offlineSince(id: String) = runBlocking { repository.favouritesFlow().first().single { it.favouriteEntity.listingId == id }.favouriteEntity.offlineTimestamp }
        open(activity, "detail", Bundle().apply { putParcelable("DetailBundle", DetailBundle("gone-1", 0)) }, clear = false)
        assertTrue(Screen.text(activity), waitFor(activity, "Listing not found"))
        // The not-found answer must mark the favourite with an offline timestamp, which is written
        // asynchronously and therefore polled for.
        assertTrue(waitFor { offlineSince("gone-1") != null })
        // Without an answer the listing may still be there: its favourite stays as it is.
        server.close()
        open(activity, "detail", Bundle().apply { putParcelable("DetailBundle", DetailBundle("gone-2", 0)) }, clear = false)
        assertTrue(Screen.text(activity), waitFor(activity, "Something went wrong"))
        // A failed load gives no answer about the listing, so its offline timestamp stays null.
        assertNull(offlineSince("gone-2"))
    }

    @Test
    fun aFavouritesDetailLoadsAgainWhenTheNetworkComesBack() = runBlocking {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        val json = URL("${server.baseUrl}/listings/listing/4001000").readText()
        component().provideListingRepo().addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), json).listing, FavouriteStatus.NoStatus)
        // The port is kept so that the restarted server answers at the same base URL the app
        // already uses.
        val port = URL(server.baseUrl).port
        server.close()
        open(activity, "detail", Bundle().apply { putParcelable("DetailBundle", DetailBundle("4001000", 0)) }, clear = false)
        // With the server closed, the detail cannot load and shows the error state.
        assertTrue(Screen.text(activity), waitFor(activity, "Something went wrong"))
        // The backend is back, and the device's network is lost and found again.
        server = ListingsServer.start(port)
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // The reconnect makes the detail load again, and it now shows the listing.
        assertTrue(Screen.text(activity), waitFor(activity, "4 rooms, apartment in Zürich"))
    }

    @Test
    fun aPartnerPromoShowsOnlyWhereItsDefinitionTakesTheListing() {
        // A flat to rent in Zürich: the relocation partner's card (rent and buy) shows, the municipality guide's (buy only) does not.
        val activity = openDetail("4001000")
        waitFor(activity, "4 rooms, apartment in Zürich")
        assertTrue(Screen.text(activity), scrollTo(activity, "Relaxed relocating"))
        // showing checks only the current screen, without waiting or scrolling.
        assertFalse(Screen.text(activity), Screen.showing(activity, "Demographics/taxes"))
    }

    /**
     * The application is cast to InjectableApplication and its generated component to
     * AppComponent; either cast throws if the test app is set up differently.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent

    /** From the start to the detail of [id]. */
    private fun openDetail(id: String): Activity {
        // No wait is done here; each caller waits for the text it needs.
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "detail", Bundle().apply { putParcelable("DetailBundle", DetailBundle(id, 0)) })
        return activity
    }

    /** The inline gallery's pager (the horizontally scrolling list). */
    private fun pager(activity: Activity): SemanticsNode =
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }

    /** Scrolls the detail's list item by item until [text] shows. */
    private fun scrollTo(activity: Activity, text: String): Boolean {
        // The first vertically scrolling node is taken to be the detail's list.
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        // At most 40 indices are tried. The text is checked before each scroll, so text that is
        // already visible returns at once.
        for (i in 0 until 40) {
            if (Screen.showing(activity, text)) return true
            // The lazy list refuses an index past its last item.
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(i) }.isFailure) break
            Screen.settle()
        }
        // A last check catches text brought into view by the final scroll, or by the scroll made
        // just before the loop broke off.
        return Screen.showing(activity, text)
    }

    /** The ids of the Favourites table. */
    private fun favourites(): List<String> {
        val db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app_db").path, null, SQLiteDatabase.OPEN_READONLY)
        // The cursor is closed by use and the read-only database by also, once the ids have been
        // collected.
        return db.rawQuery("SELECT listingId FROM Favourites", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }.also { db.close() }
    }
}
