/*
 * Wraps DeleteSearchFlow so collectors receive values typed as DeleteSearchAction, casting each
 * element as it passes through.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteSearchActionFlow(private val upstream: DeleteSearchFlow) :
    Flow<LastSearchAction.DeleteSearchAction> {

    override suspend fun collect(collector: FlowCollector<LastSearchAction.DeleteSearchAction>) =
        upstream.collect(DeleteSearchActionCollector(collector))

    class DeleteSearchActionCollector(
        private val collector: FlowCollector<LastSearchAction.DeleteSearchAction>
    ) : FlowCollector<LastSearchAction> {
        // Relies on the filter in DeleteSearchFlow; any other action type reaching this cast would
        // throw ClassCastException.
        override suspend fun emit(value: LastSearchAction) =
            collector.emit(value as LastSearchAction.DeleteSearchAction)

    }
}
