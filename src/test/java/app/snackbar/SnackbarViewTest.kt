/*
 * Renders two snackbar composables in AppTheme inside a bare ComponentActivity under Robolectric
 * and checks them through the Compose semantics tree, without a compose test rule. Each test calls
 * setContent, lets the paused main looper run with idle, then collects the semantics nodes with
 * nodes. The first test reads the shown texts in tree order, then fires the click actions of the
 * "Undo" text and of the node tagged "close_icon", recording the taps in order. The second test
 * asks the action text for its text layout and compares the colour it was drawn in with the
 * actionSnackbars resource colour.
 */
package app.snackbar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.snackbar.model.SnackbarView
import app.theme.AppTheme
import ch.quaravik.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The full snackbar (SnackbarView.Snackbar, as the search-alert screens show a WithTitleSnackbar):
 * title, message and action text in a material3 Snackbar; the action text and the close icon each
 * hand their tap on.
 */
@RunWith(RobolectricTestRunner::class)
class SnackbarViewTest {
    /**
     * Advances the paused main looper ten times by 50 ms, 500 ms of virtual time in all, so frames
     * and work posted to it can run before the tree is read.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * First walks the view hierarchy depth-first from the decor view and keeps every
     * ViewRootForTest it finds. Then it walks each root's unmerged semantics tree in pre-order, so
     * a text that sits under a clickable parent still appears as its own node, in layout order.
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
     * Joins all text values of a node with ", ". It returns null when the node has no Text
     * property, which lets mapNotNull below keep only the text nodes.
     */
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    /**
     * Calls the node's OnClick lambda directly. Because config[] is the non-null lookup, it throws
     * when the node has no OnClick action.
     */
    private fun click(n: SemanticsNode) = n.config[SemanticsActions.OnClick].action?.invoke()

    @Test
    fun theSnackbarShowsItsTextsAndHandsActionAndCloseOn() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // Defaults 0x20 | 0x40 | 0x80: the icon, text and background colors from the resources.
                SnackbarView.instance.Snackbar(
                    Modifier, R.drawable.ic_check_circle, "Alert saved", "New listings will be sent to you", "Undo",
                    0L, 0L, 0L, { taps += "action" }, true, { taps += "close" },
                    currentComposer, 0, 0, 0x20 or 0x40 or 0x80,
                )
            }
        }
        idle()
        val all = nodes(activity)
        assertEquals(listOf("Alert saved", "New listings will be sent to you", "Undo"), all.mapNotNull(::text))

        // The taps are fired in this order so that the recorded list proves both callbacks ran and
        // were not swapped.
        click(all.first { text(it) == "Undo" })
        click(all.first { it.config.getOrNull(SemanticsProperties.TestTag) == "close_icon" })
        idle()
        assertEquals(listOf("action", "close"), taps)
    }

    @Test
    fun theActionSnackbarDrawsItsActionInTheActionColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // Defaults 0x8 | 0x10 | 0x20: the action, text and background colors from the resources.
                SnackbarView.instance.SnackbarAction(
                    Modifier, "Note removed", "Undo", 0L, 0L, 0L, {}, currentComposer, 0, 0x8 or 0x10 or 0x20,
                )
            }
        }
        idle()
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the layout of the node's text to the given list. Its
        // layoutInput style carries the colour actually applied to "Undo".
        nodes(activity).first { text(it) == "Undo" }.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        assertEquals(Color(activity.getColor(R.color.actionSnackbars)), layouts.single().layoutInput.style.color)
    }
}
