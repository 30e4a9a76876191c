/*
 * Filters an action stream down to DeleteSearchAction values, forwarding matches unchanged and
 * dropping other actions during collection.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteSearchFlow(private val upstream: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction>) =
        upstream.collect(DeleteSearchCollector(collector))

    class DeleteSearchCollector(
        private val collector: FlowCollector<LastSearchAction>
    ) : FlowCollector<LastSearchAction> {
        override suspend fun emit(value: LastSearchAction) {
            // This check is what keeps the cast in DeleteSearchActionFlow from failing.
            if (value is LastSearchAction.DeleteSearchAction) {
                collector.emit(value)
            }
        }
    }
}
