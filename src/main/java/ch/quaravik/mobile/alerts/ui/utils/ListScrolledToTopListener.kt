/*
 * Watches a RecyclerView's scroll events and tells a ScrollStateChangeCallback whether the list
 * sits at its top or away from it. Each scroll reads the first visible position from a linear or
 * staggered grid layout manager. Small steps report the state directly, and larger ones go through
 * an EventConsolidator whose callback turns the sign of its value into a notification. Listening
 * starts on ON_START and stops on ON_STOP, so an instance only acts once it is added as an
 * observer to a Lifecycle.
 */
package ch.quaravik.mobile.alerts.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import scrolling.EventConsolidator
import scrolling.ScrollStateChangeCallback
import kotlin.math.abs

/**
 * Informs the callback when the list is scrolled to or away from the top.
 */
class ListScrolledToTopListener(
    private val recyclerView: RecyclerView,
    private val scrollStateChangeCallback: ScrollStateChangeCallback,
) : LifecycleObserver {

    /**
     * The layout manager is read once, at construction, so it must be set on the RecyclerView
     * before this listener is created.
     */
    private val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

    private val eventConsolidator: EventConsolidator =
        EventConsolidator(1, mainCallback = { index ->
            if (index > 0) {
                scrollStateChangeCallback.onScrolledAwayFromTop()
            } else if (index < 0) {
                scrollStateChangeCallback.onScrolledToTop()
            }
        })

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val firstVisibleItemPosition = when (val layoutManager = layoutManager) {
                is LinearLayoutManager -> layoutManager.t2()
                is StaggeredGridLayoutManager -> {
                    // Passing null lets the layout manager allocate an array with one entry per
                    // span, and an empty array yields -1.
                    val positions = layoutManager.findFirstVisibleItemPositions(null)
                    if (positions.lastIndex >= 0) positions[0] else -1
                }
                else -> -1
            }

            // RecyclerView.NO_POSITION is -1, so an empty list, a null layout manager or any other
            // layout manager type returns here without a notification.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Small scroll steps report the state directly from the first visible position.
            if (abs(dy) < 3) {
                // For example, dy = 2 with first position 0 reports the top, and dy = -1 with
                // first position 4 reports away.
                if (firstVisibleItemPosition == 0) {
                    scrollStateChangeCallback.onScrolledToTop()
                } else {
                    scrollStateChangeCallback.onScrolledAwayFromTop()
                }
            } else {
                eventConsolidator.consolidate(firstVisibleItemPosition)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startListening() {
        recyclerView.r(scrollListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopListening() {
        recyclerView.w1(scrollListener)
    }
}
