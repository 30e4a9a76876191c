/*
 * Runs the welcome route in AppTheme inside a bare ComponentActivity. It checks that dismissing
 * it, by the "Get started" button or by the close icon, writes SHARED_PREFS_WELCOME and calls the
 * navigator's proceed once. show first creates WelcomeViewModel in a private ViewModelStore,
 * through a factory over the named preferences. It then provides that store as
 * LocalViewModelStoreOwner, so a lookup of WelcomeViewModel through that owner returns this
 * instance. The flag is read back through WelcomeScreenShownUseCase over the same named
 * preferences.
 */
package app.welcome.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.theme.AppTheme
import ew.WelcomePreferencesStore
import ew.WelcomeScreenShownUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome route (WelcomeScreen.WelcomeRoute) in AppTheme, with its WelcomeViewModel built as the
 * app component builds it (WelcomePreferencesStore over the app's preferences): on first start the
 * flag the NavHost reads through WelcomeScreenShownUseCase is unset; the screen shows its title,
 * text and button, and dismissing it (button or close) stores the flag, then proceeds.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * Ten 100 ms steps of the paused main looper, enough virtual time for composition and for the
     * work a click posts.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    /**
     * Finds every ViewRootForTest by walking the views from the decor view, then lists each root's
     * unmerged semantics tree in pre-order.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walkViews(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walkViews(v.getChildAt(it)) }
        }
        walkViews(activity.window.decorView)
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * Collects the texts of a node and of all its descendants, in pre-order. This tells the
     * button, whose subtree text is exactly "Get started", apart from the close icon, which has no
     * text anywhere below it.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    /** Shows the route over a view-model store that already holds the app's WelcomeViewModel. */
    private fun show(activity: ComponentActivity, prefsName: String, proceeded: MutableList<Unit>) {
        val prefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // A fresh store on each call, so the WelcomeViewModel created below is the only one in it.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Getting the view model through the provider creates it with the factory and keeps it in
        // the owner's store. The returned value is dropped because only the stored instance
        // matters.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WelcomeViewModel(WelcomePreferencesStore(prefs)) as T
        })[WelcomeViewModel::class.java]
        activity.setContent {
            AppTheme(false) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    WelcomeScreen.WelcomeRoute(object : WelcomeNavigator {
                        override fun proceed() { proceeded += Unit }
                    }, currentComposer, 0)
                }
            }
        }
        settle()
    }

    /**
     * Reads the flag through the use case's prefs over the named file and gives false when the
     * flag was never written.
     */
    private fun shown(activity: ComponentActivity, prefsName: String) =
        WelcomeScreenShownUseCase(activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE)).prefs.getBoolean("SHARED_PREFS_WELCOME", false)

    @Test
    fun dismissingTheWelcomeScreenStoresTheFlagAndProceeds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val proceeded = mutableListOf<Unit>()
        assertFalse(shown(activity, "welcome_button"))
        show(activity, "welcome_button", proceeded)

        val all = nodes(activity)
        val shownTexts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
        assertTrue(shownTexts.containsAll(listOf("Welcome", "Find your new home to rent or to buy.", "Get started")))
        val button = all.first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it) == listOf("Get started") }
        assertTrue(proceeded.isEmpty())
        button.config[SemanticsActions.OnClick].action?.invoke()
        settle()

        assertTrue(shown(activity, "welcome_button"))
        assertEquals(1, proceeded.size)
    }

    @Test
    fun theCloseIconAlsoDismisses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val proceeded = mutableListOf<Unit>()
        show(activity, "welcome_close", proceeded)

        // The first clickable node with no text in its subtree is taken as the close icon. This
        // depends on it coming before any other text-less clickable node.
        val close = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() }
        close.config[SemanticsActions.OnClick].action?.invoke()
        settle()

        assertTrue(shown(activity, "welcome_close"))
        assertEquals(1, proceeded.size)
    }
}
