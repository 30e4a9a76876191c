/*
 * Builds a new collector for each collection, and it calls the state supplier afresh for every
 * upstream value. The combiner therefore sees the state as it is when that value arrives, not as
 * it was when collection began.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Combines every upstream value with the current state and emits the non-null results
 */
class NavigationSideEffectFlow(
    private val upstream: Flow<Any>,
    private val combiner: suspend (Any?, Any?) -> Any?,
    private val state: () -> Any?
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(NavigationSideEffectCollector(collector, combiner, state))
    }

    class NavigationSideEffectCollector<T>(
        private val downstream: FlowCollector<Any>,
        private val combiner: suspend (Any?, Any?) -> Any?,
        private val state: () -> Any?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // State goes first and the upstream value second, matching the combiner's parameter
            // order.
            val event = combiner(state(), value)
            event?.let{
                downstream.emit(it)
            }
        }
    }
}
