/*
 * Shows the banner in AppTheme in a bare ComponentActivity and checks it through the semantics
 * tree: its title and text, a "Dismiss" content description, and a callback reached both from the
 * clickable node and from the banner's timeout. Virtual time on the main looper lets the 5 s
 * duration passed in elapse without real waiting. Both routes add to the same actions list, so the
 * counts of 1 after the tap and 2 after the wait depend on this order.
 */
package app.ui.banner

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The in-app message banner (BannerComposables.showBannerWithCount in AppTheme): it shows its title
 * and text with the theme's icon, its close icon hands a tap on, and its timeout dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class BannerComposablesTest {
    /**
     * Splits millis into ten steps of millis / 10. For example, idle(5000) runs ten 500 ms steps,
     * letting delays and frames that fall between steps fire in order.
     */
    private fun idle(millis: Long) = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 10)) }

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
     * Flattens the text values of all nodes; a node without Text adds nothing.
     */
    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    private fun descriptions(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }

    @Test
    fun theBannerShowsItsTextHandsTheCloseTapOnAndTimesOut() {
        val actions = mutableListOf<Unit>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // Defaults (mask 1 | 32): the modifier and the right icon, which is the theme's close icon.
                BannerComposables.INSTANCE.showBannerWithCount(
                    Modifier, "Search saved", "You will be notified of new listings", 5L, { actions += Unit }, null,
                    currentComposer, 0, 1 or 32,
                )
            }
        }
        idle(500)
        val all = nodes(activity)
        assertEquals(listOf("Search saved", "You will be notified of new listings"), texts(all))
        assertTrue("Dismiss" in descriptions(all))

        // The first node with an OnClick action is taken as the close icon, so this relies on no
        // other clickable node coming before it in tree order.
        all.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        idle(500)
        assertEquals(1, actions.size)

        // The 5 s countdown started with the banner calls the same callback once more.
        idle(5000)
        assertEquals(2, actions.size)
    }
}
