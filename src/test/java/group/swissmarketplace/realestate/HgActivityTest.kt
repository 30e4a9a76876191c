/*
 * Launches the app against a fresh listings server per test and checks what the shell shows. The
 * welcome appears on the first start only, the five tabs appear after it, and feature flags passed
 * to Screen.launch change which tabs are shown.
 */
package group.swissmarketplace.realestate

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen
import stubs.ListingsServer

/** The start and the shell, run as the start command runs them: HgApplication, then HgActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class HgActivityTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theFirstStartWelcomesThenLaterStartsOpenTheSearchUnderTheTabs() {
        val first = Screen.launch(server)
        assertTrue(Screen.text(first), Screen.showing(first, "Get started"))
        Screen.click(first, "Get started")
        assertFalse(Screen.text(first), Screen.showing(first, "Get started"))
        for (tab in listOf("Search", "Favourites", "Alerts", "Insert", "More")) {
            assertTrue(tab + "\n" + Screen.text(first), Screen.showing(first, tab))
        }
        // A second launch in the same test skips the welcome because Get started was already
        // clicked in the first one.
        val later = Screen.launch(server)
        assertFalse(Screen.text(later), Screen.showing(later, "Get started"))
        assertTrue(Screen.text(later), Screen.showing(later, "Search"))
    }

    @Test
    fun flagsOffShowTheFeedbackTabInPlaceOfInsertAndNoAlerts() {
        // The flags are given as a JSON object; turning both off drops two tabs and brings in
        // Feedback.
        val activity = Screen.launch(server, flags = """{"search_alerts":false,"insert_listing":false}""")
        Screen.click(activity, "Get started")
        assertFalse(Screen.showing(activity, "Alerts"))
        assertFalse(Screen.showing(activity, "Insert"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Feedback"))
    }
}
