package group.swissmarketplace.realestate

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import group.swissmarketplace.core.model.navigation.DetailBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import start.Screen
import stubs.ListingsServer

/**
 * The map from the start, as a user reaches it (a location, its results, then Map): a pin's card, its images swiped,
 * the card opening the detail, a tap on the map closing the card, and the snackbar of a failed map search. The map's
 * events go to the analytics stand-in's log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class MapStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun aCardsImagesSwipeAndTheCardOpensTheDetailWithTheImageShown() {
        val activity = openCard()
        assertTrue(analytics().toString(), analytics().any { it.startsWith("search_map_toggle ") })
        assertTrue(analytics().toString(), analytics().any { it.startsWith("search_pin_click ") && "map_zoom_level" in it })
        // The card's image pager (the one that scrolls; the cards' pager holds one card), once the sheet is laid out.
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        Screen.roots(activity).forEach { it.measureAndLayoutForTest() }
        val images = Screen.nodes(activity).first {
            (it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.maxValue?.invoke() ?: 0f) > 0f && it.config.getOrNull(SemanticsActions.ScrollBy) != null
        }
        images.config[SemanticsActions.ScrollBy].action!!.invoke(images.size.width.toFloat(), 0f)
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "2 / 2"))
        // The card keeps the image it shows: the detail opens with it, and the click-through is tracked.
        Screen.click(activity, "CHF 2,320")
        assertTrue(Screen.text(activity), Screen.waitFor { pins(activity).isEmpty() && Screen.showing(activity, "4 rooms, apartment in Zürich") })
        @Suppress("DEPRECATION")
        val detail = Screen.navController(activity).currentBackStackEntry?.arguments?.getParcelable<DetailBundle>("DetailBundle")
        assertEquals(1, detail?.selectedImageIndex)
        assertTrue(analytics().toString(), analytics().any { it.startsWith("search_clickthrough ") })
    }

    /** A phone's window, where the card covers the middle of the map (the pins' place before the camera moves). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCameraKeepsTheTappedPinAboveItsCard() {
        val activity = openCard()
        // The pin (its icon marker's node, drawn without a size, stands on the marker's position) at least 24 dp above
        // the card, once the window is laid out (Robolectric's window doesn't draw).
        val margin = 24 * activity.resources.displayMetrics.density
        fun card() = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "property_card" }.boundsInRoot
        fun pin() = pins(activity)[0].positionInRoot
        val above = Screen.waitFor {
            @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
            Screen.roots(activity).forEach { it.measureAndLayoutForTest() }
            pin().y < card().top - margin
        }
        assertTrue("pin ${pin()}, card ${card()}", above)
    }

    @Test
    fun aTapOnTheMapClosesTheCard() {
        val activity = openCard()
        Screen.click(activity, "Google Map")
        assertTrue(Screen.text(activity), Screen.waitFor { !Screen.showing(activity, "CHF 2,320") })
        assertFalse(Screen.text(activity), Screen.showing(activity, "Kirchweg 13 (approximate location)"))
        assertTrue(Screen.text(activity), pins(activity).size == 2)
    }

    @Test
    fun aFailedMapSearchShowsTheErrorSnackbarWithRetry() {
        val activity = openResults()
        server.failWith = 500
        Screen.click(activity, "Map")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "The results could not be loaded."))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Retry"))
        assertTrue(Screen.text(activity), pins(activity).isEmpty())
    }

    /** From the start: a location (Zurich) and its two results. */
    private fun openResults(): Activity {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "City, postcode or region")
        Screen.click(activity, "Zurich")
        Screen.click(activity, "Done")
        Screen.click(activity, "Show 2 results")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Map"))
        return activity
    }

    /** The results' map, with the first pin (Kirchweg 13, two images) tapped and its card shown. */
    private fun openCard(): Activity {
        val activity = openResults()
        ShadowLog.clear()
        Screen.click(activity, "Map")
        assertTrue(Screen.text(activity), Screen.waitFor { pins(activity).size == 2 })
        pins(activity)[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Kirchweg 13 (approximate location)"))
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "1 / 2"))
        return activity
    }

    /** The stand-in map's markers: nodes carrying the marker's title (none for the search's pins). */
    private fun pins(activity: Activity): List<SemanticsNode> = Screen.nodes(activity).filter {
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsProperties.Role) == null &&
            it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    /** The events the analytics stand-in logged. */
    private fun analytics() = ShadowLog.getLogsForTag("Analytics").map { it.msg }
}
