/*
 * Passes every upstream value downstream after casting it to LastSearchAction. The when has only
 * an else branch, so nothing is filtered out.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NestedNavigationActionFlow(private val upstreamFlow: Flow<LastSearchAction>) :
    Flow<LastSearchAction> {
    override suspend fun collect(collector: FlowCollector<LastSearchAction>) {
        upstreamFlow.collect(NestedNavigationActionFilter(collector))
    }

    /**
     * Typed for Any?, which contravariance lets collect the LastSearchAction upstream.
     */
    class NestedNavigationActionFilter(private val collector: FlowCollector<LastSearchAction>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            when (value) {
                else -> collector.emit(value as LastSearchAction)
            }
        }
    }
}
