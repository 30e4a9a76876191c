/*
 * Each test launches the app against a fresh ListingsServer, passes the welcome with "Get started"
 * and opens a route directly, handing its arguments in a Bundle. The contact test fills the form
 * through the semantics SetText action and presses Send. It then polls the server's recorded
 * requests and reads the app's SQLite database to confirm the listing was stored as contacted. The
 * two map tests check the address text shown for a given location, and the number of marker nodes
 * drawn for the start search.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import group.swissmarketplace.core.model.geo.LatLon
import group.swissmarketplace.core.model.listing.detail.Address
import group.swissmarketplace.core.model.navigation.ContactBundle
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import listing.ListingType
import listing.OfferType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.Screen
import start.Screen.open
import start.Screen.waitFor
import stubs.ListingsServer

/** The contact form and the address map, run from the start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ContactAndMapTest {
    /**
     * Set in startServer before every test and closed in stopServer after it, so no test sees
     * another test's recorded requests or failure settings.
     */
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theContactFormSendsTheInquiryAndMarksTheListingContacted() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // The bundle is built positionally; the test relies on its listing id "4001000", which the
        // request and the database row are later checked against, and on the lister text the next
        // assertion waits for.
        val bundle = ContactBundle("4001000", null, Address(), null, "Immo Alpina AG", "CHF 2,320", 4.0, 89.0, false, emptyList(), ListingType.PREMIUM, false, OfferType.RENT)
        open(activity, "contact", Bundle().apply { putParcelable("ContactBundle", bundle) })
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        type(activity, "First name", "Anna")
        type(activity, "Last name", "Muster")
        type(activity, "Email", "anna@example.org")
        Screen.click(activity, "Send")
        // The send runs asynchronously, so this polls up to 30 times at 100 ms (about 3 s),
        // settling the UI on each pass so pending work can run; if nothing arrives in that time,
        // single() below fails.
        repeat(30) { if (server.sent("/inquiries/contact-request").isEmpty()) { Thread.sleep(100); Screen.settle() } }
        // single() demands exactly one recorded request, so a doubled send fails the test as
        // surely as a missing one.
        val sent = server.sent("/inquiries/contact-request").single().jsonObject
        assertEquals("4001000", sent["listingId"]!!.jsonPrimitive.content)
        assertEquals("Anna", sent["firstName"]!!.jsonPrimitive.content)
        assertEquals("anna@example.org", sent["email"]!!.jsonPrimitive.content)
        // Settling again gives the contacted marker written after the send time to reach the
        // database before it is read directly.
        Screen.settle()
        // The database file is opened read-only, outside the app's data layer, so the check cannot
        // alter what the app stored.
        val db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app_db").path, null, SQLiteDatabase.OPEN_READONLY)
        // generateSequence yields each row's first column until moveToNext returns false; use
        // closes the cursor even if reading throws.
        val contacted = db.rawQuery("SELECT id FROM ContactedProperties", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        db.close()
        assertEquals(listOf("4001000"), contacted)
    }

    @Test
    fun theAddressMapShowsTheListingsAddress() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // The address route takes the display string under "address" and the coordinates as a
        // parcelable LatLon under "location".
        open(activity, "map.address", Bundle().apply {
            putString("address", "Kirchweg 13, 8006 Zürich")
            putParcelable("location", LatLon(47.38021, 8.55809))
        })
        assertTrue(Screen.text(activity), waitFor(activity, "Kirchweg 13, 8006 Zürich"))
        // The absence of the no-exact-address notice shows that the given location was accepted as
        // the listing's address.
        assertFalse(Screen.text(activity), Screen.showing(activity, "This listing has no exact address."))
    }

    @Test
    fun theMapShowsTheSearchsListingsAsPins() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // An empty Bundle opens the map without a listing, so its pins come from the search.
        open(activity, "map", Bundle())
        // The stand-in map draws each pin as a node carrying its marker's title (none for the search's pins).
        fun pins() = Screen.nodes(activity).count { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsProperties.Role) == null }
        // Results load asynchronously, so this polls up to 30 times at 100 ms until at least one
        // pin node appears.
        repeat(30) { if (pins() == 0) { Thread.sleep(100); Screen.settle() } }
        // The filter's start search: the 18 listings to rent.
        assertEquals(Screen.text(activity), 18, pins())
    }

    /** Replaces the text of the field labelled [label], as typing does. */
    private fun type(activity: Activity, label: String, text: String) {
        // A label is often a child of the field's node rather than the node itself, so the check
        // recurses through all descendants.
        fun labelled(n: SemanticsNode): Boolean = Screen.shows(n, label) || n.children.any(::labelled)
        // first takes the earliest editable node in Screen.nodes order whose subtree shows the
        // label, and throws if no field matches.
        val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null && labelled(it) }
        // SetText replaces the field's whole content instead of appending to it; the !! fails the
        // test if the node offers no such action.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Settling lets recomposition apply the new value before the next field is typed or Send
        // is pressed.
        Screen.settle()
    }
}
