/*
 * Renders BottomBarKt.BottomBar in AppTheme over five tabs in a bare ComponentActivity and reads
 * the result from the semantics tree. items keeps the clickable nodes whose subtree holds exactly
 * one text, pairing each with that label in layout order. The test expects the five labels in list
 * order and Selected true only on the first. It also expects that tapping "Favourites" hands the
 * callback the item whose route is "favourite".
 */
package bottombar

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
import app.ui.state.BottomBarItem
import ch.quaravik.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bottom bar (BottomBarKt.BottomBar in AppTheme) over tabs shaped like HgActivity.createState
 * with flag 1 on and flag 2 off: it shows each tab's label, marks the selected one, and a tap hands
 * the tapped tab to the activity's tab handler.
 */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    /**
     * The routes are the values the tap assertion compares. The label resources resolve to the
     * texts the test expects: Search, Favourites, Alerts, Feedback, More.
     */
    private val tabs = listOf(
        BottomBarItem(R.string.TabBar_search, "filter", R.drawable.ic_bottombar_search, R.drawable.ic_bottombar_search_selected),
        BottomBarItem(R.string.TabBar_favourites, "favourite", R.drawable.ic_bottombar_favourite, R.drawable.ic_bottombar_favourite_selected),
        BottomBarItem(R.string.TabBar_quaravik_searchAlert, "searchAlerts", R.drawable.ic_bottombar_alerts, R.drawable.ic_bottombar_alerts_selected),
        BottomBarItem(R.string.Feedback_title, "feedback", R.drawable.ic_bottombar_feedback, R.drawable.ic_bottombar_feedback_selected),
        BottomBarItem(R.string.TabBar_more, "more", R.drawable.ic_bottombar_more, R.drawable.ic_bottombar_more_selected),
    )

    /**
     * Ten 100 ms steps of the paused main looper so composition, layout and posted work finish.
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
     * Texts of the node and all its descendants in pre-order, so a tab's label is found even when
     * it sits on a child of the clickable node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    /** The clickable tab items with the label each shows. */
    private fun items(activity: ComponentActivity): List<Pair<SemanticsNode, String>> =
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.mapNotNull { node ->
            texts(node).singleOrNull()?.let { node to it }
        }

    @Test
    fun theBarShowsTheTabsAndATapHandsOnTheTappedTab() {
        val tapped = mutableListOf<BottomBarItem>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(false) {
                // The lambda receives the tapped BottomBarItem. Collecting these shows which item
                // was handed on and that one tap gives one call.
                BottomBarKt.BottomBar(Modifier, tabs, 0, { tapped += it }, currentComposer, 0, 0)
            }
        }
        settle()

        val items = items(activity)
        assertEquals(listOf("Search", "Favourites", "Alerts", "Feedback", "More"), items.map { it.second })
        // getOrNull gives null for a node without Selected, so a tab with no Selected mark fails
        // this comparison instead of counting as false.
        assertEquals(listOf(true, false, false, false, false), items.map { it.first.config.getOrNull(SemanticsProperties.Selected) })

        // Favourites is tapped instead of the already selected first tab, so the callback is shown
        // to receive the tapped item and not the current one.
        items.first { it.second == "Favourites" }.first.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        assertEquals(listOf("favourite"), tapped.map { it.route })
    }
}
