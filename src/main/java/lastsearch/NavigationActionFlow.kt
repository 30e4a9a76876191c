/*
 * Passes on every upstream value that is a LastSearchAction and drops anything else. Collecting
 * goes through NavigationActionFilter.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationActionFlow(private val upstreamFlow: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {
    override suspend fun collect(collector: FlowCollector<LastSearchAction>) {
        upstreamFlow.collect(NavigationActionFilter(collector))
    }

    /**
     * This collector is declared for Any?, and FlowCollector's contravariant type parameter lets
     * it stand in for a LastSearchAction collector.
     */
    class NavigationActionFilter(private val collector: FlowCollector<LastSearchAction>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            when (value) {
                is LastSearchAction -> collector.emit(value)
            }
        }
    }
}
