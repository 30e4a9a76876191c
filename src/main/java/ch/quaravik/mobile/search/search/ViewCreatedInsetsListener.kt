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

    /**
     * Insets are added onto the existing margins, not assigned, so each call adds them on top of
     * the previous result.
     */
    override fun invoke(it: WindowInsets): WindowInsets {
        (topContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The top container takes only the side insets. The top inset goes to the toolbar card
            // instead.
            leftMargin += it.systemWindowInsetLeft
            rightMargin += it.systemWindowInsetRight
        }.also { topContainer.layoutParams = it }

        outerFragment.peekToolbarCard()?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin += it.systemWindowInsetTop
            }.also { layoutParams = it }
        }

        // The fab gets the top inset only on large displays.
        if (outerFragment.deviceHelper.isLargeDisplay()) {
            outerFragment.peekInThisAreaFab()?.run {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin += it.systemWindowInsetTop
                }.also { layoutParams = it }
            }
        }

        outerFragment.listBarOffset = it.systemWindowInsetTop

        // The insets are returned as received, not consumed.
        return it
    }
}
