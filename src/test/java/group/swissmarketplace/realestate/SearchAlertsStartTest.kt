/*
 * Drives the search-alert screens end to end in Robolectric against a ListingsServer started
 * before each test and closed after it. Tests seed alerts by POSTing straight to the server's
 * search-alerts endpoint, launch the app through Screen, pass the welcome with "Get started", and
 * then read the UI as semantics text. Request bodies the app itself sent are read back through
 * server.sent. The Firebase messaging token ties both sides together: it is the recipient under
 * which the seeded alerts appear, and it is the recipient the app's create request carries.
 */
package group.swissmarketplace.realestate

import android.Manifest
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.messaging.FirebaseMessaging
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screen
import start.Screen.open
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.HttpURLConnection
import java.net.URL

/** The search-alert jobs, run from the start against the replacement server: the alerts tab, creating an alert. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class SearchAlertsStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theAlertsTabListsTheAlertsOfThisDevice() {
        // The token is taken from the Task's result without waiting, and the app sends this same
        // value as the device's recipient.
        val token = FirebaseMessaging.getInstance().token.result
        // One alert is seeded for this device's token and one for another recipient, so the check
        // can show that the tab lists only this device's alerts.
        post("""{"recipient":"$token","name":"Flats in Bern","language":"en","search_criteria":{"offerType":"RENT","propertyType":"APARTMENT"}}""")
        post("""{"recipient":"another-device","name":"Houses in Basel","language":"en","search_criteria":{"offerType":"BUY","propertyType":"HOUSE"}}""")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        // waitFor polls until this device's alert appears; the check for the other alert then runs
        // at once, after the list has loaded.
        assertTrue(Screen.text(activity), waitFor(activity, "Flats in Bern"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Houses in Basel"))
    }

    @Test
    fun createAlertChecksTheNameLengthThenSendsTheNamedSearchAndCloses() {
        // Grants POST_NOTIFICATIONS on the shadow application before launch, so the permission is
        // already held when the alert is saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "createAlert")
        assertTrue(Screen.text(activity), waitFor(activity, "Save search alert"))
        // Typing 71 characters puts the name one past the 70 shown in the "71 / 70" counter.
        type(activity, "x".repeat(71))
        Screen.click(activity, "Save search alert")
        // The refused save leaves the counter visible, and the server has recorded zero create
        // requests.
        assertTrue(Screen.text(activity), Screen.showing(activity, "71 / 70"))
        assertEquals(0, server.sent("/search-alerts/search-alerts").size)
        // type replaces the field's whole text, so the valid name is not appended to the 71 x's.
        type(activity, "Flats in Bern")
        Screen.click(activity, "Save search alert")
        assertTrue(Screen.text(activity), waitFor(activity, "Alerts"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Save search alert"))
        // single() fails if the over-long attempt had also reached the server, so this proves
        // exactly one create request was sent.
        val sent = server.sent("/search-alerts/search-alerts").single().jsonObject
        assertEquals("Flats in Bern", sent["name"]!!.jsonPrimitive.content)
        assertEquals(FirebaseMessaging.getInstance().token.result, sent["recipient"]!!.jsonPrimitive.content)
    }

    /** The alerts tab's first visit tells that the alerts are being moved over; once a fetch has completed, no visit does. */
    @Test
    fun theMigrationNoticeShowsUntilTheAlertsWereFetchedOnce() {
        // No alerts are seeded here, so after the first fetch the list is empty.
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, MIGRATING))
        assertTrue(Screen.text(activity), waitFor { !Screen.showing(activity, MIGRATING) })
        // The second launch skips "Get started" because the welcome was already passed in the
        // first launch.
        val later = Screen.launch(server)
        Screen.click(later, "Alerts")
        assertTrue(Screen.text(later), waitFor(later, "No search alerts yet"))
        assertFalse(Screen.text(later), Screen.showing(later, MIGRATING))
    }

    @Test
    fun anAlertCreatedFromASearchShowsItsLocationAndOpensItsMatches() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "City, postcode or region")
        type(activity, "Zür")
        Screen.click(activity, "Zurich")
        Screen.click(activity, "Done")
        // "Show 2 results" is the server's count for rentals in Zurich; the alert is created from
        // that result list.
        Screen.click(activity, "Show 2 results")
        Screen.click(activity, "Create search alert")
        assertTrue(Screen.text(activity), waitFor(activity, "Save search alert"))
        type(activity, "Flats in Zurich")
        Screen.click(activity, "Save search alert")
        assertTrue(Screen.text(activity), waitFor { !Screen.showing(activity, "Save search alert") })
        // Back leaves the result list, and settle lets the navigation finish before the tab is
        // tapped.
        activity.onBackPressed()
        Screen.settle()
        Screen.click(activity, "Alerts")
        // The card names the alert's location.
        assertTrue(Screen.text(activity), waitFor(activity, "Zurich"))
        Screen.click(activity, "Flats in Zurich")
        // Its two listings to rent in Zurich: the newest first, the other after scrolling to the list's third item (a header leads).
        assertTrue(Screen.text(activity), waitFor(activity, "2 matches"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Kirchweg 64"))
        // Scrolls by calling the list's ScrollToIndex action directly instead of dragging. Index 2
        // counts the header as index 0.
        Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        assertTrue(Screen.text(activity), waitFor(activity, "Kirchweg 13"))
    }

    private companion object {
        /**
         * The exact notice text, used both to wait for the notice and to wait for it to disappear.
         */
        const val MIGRATING = "Your search alerts are being moved over. This can take a moment."
    }

    /** Stores an alert on the server as the app's create request does (made earlier, e.g. before a reinstall). */
    private fun post(body: String) {
        // The request goes through a plain HttpURLConnection and bypasses the app, so only the
        // server's stored state is set up.
        val connection = URL(server.baseUrl + "/search-alerts/search-alerts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.encodeToByteArray()) }
        // Asserting 200 makes a rejected seed fail here, not later as a missing alert on screen.
        assertEquals(200, connection.responseCode)
    }

    /** Replaces the text of the (only) text field, as typing does. */
    private fun type(activity: Activity, text: String) {
        // single throws on zero or several editable fields, so the helper also checks that the
        // screen has exactly one text field.
        val field = Screen.nodes(activity).single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        // SetText replaces the content rather than appending, matching the helper's contract.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // settle lets recomposition and any resulting requests run before the next step reads the
        // screen.
        Screen.settle()
    }
}
