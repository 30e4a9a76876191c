/*
 * Runs the app from its launcher screen against a local listings server and follows search alerts
 * after creation through the Compose UI, deep links and the messaging service. Each test stores
 * its alerts on the server with post before launching, then navigates with Screen helpers and
 * waits for text. server.sent shows which requests the app made and with what bodies. The push
 * tests call the messaging service directly and poll the notification manager, since delivery
 * happens off the test thread. Some tests close the server and start another to change the network
 * or the page size, so the field is reassigned.
 */
package group.swissmarketplace.realestate

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.app.NotificationCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.RemoteMessage
import group.swissmarketplace.searchalert.service.MessagingService
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import start.Screen
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The search-alert jobs after creation, run from the start against the replacement server: deleting an alert, its
 * results, the alert deep links, and push (new matches, a new token, the legacy token).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class AlertResultsStartTest {
    /**
     * A var because the network and paging tests replace the server; stopServer closes whichever
     * one is current.
     */
    private lateinit var server: ListingsServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the current application for its notification manager.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun startServer() {
        server = ListingsServer.start()
        // Granting the notification permission lets the app post notifications where the platform
        // requires it at run time.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun deletingAnAlertAsksThenDeletesItOnTheServerAndCancelsItsNotification() {
        val id = post("Flats in Bern", """{"offerType":"RENT","propertyType":"APARTMENT"}""")
        // Posts a notification under the alert id's hash code, the same id the push tests read
        // back, so the test can see that deleting the alert cancels it.
        notifications.notify(id.hashCode(), NotificationCompat.Builder(app, app.packageName).setSmallIcon(android.R.drawable.ic_dialog_info).build())
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Flats in Bern"))
        Screen.click(activity, "Delete")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Delete search alert?"))
        // No request has reached the alert's path while the dialog is open, so the first Delete
        // only asks.
        assertEquals(0, server.sent("/search-alerts/search-alerts/$id").size)
        // Both the row and the dialog show Delete; the last match is the dialog's confirm button.
        clickLast(activity, "Delete")
        assertTrue(Screen.text(activity), waitFor(activity, "Search alert deleted"))
        // Exactly one request, recorded with a null body, reached the alert's path: the delete
        // itself.
        assertEquals(listOf(JsonNull), server.sent("/search-alerts/search-alerts/$id"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Flats in Bern"))
        assertNull(shadowOf(notifications).getNotification(id.hashCode()))
    }

    @Test
    fun anAlertWhoseCriteriaHaveNoPropertyTypeStillShowsInTheTab() {
        // The criteria hold only the offer type, to check that the tab lists an alert without a
        // property type.
        post("Anything to rent", """{"offerType":"RENT"}""")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Anything to rent"))
    }

    @Test
    fun theResultsOfferARetryWhenTheServerFails() {
        post("Flats to rent", RENTED_FLATS, updatedAt = "2026-10-01T00:00:00Z")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Flats to rent"))
        // From here the server answers with status 500, so opening the results fails and the
        // screen offers Retry.
        server.failWith = 500
        Screen.click(activity, "Flats to rent")
        assertTrue(Screen.text(activity), waitFor(activity, "Retry"))
        // Cleared before Retry, so the second load succeeds and shows the listing.
        server.failWith = null
        Screen.click(activity, "Retry")
        assertTrue(Screen.text(activity), waitFor(activity, "Avenue des Alpes 41"))
    }

    /** Results left without a connection (no items, the no-internet error) load again once the network comes back. */
    @Test
    fun theResultsLoadAgainWhenTheNetworkComesBack() {
        post("Flats to rent", RENTED_FLATS, updatedAt = "2026-10-01T00:00:00Z")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Flats to rent"))
        // The port is kept so that the replacement server listens where the app already sends its
        // requests.
        val port = java.net.URI(server.baseUrl).port
        server.close()
        Screen.click(activity, "Flats to rent")
        assertTrue(Screen.text(activity), waitFor(activity, "No internet connection"))
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Waits until the app has registered a network callback, since the reconnect is only heard
        // through one.
        assertTrue(waitFor { connectivity.networkCallbacks.isNotEmpty() })
        server = ListingsServer.start(port)
        val network = ShadowNetwork.newInstance(1)
        // Each registered callback is told the network was lost and then available again. toList
        // iterates over a copy, so callbacks that change the registrations during the call don't
        // disturb the loop.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network); it.onAvailable(network) }
        assertTrue(Screen.text(activity), waitFor(activity, "Avenue des Alpes 41"))
    }

    @Test
    fun anAlertsResultsShowItsMatchesTheHeartKeepsAFavouriteAndACardOpensTheListing() {
        post("Flats to rent", RENTED_FLATS, updatedAt = "2026-10-01T00:00:00Z")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Flats to rent"))
        Screen.click(activity, "Flats to rent")
        assertTrue(Screen.text(activity), waitFor(activity, "Avenue des Alpes 41"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Search alert results"))
        // The heart on the card; the confirmation text shows that the favourite was kept.
        Screen.click(activity, "Add to favourites")
        assertTrue(Screen.text(activity), waitFor(activity, "Added to favourites"))
        // A card opens the listing's detail (its gallery shows in place of the results).
        Screen.click(activity, "CHF 2,160")
        // The detail gallery's counter, image 1 of 2, marks the opened listing.
        assertTrue(Screen.text(activity), waitFor(activity, "1 / 2"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Search alert results"))
    }

    @Test
    fun theAlertResultLinkOpensTheAlertsResults() {
        val id = post("Flats to rent", RENTED_FLATS, updatedAt = "2026-10-01T00:00:00Z")
        val tabs = Screen.launch(server)
        Screen.click(tabs, "Get started")
        Screen.click(tabs, "Alerts")
        assertTrue(Screen.text(tabs), waitFor(tabs, "Flats to rent"))
        // A second launch with the result link. The first launch already went through Get started
        // and opened the tab.
        val activity = Screen.launch(server, "listingsapp://searchalert/result/$id")
        assertTrue(Screen.text(activity), waitFor(activity, "Avenue des Alpes 41"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Search alert results"))
    }

    @Test
    fun theAlertDetailLinkOpensTheListing() {
        val id = post("Flats to rent", RENTED_FLATS)
        // Launched straight with the detail link, without Get started; the listing id follows the
        // alert id in the path.
        val activity = Screen.launch(server, "listingsapp://searchalert/detail/$id/4005795")
        assertTrue(Screen.text(activity), waitFor(activity, "1 / 2"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "Search alerts"))
    }

    @Test
    fun aNewMatchesMessageShowsTheAlertsNotificationWithItsResultLink() {
        val id = post("Flats in Bern", """{"offerType":"RENT","propertyType":"APARTMENT"}""")
        Screen.launch(server)
        // Robolectric creates the service, and a message is handed to it directly, as the
        // messaging library would deliver one.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // The data carries the alert id as inquiryId and two listing ids, so the notification for
        // several matches is expected.
        service.onMessageReceived(RemoteMessage(mapOf(
            "notificationId" to "n-1", "inquiryId" to id, "version" to "1", "title" to "New listings", "body" to "2 new listings",
            "listingIds" to """["4001000","4001137"]""", "preview" to """{"listingId":"4001000"}""",
        )))
        // Polls up to 50 times, 100 ms apart (about five seconds), settling the UI between checks
        // until a notification appears under the alert id's hash code.
        repeat(50) { if (shadowOf(notifications).getNotification(id.hashCode()) == null) { Thread.sleep(100); Screen.settle() } }
        val notification = shadowOf(notifications).getNotification(id.hashCode())
        assertNotNull(notification)
        // The title comes from the message body, and the expanded text is the alert's name.
        assertEquals("2 new listings", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Flats in Bern", notification.extras.getString(NotificationCompat.EXTRA_BIG_TEXT))
        // The content intent's saved intents give the link the notification opens. That link is
        // then launched to check that it leads to the results.
        val link = shadowOf(notification.contentIntent).savedIntents.map { it.dataString }
        assertEquals(listOf("listingsapp://searchalert/result/$id"), link)
        val results = Screen.launch(server, link.single())
        assertTrue(Screen.text(results), waitFor(results, "Search alert results"))
    }

    @Test
    fun aSingleNewMatchShowsTheListingsNotificationWithItsDetailLink() {
        val id = post("Flats in Bern", RENTED_FLATS)
        Screen.launch(server)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // One listing id plus a preview with rooms, surface and address, from which the text
        // checked below is built.
        service.onMessageReceived(RemoteMessage(mapOf(
            "notificationId" to "n-1", "inquiryId" to id, "version" to "1", "title" to "New listing", "body" to "1 new listing",
            "listingIds" to """["4005795"]""", "preview" to """{"listingId":"4005795","rooms":3,"surface":68,"address":{"street":"Avenue des Alpes 41","zip":"1820","city":"Montreux"}}""",
        )))
        repeat(50) { if (shadowOf(notifications).getNotification(id.hashCode()) == null) { Thread.sleep(100); Screen.settle() } }
        val notification = shadowOf(notifications).getNotification(id.hashCode())
        assertNotNull(notification)
        assertEquals("1 new listing", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // Rooms 3 and surface 68 from the preview become "3 rooms" and "68 m²", followed by the
        // street, then the zip and city, joined as shown.
        assertEquals("3 rooms | 68 m² | Avenue des Alpes 41, 1820 Montreux", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // A single match links to the listing's detail under the alert rather than to the results.
        assertEquals(listOf("listingsapp://searchalert/detail/$id/4005795"), shadowOf(notification.contentIntent).savedIntents.map { it.dataString })
    }

    @Test
    fun aNewTokenIsRegisteredForTheDevicesAlerts() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // device-token is the recipient the other tests post alerts for; the new token must be
        // sent for it.
        service.onNewToken("new-token")
        // Up to 30 polls, 100 ms apart, until the update request arrives.
        repeat(30) { if (server.sent("/search-alerts/devices/device-token/updateToken").isEmpty()) { Thread.sleep(100); Screen.settle() } }
        assertEquals(listOf("new-token"), server.sent("/search-alerts/devices/device-token/updateToken").map { it.jsonObject["newToken"]!!.jsonPrimitive.content })
    }

    @Test
    fun theLegacyTokensAlertsMoveToThisDevice() {
        // A token is stored under the legacy preferences file and key, and the alert below is
        // posted for that token.
        app.getSharedPreferences("PushTokenFile", Context.MODE_PRIVATE).edit()
            .putString("ch.quaravik.mobile.alerts.data.pushToken", "legacy-token").commit()
        post("Flats in Bern", """{"offerType":"RENT","propertyType":"APARTMENT"}""", recipient = "legacy-token")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), waitFor(activity, "Flats in Bern"))
        // After start, the legacy token's path receives an update whose newToken is the device's
        // current token, which moves its alerts.
        assertEquals(listOf("device-token"), server.sent("/search-alerts/devices/legacy-token/updateToken").map { it.jsonObject["newToken"]!!.jsonPrimitive.content })
    }

    @Test
    fun theAlertsResultsLoadTheNextPageOfAllMatchesAtTheListsEndAndAppendIt() {
        server.close()
        // Restarted with copies set to 3, so the server holds enough matches to need a second
        // page: 27 in all.
        server = ListingsServer.start(copies = 3)
        post("Flats to rent", RENTED_FLATS, updatedAt = "2026-10-01T00:00:00Z")
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Alerts")
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Flats to rent"))
        Screen.click(activity, "Flats to rent")
        // All 27 matches are new: the new matches (one request of 100, no paging) land first, then page 1 of all matches, counted at the top.
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "27 matches"))
        // Page requests are told apart by size 25, which leaves out the new-matches request of
        // size 100. Their from values list the pages asked for, 0 for page 1.
        val pages = { server.sent("/search/listings").map { it.jsonObject }.filter { it["size"]?.jsonPrimitive?.content == "25" }.map { it["from"]!!.jsonPrimitive.content.toInt() } }
        // Scrolls the first scrollable node by a large distance to reach the end of the list,
        // where the next page is requested.
        val scrollToEnd = { Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1e6f) }
        assertEquals(listOf(0), pages())
        scrollToEnd()
        // From 25 is page 2, the matches after the first 25.
        assertTrue(pages().toString(), Screen.waitFor { pages() == listOf(0, 25) })
        // Page 2 follows page 1: the list grows to the header, 27 cards and its end spacer, and the oldest listing ends it.
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Index 28 exists only once the list holds the header at 0, the 27 cards at 1 to 27 and
        // the spacer at 28. runCatching lets the wait retry while the index is still out of range.
        assertTrue(Screen.text(activity), Screen.waitFor { runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(28) }.isSuccess })
        assertTrue(Screen.text(activity), Screen.waitFor(activity, "Kirchweg 13"))
    }

    private companion object {
        /**
         * Criteria for rented apartments, used by the tests that expect listings in the alert's
         * results.
         */
        const val RENTED_FLATS = """{"offerType":"RENT","propertyType":"APARTMENT"}"""
    }

    /** Stores an alert on the server as the app's create request does (made earlier); returns its id. */
    private fun post(name: String, criteria: String, recipient: String = "device-token", updatedAt: String? = null): String {
        // The request goes straight over HttpURLConnection, not through the app, so the alert
        // exists before the app starts.
        val connection = URL(server.baseUrl + "/search-alerts/search-alerts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // An optional updated_at member, added inside the JSON object after the criteria; it is
        // empty when no time is given.
        val time = updatedAt?.let { ""","updated_at":"$it"""" } ?: ""
        connection.outputStream.use {
            // criteria is inserted as raw JSON, so it must be a complete object. The name and
            // recipient are placed between quotes as they are.
            it.write("""{"recipient":"$recipient","name":"$name","language":"en","search_criteria":$criteria$time}""".encodeToByteArray())
        }
        // The server must accept the alert. The identifier from the JSON reply is the alert id
        // that the paths and links use.
        assertEquals(200, connection.responseCode)
        return Json.parseToJsonElement(connection.inputStream.readBytes().decodeToString()).jsonObject["identifier"]!!.jsonPrimitive.content
    }

    /** Taps the last node that shows the text (a dialog's button over the screen's). */
    private fun clickLast(activity: Activity, text: String) {
        // For each node showing the text, walks up its parents to the first one with a click
        // action. Nodes without such a parent are dropped, and last throws if none is left.
        val node = Screen.nodes(activity).filter { Screen.shows(it, text) }
            .mapNotNull { generateSequence(it) { n -> n.parent }.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .last()
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Settles so the click's effects are visible to the next check.
        Screen.settle()
    }
}
