package group.swissmarketplace.realestate

import android.app.Activity
import android.content.Context
import android.content.Intent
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

/** The More tab's jobs and the shell's startup sync and deep links, each run from the start (HgApplication, HgActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class MoreStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
    }

    @After
    fun stopServer() {
        Screen.settle()
        server.close()
    }

    /** Hands the running activity an explicit deep link to a route of its graph (as a notification's intent would). */
    private fun open(activity: Activity, route: String, args: android.os.Bundle? = null): Activity {
        val intent = Intent(activity, activity.javaClass)
            .putExtra("android-support-nav:controller:deepLinkIds", intArrayOf(0, "android-app://androidx.navigation/$route".hashCode()))
            .putExtra("android-support-nav:controller:deepLinkExtras", args)
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, intent)
        Screen.settle()
        return activity
    }

    private fun assertShows(activity: Activity, vararg texts: String) {
        for (text in texts) assertTrue(text + "\n" + Screen.text(activity), Screen.showing(activity, text))
    }

    @Test
    fun settingsStoresTheChosenEndpointAndRestartsTheApp() {
        val activity = Screen.launch(server)
        Screen.click(activity, "Get started")
        open(activity, "settings")
        Screen.click(activity, "Items")
        Screen.click(activity, "https://apitest.portal-b.example")
        val app = RuntimeEnvironment.getApplication()
        assertEquals("https://apitest.portal-b.example", app.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).getString("ApiEndpoint", null))
        Screen.click(activity, "Apply")
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals("group.swissmarketplace.settings.presentation.ProcessPhoenix", restart?.component?.className)
    }
}
