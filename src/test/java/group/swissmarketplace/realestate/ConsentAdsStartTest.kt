/*
 * Drives consent and banner ads through the real application and activity. The outcome is read
 * from the ad SDK's global consent, its resumed activity and the banner manager's cache map. Each
 * test launches against a local server and answers the consent dialog through its buttons. It
 * reaches the cookie preference centre or the result list through Screen helpers. The banner tests
 * turn ads on with the banner_ads flag at launch.
 */
package group.swissmarketplace.realestate

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import app.banner2.BannerCacheProviderImpl
import app.config2.Language
import app.banner2.BannerManagerImpl
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.NonIABConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import start.Screen
import stubs.ListingsServer

/** Consent and ads, run as the start command runs them: HgApplication, then HgActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HgApplication::class)
class ConsentAdsStartTest {
    private lateinit var server: ListingsServer

    @Before
    fun startServer() {
        server = ListingsServer.start()
        // App Startup initialises once per process, and the tests of a class share one: the consent and ad
        // dependencies are built again for this test's application, as its first start builds them.
        val app = RuntimeEnvironment.getApplication()
        group.swissmarketplace.realestate.common.base.AndroidDependenciesInitializer().create(app)
        group.swissmarketplace.realestate.ads.di.AndroidDependenciesInitializer().create(app)
        group.swissmarketplace.realestate.consent.sdk.di.AndroidDependenciesInitializer().create(app)
    }

    @After
    fun stopServer() {
        // Settling before closing lets pending UI work finish while the server can still answer.
        Screen.settle()
        server.close()
    }

    private fun latestDialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    private fun answer(dialog: AlertDialog, button: Int) {
        // performClick runs the button's handler, and settle then lets the app act on the answer.
        dialog.getButton(button).performClick()
        Screen.settle()
    }

    private fun cookieSettings(activity: Activity): AlertDialog {
        Screen.click(activity, "More")
        Screen.click(activity, "Legal details")
        Screen.click(activity, "Cookie settings")
        // The preference centre is the dialog shown last after the row is tapped.
        return latestDialog()
    }

    /**
     * Reaches the cache map by casting the banner manager and its cache provider to their
     * implementations; an empty map means no banner caches are held.
     */
    private fun bannerCaches() =
        ((androidx.appcompat.widget.p_2.a.bannerManager.value as BannerManagerImpl).cacheProvider as BannerCacheProviderImpl).caches

    /** The targeting keywords of a banner cache's request, as the ad SDK holds them. */
    private fun targeting(cache: Any): Any? {
        // Reads a private field by reflection; a renamed field fails with NoSuchFieldException.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        // Follows the chain from the cache to its configuration, then the request configuration,
        // then the targeting information.
        return field(field(field(cache, "configuration"), "requestConfiguration"), "targetingInformation")
    }

    /**
     * Collects banner placement views depth first through every view group below the given view.
     */
    private fun placements(view: View): List<BannerPlacementLayout> = when (view) {
        is BannerPlacementLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { placements(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the start to the result list, as ResultsAndDetailTest opens it (the route on top, as an explicit deep link). */
    private fun openResults(activity: Activity) {
        Screen.click(activity, "Get started")
        Screen.open(activity, "resultList", clear = false)
        // Several settles let the list load its results after the navigation.
        repeat(4) { Screen.settle() }
    }

    @Test
    fun theStartStartsTheConsentPlatformInTheAppLanguageAndShowsItsBanner() {
        val app = RuntimeEnvironment.getApplication()
        // The language is stored as the enum's ordinal, here French.
        app.getSharedPreferences("PreferencesAppLanguage", 0).edit().putInt("app_language", Language.FRENCH.ordinal).commit()
        Screen.launch(server)
        // The consent platform stores the language as the upper-case code FR.
        assertEquals("FR", app.getSharedPreferences("ConsentPlatform", Context.MODE_PRIVATE).getString("language", null))
        // The consent banner is the dialog showing right after launch.
        assertTrue(latestDialog().isShowing)
    }

    @Test
    fun theCookieSettingsRowOpensThePreferenceCentreWhoseTargetingChoiceReachesTheAdSdk() {
        val activity = Screen.launch(server)
        // The banner is answered with its negative button first, so the obtained state checked at
        // the end follows the choice made in the centre.
        answer(latestDialog(), AlertDialog.BUTTON_NEGATIVE)
        Screen.click(activity, "Get started")
        val centre = cookieSettings(activity)
        assertTrue(centre.isShowing)
        // Item 3 is toggled and saved. Here that gives OBTAINED; in the next test, after the
        // banner was accepted, the same toggle gives WITHHELD.
        shadowOf(centre).clickOnItem(3)
        answer(centre, AlertDialog.BUTTON_POSITIVE)
        assertEquals(NonIABConsent.OBTAINED, AATKit.getConsent().nonIABConsent)
    }

    @Test
    fun refusingTargetingWithholdsAdConsentAndDropsTheBannerCaches() {
        val activity = Screen.launch(server, flags = """{"banner_ads":true}""")
        // Accepting on the banner grants non-IAB consent, as the next line checks before the
        // results are opened.
        answer(latestDialog(), AlertDialog.BUTTON_POSITIVE)
        assertEquals(NonIABConsent.OBTAINED, AATKit.getConsent().nonIABConsent)
        openResults(activity)
        // Opening the results fills the caches, so the empty map later shows that withholding
        // consent dropped them.
        assertTrue(bannerCaches().isNotEmpty())
        val centre = cookieSettings(activity)
        shadowOf(centre).clickOnItem(3)
        answer(centre, AlertDialog.BUTTON_POSITIVE)
        assertEquals(NonIABConsent.WITHHELD, AATKit.getConsent().nonIABConsent)
        assertTrue(bannerCaches().isEmpty())
    }

    @Test
    fun theResultListShowsBannerSlotsTargetedAtTheSearchAndTheActivityDrivesTheBanners() {
        val activity = Screen.launch(server, flags = """{"banner_ads":true}""")
        answer(latestDialog(), AlertDialog.BUTTON_POSITIVE)
        openResults(activity)
        // The first banner slot follows the count header and the fifth card.
        val list = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Index 6 is the first banner slot, after the header at 0 and cards 1 to 5; scrolling
        // there composes the placement.
        list.config[SemanticsActions.ScrollToIndex].action?.invoke(6)
        Screen.settle()
        assertTrue(Screen.text(activity), placements(activity.window.decorView).isNotEmpty())
        val caches = bannerCaches()
        // Three result banners, checked in this order as the map's keys.
        assertEquals(listOf("Banner1_results", "Banner2_results", "Banner3_results"), caches.keys.toList())
        val keywords = targeting(caches.values.first()) as Map<*, *>
        // The targeting carries the page type and the search's offer type, rent here.
        assertEquals(listOf("SRP"), keywords["cl_kvpagetype"])
        assertEquals(listOf("Rent"), keywords["cl_kvoffer_type"])
        assertSame(activity, AATKit.getResumedActivity())
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pausing clears the ad SDK's resumed activity, and destroying the activity then empties
        // the caches.
        instrumentation.callActivityOnPause(activity)
        assertNull(AATKit.getResumedActivity())
        instrumentation.callActivityOnDestroy(activity)
        assertTrue(bannerCaches().isEmpty())
    }
}
