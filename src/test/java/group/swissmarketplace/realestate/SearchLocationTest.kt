package group.swissmarketplace.realestate

import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.jsonObject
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

/** The search's location input and filters, run from the start (HgApplication, then HgActivity, past the welcome). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class SearchLocationTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun locationInput() = Screen.launch(server).also {
        Screen.click(it, "Get started")
        Screen.click(it, "City, postcode or region")
    }

    /** Types into the screen's text field, as the keyboard would. */
    private fun type(activity: Activity, text: String) {
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** Taps the radio button beside the text (the offer type's label is not part of the button). */
    private fun choose(activity: Activity, text: String) {
        val label = Screen.nodes(activity).first { Screen.shows(it, text) }
        val siblings = label.parent!!.children
        siblings[siblings.indexOfFirst { it.id == label.id } - 1].config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
    }

    /**
     * Pick locations: the popular ones show, typing asks GET /geo/locations for suggestions, the chosen ones come back to
     * the filter screen as chips, and show results opens the result list searching them.
     */
    @Test
    fun typingShowsSuggestionsAndTheChosenLocationsOpenTheResults() {
        val activity = locationInput()
        assertTrue(Screen.text(activity), Screen.showing(activity, "Zurich") && Screen.showing(activity, "Basel"))
        type(activity, "Bern")
        assertFalse(Screen.text(activity), Screen.showing(activity, "Zurich"))
        Screen.click(activity, "Bern")
        type(activity, "Zür")
        Screen.click(activity, "Zurich")
        Screen.click(activity, "Done")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Bern (Place)") && Screen.showing(activity, "Zurich (Place)"))
        Screen.click(activity, "Show 4 results")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Results"))
        val query = server.sent("/search/listings").last().jsonObject["query"]!!.jsonObject
        assertEquals("[\"geo-city-bern\",\"geo-city-zurich\"]", query["location"]!!.jsonObject["geoTags"].toString())
        // The filter screen's view and the submitted search reach the analytics stand-in.
        val analytics = org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(analytics.toString(), analytics.any { it.startsWith("screen_view ") && "h_page_type_110=filters" in it })
        assertTrue(analytics.toString(), analytics.any { it.startsWith("submit_search ") && "geo-city-bern" in it && "geo-city-zurich" in it })
    }

    /**
     * Set filters: a price from the range's dropdown, buy in place of rent and a feature each count again through POST /search/listings, reset clears the
     * feature and keeps the offer type.
     */
    @Test
    fun offerTypeAndFeaturesCountAgainAndResetClearsThem() {
        val activity = Screen.launch(server).also { Screen.click(it, "Get started") }
        Screen.click(activity, "No min")
        Screen.click(activity, "CHF 2000")
        assertTrue(lastQuery().toString(), "2000" in lastQuery().toString() && Screen.showing(activity, "CHF 2000"))
        choose(activity, "BUY")
        assertTrue(Screen.text(activity), selected(activity, "BUY") && !Screen.showing(activity, "Price per month") && Screen.showing(activity, "Price"))
        Screen.click(activity, "Balcony")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Show 1 result"))
        assertTrue(lastQuery().toString(), lastQuery().toString().let { "\"BUY\"" in it && "[\"hasBalcony\"]" in it })
        Screen.click(activity, "Reset")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Show 18 results") && !selected(activity, "Balcony"))
        assertEquals("""{"offerType":"BUY"}""", lastQuery().toString())
    }

    /** Set filters: a picked property type shows in its dropdown and counts again through POST /search/listings. */
    @Test
    fun aPickedPropertyTypeCountsAgain() {
        val activity = Screen.launch(server).also { Screen.click(it, "Get started") }
        Screen.click(activity, "Apartment or house")
        Screen.click(activity, "House, chalet or rustico")
        assertTrue(Screen.text(activity), Screen.showing(activity, "House, chalet or rustico"))
        assertTrue(lastQuery().toString(), "\"HOUSE_OR_CHALET_OR_RUSTICO\"" in lastQuery().toString())
    }

    /** Set filters: on buy, a price range from both ends of the range's dropdowns goes into the count's query. */
    @Test
    fun aBuyPriceRangeCountsAgain() {
        val activity = Screen.launch(server).also { Screen.click(it, "Get started") }
        choose(activity, "BUY")
        Screen.click(activity, "No min")
        Screen.click(activity, "CHF 500,000")
        Screen.click(activity, "No max")
        Screen.click(activity, "CHF 2M")
        assertTrue(lastQuery().toString(), lastQuery().jsonObject["purchasePrice"].toString().let { "500000" in it && "2000000" in it })
    }

    /**
     * Search state kept: the chosen location, offer type and feature (current search in Room, filter state in the
     * "filters.preferences" DataStore) and the location history come back when the app is opened again.
     */
    @Test
    fun theSearchComesBackAfterARestart() {
        val activity = locationInput()
        type(activity, "Thun")
        Screen.click(activity, "Thun")
        Screen.click(activity, "Done")
        choose(activity, "BUY")
        Screen.click(activity, "Balcony")
        activity.finish()
        Screen.settle()
        val later = Screen.launch(server)
        assertTrue(Screen.text(later), Screen.showing(later, "Thun (Place)") && selected(later, "BUY") && selected(later, "Balcony"))
        Screen.click(later, "City, postcode or region")
        assertFalse(Screen.text(later), Screen.showing(later, "Thun"))
        Screen.click(later, "Remove")
        assertTrue(Screen.text(later), Screen.showing(later, "Thun"))
    }

    /** Pick locations: at most 8; a 9th pick is refused (the state machine's cap) and the 8 chosen stay. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun aNinthLocationIsRefused() {
        val activity = locationInput()
        for (name in listOf("Zurich", "Bern", "Basel", "Lausanne", "Lugano")) Screen.click(activity, name)
        for (name in listOf("Winterthur", "Uster", "Thun", "Montreux")) {
            type(activity, name)
            Screen.click(activity, name)
        }
        val text = Screen.text(activity)
        assertTrue(text, Screen.showing(activity, "Thun (Place)") && !Screen.showing(activity, "Montreux (Place)"))
        assertEquals(text, 8, Screen.nodes(activity).count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith("(Place)") } == true })
    }

    /**
     * Pick locations: the current-location button asks play-services-location (fine location granted); Robolectric has
     * no Google Play services (SERVICE_INVALID), so the location settings check fails and the screen shows the code's
     * failure snackbar.
     */
    @Test
    fun theCurrentLocationFailsWithoutPlayServices() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = locationInput()
        val button = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.maxBy { it.boundsInRoot.top }
        button.config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.showing(activity, activity.getString(ch.quaravik.mobile.R.string.Alert_Current_Location_failure)))
    }

    /** The current location's label, made from the geocoder's first address: a missing postal code is left out. */
    @Test
    fun anAddressWithoutPostalCodeIsLabelledWithItsLocalityAlone() {
        val address = android.location.Address(java.util.Locale.GERMAN).apply { locality = "Zürich" }
        assertEquals("Zürich", app.geo.repo.GeoRepoImpl.formatAddressLabel(listOf(address)))
    }

    /**
     * Pick locations: the current location with the location permission refused. The first tap asks for it; once it was
     * refused, the next tap shows the dialog that leads to the app's settings page, or is dismissed with Not now.
     */
    @Test
    fun aRefusedLocationPermissionOffersTheAppsSettings() {
        val activity = locationInput()
        val currentLocation = { Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.maxBy { it.boundsInRoot.top } }
        currentLocation().config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        Screen.answerPermission(activity, granted = false)
        assertFalse(Screen.text(activity), Screen.showing(activity, "Settings"))
        currentLocation().config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.showing(activity, "Settings") && Screen.showing(activity, "Not now"))
        Screen.click(activity, "Not now")
        assertFalse(Screen.text(activity), Screen.showing(activity, "Settings"))
        currentLocation().config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
        Screen.click(activity, "Settings")
        val settings = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings?.action)
        assertEquals("package:" + activity.packageName, settings.data.toString())
        assertFalse(Screen.text(activity), Screen.showing(activity, "Not now"))
    }

    /** Pick locations: back leaves the location input for the filters, and the close is tracked. */
    @Test
    fun backLeavesTheLocationInput() {
        val activity = locationInput()
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Property type"))
        val analytics = org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(analytics.toString(), analytics.any { it.startsWith("search_bar_interaction ") && "close_location" in it })
    }

    /** Pick locations: a suggestion shows the typed text in bold (GeoRow's highlight of the keyword in the name). */
    @Test
    fun aSuggestionShowsTheTypedTextInBold() {
        val activity = locationInput()
        type(activity, "ber")
        val name = Screen.nodes(activity).first { Screen.shows(it, "Bern") }.config[SemanticsProperties.Text].first()
        val bold = name.spanStyles.single { it.item.fontWeight == androidx.compose.ui.text.font.FontWeight.Bold }
        assertEquals(0 until 3, bold.start until bold.end)
    }

    private fun lastQuery() = server.sent("/search/listings").last().jsonObject["query"]!!

    /** Whether the radio button before the text, or the checkbox around it, is selected. */
    private fun selected(activity: Activity, text: String): Boolean {
        val label = Screen.nodes(activity).first { Screen.shows(it, text) }
        val siblings = label.parent!!.children
        val index = siblings.indexOfFirst { it.id == label.id }
        val control = if (index > 0 && siblings[index - 1].config.getOrNull(SemanticsProperties.Role) == Role.RadioButton) siblings[index - 1] else label.parent!!
        return control.config.getOrNull(SemanticsProperties.Selected) == true
    }
}
