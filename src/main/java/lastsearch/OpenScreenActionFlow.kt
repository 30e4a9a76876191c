/*
 * Narrows an action flow to OpenScreen by casting each upstream value rather than testing it. Any
 * other action reaching the collector makes the cast throw ClassCastException out of collect.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenScreenActionFlow(private val upstreamFlow: Flow<LastSearchAction>) :
    Flow<LastSearchAction.OpenScreen> {
    override suspend fun collect(collector: FlowCollector<LastSearchAction.OpenScreen>) {
        upstreamFlow.collect(OpenScreenActionFilter(collector))
    }

    class OpenScreenActionFilter(private val collector: FlowCollector<LastSearchAction.OpenScreen>) :
        FlowCollector<LastSearchAction?> {
        override suspend fun emit(value: LastSearchAction?) {
            collector.emit(value as LastSearchAction.OpenScreen)
        }
    }
}
