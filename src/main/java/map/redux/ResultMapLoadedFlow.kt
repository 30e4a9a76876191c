package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultMapLoadedFlow(
    private val upstream: ResultMapLoadedFilterFlow,
) : Flow<MapAction.ResultMapLoaded> {
    override suspend fun collect(collector: FlowCollector<MapAction.ResultMapLoaded>) {
        upstream.collect(ResultMapLoadedCollector(collector))
    }

    class ResultMapLoadedCollector(
        private val downstream: FlowCollector<MapAction.ResultMapLoaded>,
    ) : FlowCollector<MapAction> {
        override suspend fun emit(value: MapAction) {
            // The cast throws ClassCastException for any other action, so upstream must pass only
            // ResultMapLoaded values.
            downstream.emit(value as MapAction.ResultMapLoaded)
        }
    }
}
