package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewCardsLoadedFlow(
    private val upstream: NetworkStatusFlow,
) : Flow<MapAction.PreviewCardsLoaded> {
    override suspend fun collect(collector: FlowCollector<MapAction.PreviewCardsLoaded>) {
        upstream.collect(PreviewCardsLoadedCollector(collector))
    }

    class PreviewCardsLoadedCollector(
        private val downstream: FlowCollector<MapAction.PreviewCardsLoaded>,
    ) : FlowCollector<MapAction> {
        override suspend fun emit(value: MapAction) {
            // The cast holds because NetworkStatusFlow forwards only PreviewCardsLoaded; any other
            // action would throw ClassCastException.
            downstream.emit(value as MapAction.PreviewCardsLoaded)
        }
    }
}
