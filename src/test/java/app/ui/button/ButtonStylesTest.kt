/*
 * Renders ButtonStyles.FilledButton labelled "Apply" in AppTheme inside a bare ComponentActivity
 * and checks it through the semantics tree. show sets the content, lets the main looper run, fires
 * the first clickable node's OnClick and runs the looper again. It returns the nodes read before
 * the tap together with the taps list. The test then expects a "content" test tag, "Apply" as the
 * only text and exactly one tap.
 */
package app.ui.button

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

/**
 * The shared filled button (ButtonStyles.FilledButton in AppTheme): it shows its label in its content
 * row and hands a tap on.
 */
@RunWith(RobolectricTestRunner::class)
class ButtonStylesTest {
    /**
     * Runs ten 100 ms steps, one second of virtual time, on the paused main looper so composition,
     * layout and posted work finish.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    /**
     * Lists every semantics node under the window: it finds the Compose roots by a view walk from
     * the decor view and expands each one in pre-order over its unmerged tree.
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

    /** Shows a filled button labelled "Apply"; returns the semantics nodes and the taps counted. */
    private fun show(suppressClick: Boolean): Pair<List<SemanticsNode>, MutableList<Unit>> {
        val taps = mutableListOf<Unit>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // The fourth argument is the suppressClick flag given to show. The only test
                // passes false and expects the tap to be counted once.
                ButtonStyles.instance.FilledButton("Apply", Modifier, true, suppressClick, 0, null, null, { taps += Unit },
                    currentComposer, 0, 0x70)
            }
        }
        settle()
        val all = nodes(activity)
        // The first node that has OnClick is taken to be the button.
        all.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        return all to taps
    }

    private fun tags(nodes: List<SemanticsNode>) = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    @Test
    fun theButtonShowsItsLabelAndHandsATapOn() {
        val (nodes, taps) = show(false)
        assertTrue("content" in tags(nodes))
        assertEquals(listOf("Apply"), texts(nodes))
        assertEquals(1, taps.size)
    }
}
