/*
 * On each scroll change of the manager's container, converts its vertical scroll to dp and takes
 * the difference from the previous callback. When an ad web view exists and the container is a
 * ScrollView or NestedScrollView with a first child, it calls mraid.visxOnScroll in the web view
 * with posX, the content offset, the scroll in dp and that delta. The previous scroll carries over
 * between callbacks in pendingScrollX.
 */
package ad.understitial

import ad.view.VisxAdViewManager
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import app.display.ScreenUtils

internal class ScrollChangeListener(
    private val manager: VisxAdViewManager,
    private val posX: Int,
    private val heightOffset: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val view = manager.mContainerView
        // A null container counts as scrolled to 0.
        val scrollY = view?.scrollY ?: 0
        val context = manager.contextNonNull
        pendingScrollY = ScreenUtils.pxToDp(scrollY, context)

        // Calculate delta
        lastScrollDelta = pendingScrollY - pendingScrollX

        val webView = manager.adWebView
        if (webView != null) {
            if (view is ScrollView) {
                if (view.getChildAt(0) != null) {
                    // The first child's height less heightOffset, converted to dp.
                    val offset =
                        ScreenUtils.pxToDp(view.getChildAt(0).height - heightOffset, context)
                    webView.executeJs(
                        "mraid.visxOnScroll($posX, $offset, ${ScreenUtils.pxToDp(view.scrollY, context)}, $lastScrollDelta);"
                    )
                }
            } else if (view is NestedScrollView) {
                if (view.getChildAt(0) != null) {
                    val offset =
                        ScreenUtils.pxToDp(view.getChildAt(0).height - heightOffset, context)
                    webView.executeJs(
                        "mraid.visxOnScroll($posX, $offset, ${ScreenUtils.pxToDp(view.scrollY, context)}, $lastScrollDelta);"
                    )
                }
            }
        }
        // Saved even when no script ran, so the next delta is measured from this position.
        pendingScrollX = pendingScrollY
    }
}
