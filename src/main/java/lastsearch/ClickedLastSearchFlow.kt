/*
 * Filters an action stream down to LastSearchItemClicked values: collecting installs a collector
 * that forwards matching actions unchanged and drops every other kind.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickedLastSearchFlow(private val upstream: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction>) =
        upstream.collect(ClickedLastSearchCollector(collector))

    class ClickedLastSearchCollector(
        private val collector: FlowCollector<LastSearchAction>
    ) : FlowCollector<LastSearchAction> {
        override suspend fun emit(value: LastSearchAction) {
            // Matches keep their LastSearchAction static type here, and ClickedItemFlow narrows
            // them downstream.
            if (value is LastSearchAction.LastSearchItemClicked) {
                collector.emit(value)
            }
        }
    }
}
