package detail.presentation

import androidx.compose.foundation.lazy.LazyListState
import listing.detail.items.DetailItem

internal class ScrollToListingEffect(private val scope: LazyListState, private val items: List<DetailItem>, private val item: DetailItem) {

    suspend operator fun invoke() {
        // Matches by equality, so the first equal entry is the one scrolled to.
        val index = items.indexOf(item)
        scope.animateScrollToItem(index)
    }
}
