package ui.component.pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Generic horizontal pager component with swipe gestures.
 *
 * @param items List of items to display in the pager
 * @param pagerState State to control pager position and animation
 * @param modifier Modifier for the pager container
 * @param page Page index to scroll to whenever it changes
 * @param wrapAround Whether to wrap the target page index around the number of items
 * @param onPageChange Callback triggered when the current page changes
 * @param userScrollEnabled Whether user interaction (swiping) is allowed
 * @param content Composable function to render each pager item
 */
@Composable
fun <T> SmgHorizontalPager(
    items: List<T>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    page: Int = 0,
    wrapAround: Boolean = false,
    onPageChange: ((page: Int) -> Unit)? = null,
    userScrollEnabled: Boolean = true,
    content: @Composable (T) -> Unit,
) {
    // With no items there is nothing to report or scroll to, so both effects are skipped.
    if (items.isNotEmpty()) {
        val currentOnPageChange by rememberUpdatedState(onPageChange)
        // Keyed on pagerState, so this restarts only when a different state object is passed.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect { currentOnPageChange?.invoke(it) }
        }

        LaunchedEffect(page) {
            // With 3 items, page 7 becomes 1; a negative page stays negative.
            pagerState.scrollToPage(if (wrapAround) page % items.size else page)
        }
    }

    // The page count comes from pagerState, not from items, so it must match the item list.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = userScrollEnabled,
    ) { pageIndex ->
        // Pages beyond the item count start over from the first item
        val itemIndex = pageIndex % items.size
        val item = items[itemIndex]
        content(item)
    }
}
