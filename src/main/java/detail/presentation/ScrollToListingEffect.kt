/*
 * Scrolls a lazy list, with animation, to the position of a given detail item, and can be launched
 * directly as a coroutine block.
 */
package detail.presentation

import androidx.compose.foundation.lazy.LazyListState
import listing.detail.items.DetailItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ScrollToListingEffect(private val scope: LazyListState, private val items: List<DetailItem>, private val item: DetailItem) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form ResultDispatchLambda launches as a coroutine block; the completion is not kept. */
    constructor(scope: LazyListState, items: List<DetailItem>, item: DetailItem, completion: Continuation<*>?) : this(scope, items, item)

    /**
     * Runs the suspending invoke() with the caller's continuation, so it may return a suspension
     * marker instead of Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (suspend { invoke() } as (Continuation<Unit>) -> Any?)(p2)

    suspend operator fun invoke() {
        val index = items.indexOf(item)
        scope.animateScrollToItem(index)
    }
}
