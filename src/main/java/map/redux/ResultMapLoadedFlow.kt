/*
 * Forwards every upstream event typed as ResultMapLoaded, casting each one on the way without
 * filtering.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultMapLoadedFlow(
    private val upstream: Flow<MapEvent>,
) : Flow<MapEvent.ResultMapLoaded> {
    override suspend fun collect(collector: FlowCollector<MapEvent.ResultMapLoaded>) {
        upstream.collect(ResultMapLoadedCollector(collector))
    }

    class ResultMapLoadedCollector(
        private val downstream: FlowCollector<MapEvent.ResultMapLoaded>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // Upstream must emit only ResultMapLoaded; any other event makes this cast throw
            // ClassCastException.
            downstream.emit(value as MapEvent.ResultMapLoaded)
        }
    }
}
