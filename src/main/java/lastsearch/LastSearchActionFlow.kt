/*
 * Filters an upstream action flow down to OpenScreen actions: collecting it collects the upstream
 * through LastSearchActionFilter, which forwards only those actions to the downstream collector.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastSearchActionFlow(private val upstreamFlow: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {
    override suspend fun collect(collector: FlowCollector<LastSearchAction>) {
        upstreamFlow.collect(LastSearchActionFilter(collector))
    }

    class LastSearchActionFilter(private val collector: FlowCollector<LastSearchAction>) :
        FlowCollector<LastSearchAction> {
        override suspend fun emit(value: LastSearchAction) {
            // Every other action is dropped without a downstream emit, and the upstream keeps
            // running.
            when (value) {
                is LastSearchAction.OpenScreen -> collector.emit(value)
                else -> Unit
            }
        }
    }
}
