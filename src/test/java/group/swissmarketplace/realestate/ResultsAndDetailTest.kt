package group.swissmarketplace.realestate

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen
import stubs.ListingsServer

/** The result list, run from the start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ResultsAndDetailTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun showResultsListsTheServersListingsForTheSearch() {
        val activity = openResults()
        assertTrue(Screen.text(activity), Screen.waitFor { Screen.nodes(activity).any { contains(it, "Kirchweg 13") } })
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "CHF 2,320"))
    }

    /**
     * From the start to the result list. The filter screen's show-results button wants a location, and the location
     * input lists no suggestions yet (search part), so the list's route is opened on top, as the navigation
     * library's explicit deep links do.
     */
    private fun openResults(): Activity {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        return Screen.open(activity, "resultList", clear = false)
    }

    private fun contains(node: androidx.compose.ui.semantics.SemanticsNode, part: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { part in it.text } == true
}
