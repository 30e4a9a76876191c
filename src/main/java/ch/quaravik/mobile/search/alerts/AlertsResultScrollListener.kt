/*
 * Reacts to scrolling of the alerts result grid. When scrolling stops, it waits half a second and
 * asks the adapter to expand the item at the first element of the staggered layout manager's G2
 * result. It prefetches details around a start position. It reports scroll tracking only when the
 * last visible index passes the highest one already reported. On tablets it switches the motion
 * layout based on the first staggered position. Its only state is lastPosition, which is written
 * from main-dispatcher coroutines.
 */
package ch.quaravik.mobile.search.alerts

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ch.quaravik.mobile.search.alerts.list.AlertsResultAdapter
import ch.quaravik.mobile.search.search.list.recyclerview.VisibleItemsScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlertsResultScrollListener(
    private val fragment: AlertsResultFragment
) : VisibleItemsScrollListener() {

    /**
     * Last tracked visible position, so the same scroll position is not tracked more than once.
     */
    private var lastPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The coroutine belongs to the view lifecycle scope, so the half-second wait is
            // cancelled if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                val staggeredGridLayoutManager =
                    recyclerView.layoutManager as? StaggeredGridLayoutManager
                val arrayFirst = staggeredGridLayoutManager?.G2(null)
                val position = arrayFirst?.get(0)
                if (position != null) {
                    val resultAdapter = recyclerView.adapter as? AlertsResultAdapter
                    resultAdapter?.expandItemAt(position)
                }
            }
        }
    }

    override fun prefetchAround(startPosition: Int) {
        // preload items above and below the current position
        fragment.viewModel.preLoadDetailsForIdRange(IntRange(startPosition - 2, startPosition + 8))
    }

    override fun onVisibleItemsChanged(
        recyclerView: RecyclerView,
        visibleItemRange: IntRange,
        totalCount: Int
    ) {
        super.onVisibleItemsChanged(recyclerView, visibleItemRange, totalCount)
        val adapterState = fragment.viewModel.stateLiveData.value
        // Tracking needs the list state's totalCount, so it is skipped for any other state.
        if (adapterState !is SearchResultListItem<*>) return
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // If lastPosition is 12, range 5..12 is skipped and range 5..14 is reported, which
            // sets lastPosition to 14. An empty tracking list leaves lastPosition unchanged.
            if (visibleItemRange.last > lastPosition) {
                val resultAdapter = recyclerView.adapter as? AlertsResultAdapter
                val tracks =
                    resultAdapter?.collectTrackingParameters(totalCount)
                        ?: listOf()
                if (tracks.isNotEmpty()) {
                    fragment.viewModel.trackListScrolling(
                        visibleItemRange, tracks, adapterState.totalCount()
                    )
                    lastPosition = visibleItemRange.last
                }
            }
        }
    }

    override fun onStaggeredPositionsChanged(itemPositions: IntArray) {
        if (fragment.deviceHelper.isTablet) {
            // switch the motion layout depending on the first visible position
            if (itemPositions[0] > fragment.previewLimit) {
                fragment.binding.motionLayout?.h1()
            } else {
                fragment.binding.motionLayout?.j1()
            }
        }
    }
}
