/*
 * Turns an action flow into an event flow. Collecting it collects the source through
 * NavigationEffectEmitter. For each action, the emitter reads the current state from
 * stateProvider, runs the side-effect function and emits the result downstream only when that
 * result is non-null.
 */
package lastsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationEffectFlow(
    private val sourceFlow: Flow<LastSearchAction>,
    private val sideEffectFunction: suspend (LastSearchState, LastSearchAction) -> LastSearchEvent?,
    private val stateProvider: () -> LastSearchState
) : Flow<LastSearchEvent> {
    override suspend fun collect(collector: FlowCollector<LastSearchEvent>) {
        sourceFlow.collect(NavigationEffectEmitter(collector, sideEffectFunction, stateProvider))
    }

    class NavigationEffectEmitter(
        private val collector: FlowCollector<LastSearchEvent>,
        private val sideEffectFunction: suspend (LastSearchState, LastSearchAction) -> LastSearchEvent?,
        private val stateProvider: () -> LastSearchState
    ) : FlowCollector<LastSearchAction> {
        override suspend fun emit(action: LastSearchAction) {
            // State is read again for each action, not once at collection. A suspending side
            // effect holds back handling of the next action until it returns.
            sideEffectFunction(stateProvider(), action)?.let { collector.emit(it) }
        }

    }
}
