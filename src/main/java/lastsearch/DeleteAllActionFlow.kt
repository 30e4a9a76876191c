/*
 * Wraps DeleteAllSearchFlow so collectors receive values typed as DeleteAllSearchAction, casting
 * each element as it passes through.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteAllActionFlow(private val upstream: DeleteAllSearchFlow) :
    Flow<LastSearchAction.DeleteAllSearchAction> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction.DeleteAllSearchAction>) =
        upstream.collect(DeleteAllActionCollector(collector))

    class DeleteAllActionCollector(
        private val collector: FlowCollector<LastSearchAction.DeleteAllSearchAction>
    ) : FlowCollector<LastSearchAction> {
        // The cast holds because DeleteAllSearchFlow forwards nothing but DeleteAllSearchAction;
        // any other action type would throw ClassCastException.
        override suspend fun emit(value: LastSearchAction) =
            collector.emit(value as LastSearchAction.DeleteAllSearchAction)

    }
}
