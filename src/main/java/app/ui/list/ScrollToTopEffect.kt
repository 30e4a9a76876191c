package app.ui.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/**
 * Calls [onLoadMore] each time the list is scrolled to within [buffer] items of its end, so the
 * next page is fetched before the user reaches the last card.
 */
@Composable
fun ScrollToTopEffect(listState: LazyListState, buffer: Int, onLoadMore: () -> Unit) {
    val nearEnd = remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(nearEnd.value) {
        if (nearEnd.value) onLoadMore()
    }
}
