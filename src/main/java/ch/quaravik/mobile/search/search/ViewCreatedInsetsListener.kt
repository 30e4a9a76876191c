/*
 * Window insets callback that widens the top container's side margins, the toolbar card's top
 * margin and, on large displays, the in-this-area FAB's top margin by the system window insets,
 * and copies the top inset into the fragment's listBarOffset. The base margin fields keep the
 * untouched margins across calls.
 */
package ch.quaravik.mobile.search.search

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class ViewCreatedInsetsListener(
    private val topContainer: View,
    private val outerFragment: SearchResultFragment
) : (
    @ParameterName(name = "it")    WindowInsets
) -> WindowInsets {

    private var baseLeftMargin: Int? = null
    private var baseRightMargin: Int? = null
    private var baseToolbarTopMargin: Int? = null
    private var baseFabTopMargin: Int? = null

    /**
     * Insets are added onto the margins recorded on the first call, so each call starts from those
     * original margins.
     */
    override fun invoke(it: WindowInsets): WindowInsets {
        (topContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the first call reads the view's own margin. Example: base 16 and left inset 24
            // give 40, and a later inset of 0 gives 16 again. In the following also block, it
            // means the MarginLayoutParams, not the insets; assigning them back makes the view
            // apply the change.
            leftMargin = (baseLeftMargin ?: leftMargin).also { m -> baseLeftMargin = m } + it.systemWindowInsetLeft
            rightMargin = (baseRightMargin ?: rightMargin).also { m -> baseRightMargin = m } + it.systemWindowInsetRight
        }.also { topContainer.layoutParams = it }

        outerFragment.peekToolbarCard()?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // While the toolbar card is absent nothing is recorded; its base is taken on the
                // first call where it exists.
                topMargin = (baseToolbarTopMargin ?: topMargin).also { m -> baseToolbarTopMargin = m } + it.systemWindowInsetTop
            }.also { layoutParams = it }
        }

        if (outerFragment.deviceHelper.isLargeDisplay()) {
            outerFragment.peekInThisAreaFab()?.run {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = (baseFabTopMargin ?: topMargin).also { m -> baseFabTopMargin = m } + it.systemWindowInsetTop
                }.also { layoutParams = it }
            }
        }

        outerFragment.listBarOffset = it.systemWindowInsetTop

        // The insets are returned unchanged.
        return it
    }
}
