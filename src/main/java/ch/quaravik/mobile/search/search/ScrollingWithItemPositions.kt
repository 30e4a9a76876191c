/*
 * Sends tracking for the visible range's adapter parameters only when there are some,
 * loadMoreThreshold accepts the range's last position and its current value exceeds lastItemCount,
 * which is then advanced.
 */
package ch.quaravik.mobile.search.search

import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.search.search.list.SearchResultAdapter

import results.SearchResultsState

internal suspend fun trackScrolledItems(
    recyclerView: RecyclerView,
    positions: IntRange,
    listener: ResultListScrollListener,
    outerFragment: SearchResultFragment,
    showResults: SearchResultsState
) {
    (recyclerView.adapter as? SearchResultAdapter)?.getTrackingParameters(positions)
        ?.takeIf { it.isNotEmpty() }
        ?.takeIf { listener.loadMoreThreshold.update(positions.last) && listener.loadMoreThreshold.current() > listener.lastItemCount }
        ?.run {
            // Example: lastItemCount 10, range 5..14; if current() then reads 14, tracking is sent
            // and lastItemCount becomes 14, so a range ending at 14 is not sent again.
            outerFragment.peekSearchViewModel().trackListScrolling(positions, this, showResults.trackingInfo())
            listener.lastItemCount = listener.loadMoreThreshold.current()
        }
}
