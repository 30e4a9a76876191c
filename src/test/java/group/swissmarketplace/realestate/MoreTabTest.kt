/*
 * Robolectric tests reach the More tab and its routes against a stub ListingsServer that is
 * started fresh for each test. The more helper launches, passes the welcome and taps More. Routes
 * without a visible entry point are opened directly with Screen.open, over the current screen.
 * Assertions read the semantics tree, the intents the shadow activity records, shared preferences
 * and the stub server's recorded feedback requests. Teardown settles the UI, closes the server and
 * resets the app locales.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.jsonObject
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
import stubs.ListingsServer

/** The more tab and its routes, run as the start command runs them: HgApplication, then HgActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class MoreTabTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() {
        // Runs what the last screen left on the main looper, so the next test's frames are not held up by it.
        Screen.settle()
        server.close()
        // The app locale a language choice set is app-wide.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }

    /** Past the welcome, onto the More tab. */
    private fun more(flags: String? = null): Activity {
        // flags defaults to null and is handed to the launch unchanged, so the overrides apply
        // from the first screen.
        val activity = Screen.launch(server, flags = flags)
        Screen.click(activity, "Get started")
        Screen.click(activity, "More")
        return activity
    }

    /** Types into the n-th text field. */
    private fun type(activity: Activity, n: Int, text: String) {
        // n counts all nodes with a SetText action from zero, in tree order.
        val field = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[n]
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        Screen.settle()
    }

    /** Taps the n-th node with the given role. */
    private fun tapRole(activity: Activity, role: Role, n: Int) {
        // n is zero-based over the nodes carrying that role, and a missing OnClick makes the tap
        // silently do nothing.
        val node = Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == role }[n]
        node.config[SemanticsActions.OnClick].action?.invoke()
        Screen.settle()
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        for (text in texts) assertTrue(text + "\n" + Screen.text(activity), Screen.showing(activity, text))
    }

    @Test
    fun moreListsItsRowsAndTheAppVersion() {
        val activity = more()
        assertShows(activity, "Feedback", "Legal details", "Language")
        // Only the prefix is matched, so the test holds whatever version number follows it.
        assertTrue(Screen.text(activity), Screen.nodes(activity).any {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.startsWith("App version") } == true
        })
    }

    @Test
    fun legalListsTheDocumentsAndOpensOneInTheBrowser() {
        val activity = more()
        Screen.click(activity, "Legal details")
        assertShows(activity, "Imprint", "Terms and conditions", "Privacy policy", "Cookie settings")
        Screen.click(activity, "Terms and conditions")
        // The browser is reached through an intent, so the test checks the started intent's data
        // URI and not any screen.
        assertEquals("https://listings.example/terms", shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    @Test
    fun languageStoresTheChoiceAndTheNextStartSpeaksIt() {
        val activity = more()
        Screen.click(activity, "Language")
        assertShows(activity, "German", "French", "Italian", "English")
        // Index 0 is the first radio button, and the preferences then hold 0 as the stored
        // language.
        tapRole(activity, Role.RadioButton, 0)
        val app = RuntimeEnvironment.getApplication()
        // The default of -1 makes a missing key fail the check instead of passing as 0.
        assertEquals(0, app.getSharedPreferences("PreferencesAppLanguage", Context.MODE_PRIVATE).getInt("app_language", -1))
        val later = Screen.launch(server)
        Screen.click(later, "Mehr")
        assertShows(later, "Rechtliches", "Sprache")
    }

    @Test
    fun feedbackFromMoreRefusesAMalformedEmailThenSendsTheForm() {
        val activity = more()
        Screen.click(activity, "Feedback")
        // Taps the fourth node with the Button role in tree order.
        tapRole(activity, Role.Button, 3)
        type(activity, 0, "Nice app")
        type(activity, 1, "not-an-email")
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Scrolling to index 4 brings the Submit button into composition.
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(4)
        Screen.settle()
        Screen.click(activity, "Submit")
        assertShows(activity, "Enter a valid email address")
        // The malformed email must stop the form before any request reaches the server.
        assertEquals(0, server.sent("/feedback").size)
        // Index 1 is the email field again, now given a valid address.
        type(activity, 1, "me@example.com")
        Screen.click(activity, "Submit")
        // Gives the send time to reach the stub server before its requests are read.
        Thread.sleep(300)
        Screen.settle()
        assertShows(activity, "Thank you for your feedback.", "Legal details")
        val sent = server.sent("/feedback").single().jsonObject
        // A JSON string primitive prints with its quotes, hence the escaped quotes in the expected
        // values.
        assertEquals("\"Nice app\"", sent["message"].toString())
        assertEquals("\"me@example.com\"", sent["email"].toString())
    }

    @Test
    fun settingsShowsTheApiEndpointChoice() {
        val activity = Screen.open(more(), "settings", clear = false)
        assertShows(activity, "Settings", "EndPoint", "Apply")
    }

    @Test
    fun surveyRatingOpensTheFeedbackFormWithThatRating() {
        // The route is given as its template, and the rating argument is passed as a float in the
        // Bundle.
        val activity = Screen.open(more(), "survey/{rating}", android.os.Bundle().apply { putFloat("rating", 4f) }, clear = false)
        assertShows(activity, "Tell us what you think of the app.")
    }

    @Test
    fun featureFlagsListsTheFlagsWithTheStoredOverride() {
        val flags = """{"search_alerts":false,"insert_listing":true}"""
        val activity = Screen.open(more(flags), "featureFlags", clear = false)
        assertShows(activity, "Feature flags", "version_config", "feature_configs")
        // The override passed at launch must show verbatim as the field's editable text.
        assertTrue(Screen.text(activity), Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == flags })
    }

    @Test
    fun notificationsShowsTheDeviceToken() {
        val activity = Screen.open(more(), "notifications", clear = false)
        assertShows(activity, "Notifications", "Device token")
        // The screen must show "device-token" as the stored token's editable text.
        assertTrue(Screen.text(activity), Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "device-token" })
    }

    @Test
    fun insertOpensCreateAdInTheBrowser() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        Screen.click(activity, "Insert")
        assertShows(activity, "View my ads")
        Screen.click(activity, "Create ad")
        assertEquals("https://listings.example/insert", shadowOf(activity).nextStartedActivity?.data?.toString())
    }
}
