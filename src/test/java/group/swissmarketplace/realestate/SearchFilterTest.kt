/*
 * Checks the filter screen reached just after the welcome, where the live result count and the
 * location prompt depend on a per-test ListingsServer. Every test starts from filterScreen, which
 * launches the app and taps "Get started".
 */
package group.swissmarketplace.realestate

import ch.quaravik.mobile.R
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

/** The search's filter screen, run from the start (HgApplication, then HgActivity, past the welcome). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class SearchFilterTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun filterScreen() = Screen.launch(server).also { Screen.click(it, "Get started") }

    @Test
    fun theFiltersShowWithTheLiveCountFromTheServer() {
        val activity = filterScreen()
        // The screen text is captured once and reused as the failure message for each filter
        // label.
        val text = Screen.text(activity)
        for (filter in listOf("Property type", "Price per month", "Living space", "Features")) {
            assertTrue(filter + "\n" + text, Screen.showing(activity, filter))
        }
        // 18 is the server's count for the unfiltered search.
        assertTrue(text, Screen.showing(activity, "Show 18 results"))
    }

    @Test
    fun showResultsWithoutALocationAsksForOne() {
        val activity = filterScreen()
        Screen.click(activity, "Show 18 results")
        // The error text is read from resources, so the check follows whatever string the current
        // locale resolves.
        assertTrue(Screen.text(activity), Screen.showing(activity, activity.getString(R.string.Search_noLocationErrorText)))
    }

    @Test
    fun theLocationFieldOpensTheLocationInput() {
        val activity = filterScreen()
        Screen.click(activity, "City, postcode or region")
        // The "Location" title is shown and "Price per month" is gone, so the input has replaced
        // the filter content.
        assertTrue(Screen.text(activity), Screen.showing(activity, "Location"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Price per month"))
    }
}
