/*
 * Routes the base scroll listener's callbacks to the fragment and its view model: settled scrolls
 * drive FAB visibility, page and preload requests go to the view model, and visible ranges go to
 * trackScrolledItems in a coroutine. On compact displays, item positions drive the FAB motion
 * scene. loadMoreThreshold and lastItemCount are state that trackScrolledItems reads and advances
 * through this listener.
 */
package ch.quaravik.mobile.search.search

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.R
import ch.quaravik.mobile.hghelpers.hgx.findTypedView
import ch.quaravik.mobile.search.search.list.recyclerview.VisibleItemsScrollListener

import scroll.ScrollThreshold

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import results.SearchResultsState

class ResultListScrollListener(private val outerFragment: SearchResultFragment) :
    VisibleItemsScrollListener() {

    /**
     * FAB visibility is pushed only when update reports true for the new offset.
     */
    val scrollPositionTracker = ScrollThreshold(0)
    internal val loadMoreThreshold = ScrollThreshold(0)
    internal var lastItemCount = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Acts only once scrolling is idle; a null status skips the update.
            outerFragment.getFirstVisibleItemStatus(recyclerView)
                ?.toInt()
                ?.let { offset ->
                    if (scrollPositionTracker.update(offset)) {
                        outerFragment.notifyFabVisibility(offset > 0)
                    }
                }
        }
    }

    override fun onNextPageNeeded(itemPosition: Int) {
        outerFragment.peekSearchViewModel().loadNextPage(itemPosition)
    }

    /**
     * Asks for two positions before through eight after the start, inclusive: start 10 gives
     * 8..18, and start 0 gives -2..8.
     */
    override fun onPreloadPosition(startPosition: Int) {
        outerFragment.peekSearchViewModel()
            .preLoadDetailsForIdRange(IntRange(startPosition - 2, startPosition + 8))
    }

    /**
     * Tracking runs only while the state is a SearchResultsState, in a coroutine of the fragment's
     * lifecycleScope, so it is cancelled with the fragment's lifecycle.
     */
    override fun scrollingWithItemPositions(recyclerView: RecyclerView, positions: IntRange, numberOfItems: Int) {
        super.scrollingWithItemPositions(recyclerView, positions, numberOfItems)

        (outerFragment.peekSearchViewModel().stateLiveDataView.value as? SearchResultsState)?.let { state ->
            outerFragment.lifecycleScope.launch(Dispatchers.e()) {
                trackScrolledItems(recyclerView, positions, this@ResultListScrollListener, outerFragment, state)
            }
        }
    }

    override fun onItemPositionsChanged(itemPositions: IntArray) {
        // Only compact displays react; itemPositions must have a first entry, which is compared
        // with the map padding to choose h1() or j1().
        if (outerFragment.deviceHelper.isCompactDisplay()) {
            if (itemPositions[0] > outerFragment.peekMapPadding()) {
                outerFragment.findTypedView<MotionLayout>(
                    R.id.mainSearchFabsMotionScene
                )?.h1()
            } else {
                outerFragment.findTypedView<MotionLayout>(R.id.mainSearchFabsMotionScene)
                    ?.j1()
            }
        }
    }
}
