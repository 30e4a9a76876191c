/*
 * Each test reaches a listing's detail through detail(), which launches the app, passes the
 * welcome, opens the "detail" route and waits for the Call button. From there the tests drive the
 * Message form, checking the requests the server records. They check Call through the next intent
 * Robolectric records as started, and follow the contacted marker onto the favourites tab and the
 * result list. Setting failWith on the server makes its later answers fail with that status. type
 * and field locate text inputs by a label anywhere in their semantics subtree.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import group.swissmarketplace.core.model.navigation.DetailBundle
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import start.Screen.open
import start.Screen.waitFor
import stubs.ListingsServer

/** The contact part's jobs, run from the start against the replacement server: form, call, contacted marker, draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ContactStartTest {
    /**
     * Created fresh before every test and closed after it, so recorded requests and failWith never
     * carry over between tests.
     */
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theDetailsMessageButtonSendsTheFormAndTheDetailShowsItSent() {
        val activity = detail("4001000")
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        type(activity, "First name", "Anna")
        type(activity, "Last name", "Muster")
        Screen.click(activity, "Send")
        // An empty e-mail is refused: nothing is sent and the field says why.
        assertTrue(Screen.text(activity), waitFor(activity, "This field is required"))
        // Validation happens before any request is made, so the refused attempt leaves the
        // server's record empty.
        assertTrue(server.sent("/inquiries/contact-request").isEmpty())
        type(activity, "Email", "anna@example.org")
        Screen.click(activity, "Send")
        // The confirmation appears only after the send succeeds, so by then the request is already
        // recorded and no polling is needed.
        assertTrue(Screen.text(activity), waitFor(activity, "The advertiser will get back to you."))
        // single() also proves that the refused first attempt sent nothing, because exactly one
        // request is expected in total.
        assertEquals("anna@example.org", server.sent("/inquiries/contact-request").single().jsonObject["email"]!!.jsonPrimitive.content)
    }

    @Test
    fun aSendThatFailsShowsTheFormsError() {
        val activity = detail("4001000")
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        type(activity, "First name", "Anna")
        type(activity, "Last name", "Muster")
        type(activity, "Email", "anna@example.org")
        // Set after the form is filled, so the detail has already loaded and only the send meets
        // the 500 status.
        server.failWith = 500
        Screen.click(activity, "Send")
        assertTrue(Screen.text(activity), waitFor(activity, "Your message could not be sent. Please try again."))
    }

    @Test
    fun callDialsTheListersOnlyNumberAtOnce() {
        val activity = detail("4001000")
        Screen.click(activity, "Call")
        // nextStartedActivity takes the first intent the app started; with a single number the
        // dial starts directly, and ACTION_DIAL opens the dialler without placing the call.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel URI keeps the number exactly as given, spaces included.
        assertEquals("tel:+41 44 000 00 00", dial.data.toString())
    }

    @Test
    fun callWithSeveralNumbersLetsTheUserChooseInASheet() {
        val activity = detail("4001137")
        Screen.click(activity, "Call")
        // Listing 4001137 has more than one number, so a sheet of labelled choices appears instead
        // of an immediate dial.
        assertTrue(Screen.text(activity), waitFor(activity, "Mobile"))
        // null shows that nothing was started before the user picked a number.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        Screen.click(activity, "Mobile")
        // Picking the "Mobile" entry dials that entry's number.
        assertEquals("tel:+41 79 000 00 01", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun callMarksTheListingContactedOnItsResultCardAndItsFavourite() {
        val activity = detail("4001000")
        // Saving the favourite first gives the favourites tab an entry on which the contacted
        // marker can appear.
        Screen.click(activity, "Add to favourites")
        Screen.click(activity, "Call")
        assertEquals("tel:+41 44 000 00 00", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
        // The detail stays under the tab, as when the dialler comes back.
        open(activity, "favourite", Bundle(), clear = false)
        // The count confirms that the one favourite is this listing before its marker is looked
        // for.
        assertTrue(Screen.text(activity), waitFor(activity, "1 favourite"))
        assertTrue(Screen.text(activity), waitFor(activity, "Contacted"))
        // The same listing's card in the result list must carry the marker as well.
        open(activity, "resultList", Bundle())
        assertTrue(Screen.text(activity), waitFor(activity, "Contacted"))
    }

    @Test
    fun aContactedListingIsMarkedOnItsResultCard() {
        val activity = detail("4001000")
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        type(activity, "First name", "Anna")
        type(activity, "Last name", "Muster")
        type(activity, "Email", "anna@example.org")
        Screen.click(activity, "Send")
        assertTrue(Screen.text(activity), waitFor(activity, "The advertiser will get back to you."))
        // After a successful send, the marker must appear on the listing's card in the result
        // list.
        open(activity, "resultList", Bundle())
        assertTrue(Screen.text(activity), waitFor(activity, "Contacted"))
    }

    @Test
    fun aHalfFilledFormIsKeptAndOfferedAgain() {
        val activity = detail("4001000")
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        type(activity, "First name", "Anna")
        type(activity, "Email", "anna@exa")
        // Going back leaves the form without sending it, which is when the draft must be kept.
        activity.onBackPressed()
        Screen.settle()
        // The Call button showing means the app is back on the detail.
        assertTrue(Screen.text(activity), waitFor(activity, "Call"))
        Screen.click(activity, "Message")
        assertTrue(Screen.text(activity), waitFor(activity, "Immo Alpina AG"))
        // Both values come back exactly as typed, including the incomplete e-mail that would not
        // pass validation.
        assertEquals("Anna", field(activity, "First name").config[SemanticsProperties.EditableText].text)
        assertEquals("anna@exa", field(activity, "Email").config[SemanticsProperties.EditableText].text)
        // Keeping a draft must not send anything.
        assertTrue(server.sent("/inquiries/contact-request").isEmpty())
    }

    /** Starts the app, passes the welcome and opens the detail of [listingId] as the result list does. */
    private fun detail(listingId: String): Activity {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "detail", Bundle().apply { putParcelable("DetailBundle", DetailBundle(listingId, 0)) })
        // Waiting for the Call button ensures the detail has finished loading; if it fails, the
        // assertion message carries the screen's text.
        val ok = waitFor(activity, "Call")
        assertTrue(Screen.text(activity), ok)
        return activity
    }

    /** Replaces the text of the field labelled [label], as typing does. */
    private fun type(activity: Activity, label: String, text: String) {
        // SetText replaces the field's content in one step, and the settle lets recomposition show
        // it before the next action.
        field(activity, label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** The text field labelled [label]. */
    private fun field(activity: Activity, label: String): SemanticsNode {
        // Labels can sit in a child node, so the check looks through the whole subtree of each
        // candidate.
        fun labelled(n: SemanticsNode): Boolean = Screen.shows(n, label) || n.children.any(::labelled)
        // Only nodes with EditableText count as fields; the earliest match in Screen.nodes order
        // wins, and the call throws if none matches.
        return Screen.nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null && labelled(it) }
    }
}
