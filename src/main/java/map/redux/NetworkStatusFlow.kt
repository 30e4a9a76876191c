package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusFlow(
    private val upstream: Flow<MapAction>,
) : Flow<MapAction> {
    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(NetworkStatusCollector(collector))
    }

    class NetworkStatusCollector(
        private val downstream: FlowCollector<MapAction>,
    ) : FlowCollector<MapAction> {
        override suspend fun emit(value: MapAction) {
            // Only PreviewCardsLoaded passes and every other action is dropped, which the cast in
            // PreviewCardsLoadedFlow depends on.
            if (value is MapAction.PreviewCardsLoaded) {
                downstream.emit(value)
            }
        }
    }
}
