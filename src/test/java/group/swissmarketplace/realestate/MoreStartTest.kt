/*
 * Robolectric tests start HgApplication against a stub ListingsServer, which is created fresh
 * before each test and closed after it. They check the More tab's settings, the survey card,
 * feature-flag overrides, the favourites sync at start-up, deep links and the language choice.
 * Each test drives the Compose UI through Screen by invoking semantics actions directly. Results
 * are read back from the server's recorded requests, from shared preferences, or from repositories
 * built on the app's DI component. Many tests launch twice: the first launch gets past "Get
 * started" and stores state, and the second checks what the next start does with that state.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppComponent
import app.di.InjectableApplication
import app.feedback.repository.SurveyLocalRepository
import app.serialization.JsonFactory
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import listing.SmgListing
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screen
import start.Screen.waitFor
import stubs.ListingsServer

/** The More tab's jobs and the shell's startup sync and deep links, each run from the start (HgApplication, HgActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class MoreStartTest {
    /**
     * Replaced in every test by startServer, and some tests read its recorded requests afterwards.
     */
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() {
        // Settling before close lets work the last screen queued run while the stub server can
        // still answer it.
        Screen.settle()
        server.close()
    }

    /**
     * Stops at the first missing text, and the failure message carries that text followed by the
     * whole screen's text.
     */
    private fun assertShows(activity: Activity, vararg texts: String) {
        for (text in texts) assertTrue(text + "\n" + Screen.text(activity), Screen.showing(activity, text))
    }

    @Test
    fun settingsStoresTheChosenEndpointAndRestartsTheApp() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // The endpoint choice lives on the "settings" route, which is opened over the current
        // screen.
        Screen.open(activity, "settings", clear = false)
        Screen.click(activity, "Items")
        Screen.click(activity, "https://apitest.portal-b.example")
        val app = RuntimeEnvironment.getApplication()
        // The chosen endpoint is already written to shared preferences by tapping it, before Apply
        // is pressed.
        assertEquals("https://apitest.portal-b.example", app.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).getString("ApiEndpoint", null))
        Screen.click(activity, "Apply")
        // If Apply started nothing, nextStartedActivity is null, the class name resolves to null
        // and the assertion fails.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("group.swissmarketplace.settings.presentation.ProcessPhoenix", restart?.component?.className)
    }

    /**
     * Casts the Robolectric application and its generated component, so repositories built from it
     * use the same stores as the running app; a different application class would throw
     * ClassCastException.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as InjectableApplication).componentManager.generatedComponent() as AppComponent

    /** The nodes of the activity's own window (an earlier start's window stays with the window manager). */
    private fun own(activity: Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
        val all = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all += n; n.children.forEach(::walk) }
        // A root is kept only if walking up its view parents reaches this activity's decor view;
        // generateSequence ends at the first parent that is not a View, and walk then collects
        // every unmerged node depth-first.
        Screen.roots(activity).filter { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.any { v -> v === activity.window.decorView } }
            .forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** Types into the n-th text field. */
    private fun type(activity: Activity, n: Int, text: String) {
        // n is zero-based over all nodes with a SetText action in Screen.nodes order, so too few
        // fields throw IndexOutOfBoundsException.
        val field = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[n]
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** The second start (the survey waits for two), on the result list, scrolled to the survey card. */
    private fun resultListOfTheSecondStart(): Activity {
        // The first launch only gets past the welcome, which makes the next launch count as the
        // second start.
        Screen.click(Screen.launch(server), "Get started")
        val activity = Screen.open(Screen.launch(server), "resultList", clear = false)
        assertTrue(Screen.text(activity), waitFor { Screen.nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "Kirchweg 13" in it.text } == true } })
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Index 4 brings the survey card into composition, since the lazy list composes only items
        // near the viewport.
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(4)
        Screen.settle()
        return activity
    }

    @Test
    fun theSurveyCardsRatingOpensTheFormWhoseSubmitHidesTheCardForTenWeeks() {
        val activity = resultListOfTheSecondStart()
        assertShows(activity, "Give feedback", "How do you like the app?")
        // The card's stars follow its question; the fourth is a rating of 4.
        val nodes = Screen.nodes(activity)
        // If the question is absent, indexOfFirst gives -1 and drop then throws, so the star
        // lookup only runs on a shown card.
        val question = nodes.indexOfFirst { Screen.shows(it, "How do you like the app?") }
        nodes.drop(question).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[3].config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        assertShows(activity, "Tell us what you think of the app.")
        type(activity, 0, "Fine")
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(4)
        Screen.settle()
        Screen.click(activity, "Submit")
        // The pause gives the feedback request time to reach the stub server before its recorded
        // requests are read.
        Thread.sleep(300)
        Screen.settle()
        // The rating goes out as a JSON number, so the tapped fourth star prints as "4.0".
        assertEquals("4.0", server.sent("/feedback").single().jsonObject["rating"].toString())
        val hideUntil = runBlocking { SurveyLocalRepository(component().dataStoreProvider5.get()).getHideUntilTime() }!!
        // Ten weeks is 70 × 24 × 3600 × 1000 = 6,048,000,000 ms ahead of now, and the 600,000 ms
        // tolerance allows ten minutes of drift.
        assertTrue("$hideUntil", Math.abs(hideUntil - System.currentTimeMillis() - 70L * 24 * 3600 * 1000) < 600_000)
        Screen.open(activity, "resultList", clear = false)
        assertTrue(Screen.text(activity), waitFor { Screen.nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "Kirchweg 13" in it.text } == true } })
        assertFalse(Screen.text(activity), Screen.showing(activity, "Give feedback"))
    }

    @Test
    fun theSurveyCardSeenInASecondSessionHidesForSixWeeks() {
        Screen.launch(server)
        val survey = SurveyLocalRepository(component().dataStoreProvider5.get())
        // Storing an earlier session id before the next start makes that start the card's second
        // session.
        runBlocking { survey.saveSurveyCardSession("an-earlier-session") }
        val activity = resultListOfTheSecondStart()
        assertShows(activity, "Give feedback")
        // The card counts as seen after a second on screen.
        var hideUntil: Long? = null
        // The loop polls at most 30 times, 100 ms apart, which is about three seconds, and stops
        // reading once a hide time exists.
        repeat(30) { if (hideUntil == null) { Thread.sleep(100); Screen.settle(); hideUntil = runBlocking { survey.getHideUntilTime() } } }
        hideUntil!!
        // Six weeks is 42 days, or 3,628,800,000 ms, with the same ten-minute tolerance.
        assertTrue("$hideUntil", Math.abs(hideUntil!! - System.currentTimeMillis() - 42L * 24 * 3600 * 1000) < 600_000)
        // Setting the hide time also leaves no stored card sessions.
        assertTrue(runBlocking { survey.getSurveyCardSessions() }.isEmpty())
    }

    @Test
    fun insertsMyAdsOpensItsWebPage() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Insert")
        Screen.click(activity, "View my ads")
        assertEquals("https://listings.example/my-ads", shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    @Test
    fun aFeatureFlagOverrideEditedOnItsScreenChangesTheTabsOfTheNextStart() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        assertShows(activity, "Alerts")
        Screen.open(activity, "featureFlags", clear = false)
        // The override field is found by its current JSON text containing the flag key, and it is
        // replaced with JSON that turns both flags off.
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("search_alerts") == true }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("""{"search_alerts":false,"insert_listing":false}"""))
        Screen.settle()
        val later = Screen.launch(server)
        // Only this launch's own window is searched, because the earlier start's tab bar would
        // otherwise still match "Alerts".
        assertFalse(Screen.text(later), own(later).any { Screen.shows(it, "Alerts") })
        assertTrue(Screen.text(later), own(later).any { Screen.shows(it, "Feedback") })
    }

    @Test
    fun theFeedbackTabKeepsTheDraftWhenLeft() {
        // Turning insert_listing off at launch puts the Feedback tab in the bar.
        val activity = Screen.launch(server, flags = """{"insert_listing":false}""")
        Screen.click(activity, "Get started")
        Screen.click(activity, "Feedback")
        type(activity, 0, "Half a thought")
        // Leaving for More and coming back checks that the typed draft outlives the tab switch.
        Screen.click(activity, "More")
        Screen.click(activity, "Feedback")
        assertTrue(Screen.text(activity), Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Half a thought" })
    }

    @Test
    fun eachStartMarksAFavouriteTheServerNoLongerListsAsOffline() = runBlocking {
        Screen.click(Screen.launch(server), "Get started")
        val repository = component().provideListingRepo()
        // Takes the first "id" string value in the stub data, a listing the server serves.
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(javaClass.getResource("/stubs-data/listings.json")!!.readText())!!.groupValues[1]
        val json = URL("${server.baseUrl}/listings/listing/$id").readText()
        repository.addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), json).listing, FavouriteStatus.NoStatus)
        // The same listing with its id replaced by "gone-1" is a favourite the server no longer
        // lists.
        repository.addFavourite(JsonFactory.json.decodeFromString(SmgListing.Companion.serializer(), json.replace(id, "gone-1")).listing, FavouriteStatus.NoStatus)
        // The second launch runs the start-up sync, and the sleep lets it write before the
        // favourites are read.
        Screen.launch(server)
        Thread.sleep(500)
        Screen.settle()
        // Favourites are keyed by listing id; if an id repeated, the last entry would win.
        val stored = repository.favouritesFlow().first().associate { it.favouriteEntity.listingId to it.favouriteEntity }
        assertNotNull(stored["gone-1"]?.offlineTimestamp)
        assertNull(stored[id]!!.offlineTimestamp)
    }

    @Test
    fun theListingLinkOpensTheListingsDetail() {
        Screen.click(Screen.launch(server), "Get started")
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(javaClass.getResource("/stubs-data/listings.json")!!.readText())!!.groupValues[1]
        // A web URL as launch data opens the listing detail by the id in its path.
        val activity = Screen.launch(server, "https://www.listings.example/mieten/$id")
        // The listing's gallery, loaded by the link's listing id (its two images).
        assertTrue(Screen.text(activity), waitFor(activity, "1 / 2"))
    }

    @Test
    fun theResultsLinkOpensTheResultListOfItsSearch() {
        Screen.click(Screen.launch(server), "Get started")
        val activity = Screen.launch(server, "https://www.listings.example/rent/results/bern")
        assertTrue(Screen.text(activity), waitFor(activity, "Results"))
    }

    @Test
    fun theAlertDetailLinkOpensTheListing() {
        Screen.click(Screen.launch(server), "Get started")
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(javaClass.getResource("/stubs-data/listings.json")!!.readText())!!.groupValues[1]
        // The custom-scheme alert link carries an alert id and then the listing id.
        val activity = Screen.launch(server, "listingsapp://searchalert/detail/alert-1/$id")
        // The listing's gallery, loaded by the link's listing id (its two images).
        assertTrue(Screen.text(activity), waitFor(activity, "1 / 2"))
    }

    @Test
    fun theChosenLanguageSpeaksOnTheTabsAndScreensOfTheNextStart() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "More")
        Screen.click(activity, "Language")
        // Taps the first radio button in the language list, whose labels the next start then shows
        // in German.
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.RadioButton }
            .config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        val later = Screen.launch(server)
        // Every German tab label and "Filter" must appear in the new launch's own window.
        assertTrue(Screen.text(later), listOf("Suchen", "Favoriten", "Suchabos", "Inserieren", "Mehr", "Filter").all { t -> own(later).any { Screen.shows(it, t) } })
        Screen.click(later, "Suchen")
        assertTrue(Screen.text(later), waitFor(later, "18 Ergebnisse anzeigen"))
        // Clearing the app locales keeps later tests in this process from starting in the language
        // chosen here.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }
}
