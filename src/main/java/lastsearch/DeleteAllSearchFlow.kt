/*
 * Filters an action stream down to DeleteAllSearchAction values, forwarding matches unchanged and
 * dropping all other actions during collection.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteAllSearchFlow(private val upstream: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction>) =
        upstream.collect(DeleteAllSearchCollector(collector))

    class DeleteAllSearchCollector(
        private val collector: FlowCollector<LastSearchAction>
    ) : FlowCollector<LastSearchAction> {
        override suspend fun emit(value: LastSearchAction) {
            // This type check is what keeps the cast in DeleteAllActionFlow from failing.
            if (value is LastSearchAction.DeleteAllSearchAction) {
                collector.emit(value)
            }
        }
    }
}
