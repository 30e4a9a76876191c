/*
 * Wraps ClickedLastSearchFlow so collectors receive values typed as LastSearchItemClicked, casting
 * each element as it passes through.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickedItemFlow(private val upstream: ClickedLastSearchFlow) :
    Flow<LastSearchAction.LastSearchItemClicked> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction.LastSearchItemClicked>) =
        upstream.collect(ClickedItemCollector(collector))

    class ClickedItemCollector(
        private val collector: FlowCollector<LastSearchAction.LastSearchItemClicked>
    ) : FlowCollector<LastSearchAction> {
        // The cast holds because ClickedLastSearchFlow forwards only LastSearchItemClicked values;
        // any other action reaching here would throw ClassCastException.
        override suspend fun emit(value: LastSearchAction) =
            collector.emit(value as LastSearchAction.LastSearchItemClicked)

    }
}
