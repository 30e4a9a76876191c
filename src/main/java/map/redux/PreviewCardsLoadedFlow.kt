/*
 * Narrows the events of a NetworkStatusFlow to the PreviewCardsLoaded type by casting each one as
 * it is forwarded.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewCardsLoadedFlow(
    private val upstream: NetworkStatusFlow,
) : Flow<MapEvent.PreviewCardsLoaded> {
    override suspend fun collect(collector: FlowCollector<MapEvent.PreviewCardsLoaded>) {
        upstream.collect(PreviewCardsLoadedCollector(collector))
    }

    class PreviewCardsLoadedCollector(
        private val downstream: FlowCollector<MapEvent.PreviewCardsLoaded>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // The cast holds because NetworkStatusFlow only ever emits PreviewCardsLoaded.
            downstream.emit(value as MapEvent.PreviewCardsLoaded)
        }
    }
}
