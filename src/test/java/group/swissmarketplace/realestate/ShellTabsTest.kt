/*
 * Exercises the app shell from fresh launches against a per-test ListingsServer: tab routing, the
 * Play in-app update check and the search-alert deep link. The update tests put a
 * FakeAppUpdateManager into the Dagger component's provider between launches. They also write the
 * version config into the "FeatureFlags" shared preferences, and the next launch picks up both the
 * fake and the stored config. The deep-link test seeds an alert on the server, lets the alerts tab
 * load it, and then launches with a link naming that alert.
 */
package group.swissmarketplace.realestate

import android.content.Context
import app.di.AppComponent
import app.di.InjectableApplication
import app.remoteconfig.RemoteConfig
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.FirebaseMessaging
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
import start.Screen.waitFor
import stubs.ListingsServer
import java.net.HttpURLConnection
import java.net.URL

/** The shell's jobs run from the start: a tab keeps its last route, the update check, the search-alert deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ShellTabsTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun theSearchTabComesBackToItsResultListAndASecondTapGoesBackToTheFilter() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        // The result list of the search tab, opened as the navigation library's explicit deep links open a route.
        Screen.open(activity, "resultList")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Results"))
        // Leaving for More and then tapping Search returns to the result list, not to the filter
        // screen.
        Screen.click(activity, "More")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Language"))
        Screen.click(activity, "Search")
        assertFalse(Screen.text(activity), Screen.showing(activity, "Language"))
        assertTrue(Screen.text(activity), Screen.showing(activity, "Results"))
        // A second tap on the already selected Search tab goes back to its filter screen,
        // identified by the unfiltered count.
        Screen.click(activity, "Search")
        assertTrue(Screen.text(activity), Screen.showing(activity, "Show 18 results"))
    }

    @Test
    fun aRequiredUpdateStartsPlaysImmediateUpdateFlow() {
        val app = RuntimeEnvironment.getApplication()
        // Launches once before the fake is installed, so the generated component exists when its
        // provider is replaced.
        Screen.launch(server)
        // The fake reports an available update that allows the immediate type.
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(7000000, AppUpdateType.IMMEDIATE) }
        ((app as InjectableApplication).componentManager.generatedComponent() as AppComponent).installReferrerClientProvider = dagger.internal.Provider { fake }
        Screen.launch(server)
        // With no version config stored yet, this launch starts no immediate flow.
        assertFalse(fake.isImmediateFlowVisible)
        // Only minHardHg differs from the optional-update test, which raises minSoftHg instead.
        // commit() writes synchronously, so the value is stored before the next launch.
        app.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE).edit().putString(RemoteConfig.VERSION_CONFIG.key,
            """{"minHardHg":6000011,"minSoftHg":1,"minSoftIs24":1,"minHardIs24":1}""").commit()
        Screen.launch(server)
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test
    fun anOptionalUpdateStartsPlaysFlexibleUpdateFlow() {
        val app = RuntimeEnvironment.getApplication()
        Screen.launch(server)
        // The fake allows the flexible type, and the stored config raises only minSoftHg, so the
        // launch starts the flexible flow.
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(7000000, AppUpdateType.FLEXIBLE) }
        ((app as InjectableApplication).componentManager.generatedComponent() as AppComponent).installReferrerClientProvider = dagger.internal.Provider { fake }
        app.getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE).edit().putString(RemoteConfig.VERSION_CONFIG.key,
            """{"minHardHg":1,"minSoftHg":6000011,"minSoftIs24":1,"minHardIs24":1}""").commit()
        Screen.launch(server)
        // The fake shows its confirmation dialog once a flexible flow is started.
        assertTrue(fake.isConfirmationDialogVisible)
    }

    @Test
    fun theSearchAlertResultLinkOpensThatAlertsResults() {
        val token = FirebaseMessaging.getInstance().token.result
        val connection = URL(server.baseUrl + "/search-alerts/search-alerts").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Seeds an alert for this device's token straight on the server, in the same body shape
        // the app's create request uses.
        connection.outputStream.use { it.write("""{"recipient":"$token","name":"Flats in Bern","language":"en","search_criteria":{"offerType":"RENT","propertyType":"APARTMENT"}}""".encodeToByteArray()) }
        assertEquals(200, connection.responseCode)
        val first = Screen.launch(server)
        Screen.click(first, "Get started")
        // The device keeps its alerts as the alerts tab loads them.
        Screen.click(first, "Alerts")
        // Waiting for the alert's name ensures the tab's load has finished before the deep link is
        // launched.
        assertTrue(Screen.text(first), waitFor(first, "Flats in Bern"))
        // The link names the alert by the id alert-1 and is passed to the new launch.
        val activity = Screen.launch(server, "listingsapp://searchalert/result/alert-1")
        assertTrue(Screen.text(activity), waitFor(activity, "Search alert results"))
        // " rooms" appears in a listing's text, so at least one result row is shown; the next line
        // also rules out the empty state.
        assertTrue(Screen.text(activity), waitFor(activity, " rooms"))
        assertFalse(Screen.text(activity), Screen.showing(activity, "No results"))
    }
}
