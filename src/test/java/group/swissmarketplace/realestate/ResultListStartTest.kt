package group.swissmarketplace.realestate

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import app.config2.SystemDateProvider
import app.search4.RecentSearchRepositoryImpl
import app.searchparameters.SearchParameter
import group.swissmarketplace.core.model.geo.GeoAreaType
import group.swissmarketplace.core.model.geo.GeoLocation
import group.swissmarketplace.core.model.localization.LocalizedStrings
import group.swissmarketplace.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import listing.OfferType
import org.robolectric.RuntimeEnvironment
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen
import stubs.ListingsServer

/** The result list's jobs (routes "resultList", "resultListDeepLink"), run from the start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ResultListStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theListCountsTheResultsAndLoadsTheNextPageAtItsEnd() {
        server.close()
        server = ListingsServer.start(copies = 2)
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "36 results"))
        assertEquals(listOf(0), pages().map { it["from"]!!.jsonPrimitive.content.toInt() })
        list(activity).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1e6f)
        assertTrue(pages().toString(), Screen.waitFor { pages().size == 2 })
        assertEquals(25, pages()[1]["from"]!!.jsonPrimitive.content.toInt())
    }

    @Test
    fun noListingsShowTheEmptyResults() {
        server.close()
        server = ListingsServer.start(copies = 0)
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "0 result"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Sort"))
    }

    /** A search the server fails shows the error with a retry; one that can't reach the server, no internet. */
    @Test
    fun aFailedSearchShowsTheErrorWithRetry() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        server.failWith = 500
        Screen.open(activity, "resultList", clear = false)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Something went wrong"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Retry"))
        server.close()
        Screen.open(activity, "resultList", clear = false)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "No internet connection"))
    }

    @Test
    fun theSortSheetReloadsTheListInTheChosenOrder() {
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "18 results"))
        Screen.click(activity, "Sort")
        for (option in listOf("Top offers", "Newest", "Price ascending", "Price descending")) {
            assertTrue(option + "\n" + Screen.text(activity), Screen.showing(activity, option))
        }
        Screen.click(activity, "Price ascending")
        assertTrue(pages().toString(), Screen.waitFor { pages().size == 2 })
        assertEquals("monthlyRent", pages()[1]["sortBy"]!!.jsonPrimitive.content)
        assertEquals("asc", pages()[1]["sortDirection"]!!.jsonPrimitive.content)
    }

    /** Sort on a search to buy: the sheet offers all five options, and the price sorts go by purchase price. */
    @Test
    fun aBuySearchSortsByPurchasePrice() {
        val activity = Screen.launch(server).also { Screen.click(it, "Get started") }
        val buy = Screen.nodes(activity).first { Screen.shows(it, "BUY") }
        buy.parent!!.children.let { it[it.indexOfFirst { n -> n.id == buy.id } - 1] }.config[SemanticsActions.OnClick].action!!.invoke()
        // The live count of the search to buy (rent counts 18 too): the stored search has its offer type.
        val buyCount = { server.sent("/search/listings").any { it.jsonObject["query"]?.jsonObject?.get("offerType")?.jsonPrimitive?.content == "BUY" } }
        assertTrue(Screen.text(activity), Screen.waitFor { buyCount() && Screen.showing(activity, "Show 18 results") })
        Screen.open(activity, "resultList")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "18 results"))
        Screen.click(activity, "Sort")
        assertTrue(Screen.text(activity), listOf("Top offers", "Newest", "Price ascending", "Price descending", "Tenant Plus").all { Screen.showing(activity, it) })
        Screen.click(activity, "Price descending")
        assertTrue(pages().toString(), Screen.waitFor { pages().size == 2 })
        assertEquals("BUY", pages()[1]["query"]!!.jsonObject["offerType"]!!.jsonPrimitive.content)
        assertEquals("purchasePrice", pages()[1]["sortBy"]!!.jsonPrimitive.content)
        assertEquals("desc", pages()[1]["sortDirection"]!!.jsonPrimitive.content)
    }

    @Test
    fun aCardsHeartTogglesTheFavouriteAndItsAddressOpensTheMap() {
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Add to favourites"))
        Screen.click(activity, "Add to favourites")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Remove from favourites"))
        Screen.click(activity, "Kirchweg 13, 8006 Zürich")
        assertTrue(Screen.text(activity), Screen.waitFor { Screen.nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Kirchweg 13, 8006 Zürich") } })
        assertFalse(Screen.text(activity), Screen.showing(activity, "This listing has no exact address."))
    }

    /** A heart set on the detail shows on the card it was opened from, and one removed there is gone from it, without a reload. */
    @Test
    fun theCardsHeartFollowsTheDetail() {
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "CHF 2,320"))
        Screen.click(activity, "CHF 2,320")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Message"))
        Screen.click(activity, "Add to favourites")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Remove from favourites"))
        Screen.back(activity)
        assertTrue(Screen.text(activity), Screen.waitFor { Screen.showing(activity, "Sort") && firstHeart(activity) == "Remove from favourites" })
        Screen.click(activity, "CHF 2,320")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Message"))
        Screen.click(activity, "Remove from favourites")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Add to favourites"))
        Screen.back(activity)
        assertTrue(Screen.text(activity), Screen.waitFor { Screen.showing(activity, "Sort") && firstHeart(activity) == "Add to favourites" })
        assertEquals(1, pages().size)
    }

    /** A message sent from the detail marks the card it was opened from as contacted, without a reload. */
    @Test
    fun aCardContactedFromItsDetailShowsContactedOnReturn() {
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "CHF 2,320"))
        assertFalse(Screen.showing(activity, "Contacted"))
        Screen.click(activity, "CHF 2,320")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Message"))
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Immo Alpina AG"))
        Screen.type(activity, "First name", "Anna")
        Screen.type(activity, "Last name", "Muster")
        Screen.type(activity, "Email", "anna@example.org")
        Screen.click(activity, "Send")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "The advertiser will get back to you."))
        Screen.back(activity)
        assertTrue(Screen.text(activity), Screen.waitFor { Screen.showing(activity, "Sort") && Screen.showing(activity, "Contacted") })
        assertEquals(1, pages().size)
    }

    /** A next page that fails shows the error snackbar over the cards; its retry asks for the page again. */
    @Test
    fun aFailedNextPageShowsTheErrorSnackbarWithRetry() {
        server.close()
        server = ListingsServer.start(copies = 2)
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "36 results"))
        server.failWith = 500
        list(activity).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1e6f)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "The results could not be loaded."))
        server.failWith = null
        Screen.click(activity, "Retry")
        assertTrue(pages().toString(), Screen.waitFor { pages().size == 2 }) // the first page, then the retried one
        assertEquals(25, pages()[1]["from"]!!.jsonPrimitive.content.toInt())
    }

    /** The link opens the list; the tree has no reader of {searchParam}, so the stored current search runs. */
    @Test
    fun theResultsLinkOpensTheResultList() {
        Screen.click(Screen.launch(server), "Get started")
        val activity = Screen.launch(server, "https://www.listings.example/rent/results/zurich")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "18 results"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Results"))
        assertEquals(1, pages().size)
    }

    @Test
    fun theAlertActionOpensCreateAlert() {
        val activity = openResults()
        Screen.click(activity, "Create search alert")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Save search alert"))
    }

    @Test
    fun lastSearchesListTheStoredSearchesWithTheirSummariesAndReopenOne() {
        val activity = openLastSearches()
        for (text in listOf("Apartment to rent", "Location: Zurich", "to buy", "rooms: from 4")) {
            assertTrue(text + "\n" + Screen.text(activity), Screen.showing(activity, text))
        }
        Screen.click(activity, "Apartment to rent")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "1 result"))
        assertEquals("geo-city-zurich", pages().last()["query"]!!.jsonObject["location"]!!.jsonObject["geoTags"]!!.jsonArray.single().jsonPrimitive.content)
    }

    @Test
    fun lastSearchesDeleteOneThenAll() {
        val activity = openLastSearches()
        Screen.click(activity, "Delete")
        assertTrue(Screen.text(activity), Screen.waitFor { !Screen.showing(activity, "rooms: from 4") })
        assertTrue(Screen.text(activity), Screen.showing(activity, "Apartment to rent"))
        tap(activity, "Delete all")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Delete all last searches?"))
        val confirm = Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Delete" } == true }
        generateSequence(confirm) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Screen.text(activity), Screen.waitFor { !Screen.showing(activity, "Apartment to rent") })
    }

    /** Two searches an earlier run stored (as the filter's show-results does), then from the start to "lastSearch" by the filter's close button. */
    private fun openLastSearches(): Activity {
        storeRecentSearches()
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        val close = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.none { c -> c.config.getOrNull(SemanticsProperties.Text) != null } }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        Screen.waitFor(activity, "Apartment to rent")
        return activity
    }

    /** Taps the text's middle (a text link has no click action in the semantics tree). */
    private fun tap(activity: Activity, text: String) {
        val center = Screen.nodes(activity).first { Screen.shows(it, text) }.boundsInRoot.center
        val view = Screen.roots(activity).first().view
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        Screen.settle()
    }

    /** Stores a search for apartments to rent in Zurich, then one to buy with 4 rooms or more, through the app's recent searches. */
    private fun storeRecentSearches() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_db").allowMainThreadQueries().build()
        val zurich = GeoLocation("geo-city-zurich", GeoAreaType.Place, LocalizedStrings(de = listOf("Zürich"), en = listOf("Zurich")))
        val recent = RecentSearchRepositoryImpl(db.recentSearchDao(), SystemDateProvider())
        runBlocking {
            recent.addOrUpdate(SearchParameter(OfferType.RENT, listOf(zurich), null,
                Json.parseToJsonElement("""{"offerType":"RENT","propertyType":"APARTMENT","location":{"geoTags":["geo-city-zurich"]}}""").jsonObject))
            recent.addOrUpdate(SearchParameter(OfferType.BUY, emptyList(), null, Json.parseToJsonElement("""{"offerType":"BUY","numberOfRooms":{"from":4}}""").jsonObject))
        }
        db.close()
    }

    /** The result pages the app asked the server for (the filter's live count asks for none). */
    private fun pages(): List<JsonObject> = server.sent("/search/listings").map { it.jsonObject }
        .filter { it["size"]?.jsonPrimitive?.content == "25" }

    /** The description of the first card's heart. */
    private fun firstHeart(activity: Activity) = Screen.nodes(activity).firstNotNullOfOrNull { n ->
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull { it.endsWith("from favourites") || it.endsWith("to favourites") }
    }

    private fun list(activity: Activity) = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }

    /** From the start to the result list of the current search, opened as the navigation library's explicit deep links do. */
    private fun openResults(): Activity {
        val activity = Screen.launch(server)
        // The consent banner (shown once per process) is modal, the back key goes to it: answered as a user would.
        if (Screen.text(activity).contains("Reject all")) Screen.click(activity, "Reject all")
        Screen.click(activity, "Get started")
        Screen.open(activity, "resultList", clear = false)
        return activity
    }
}
