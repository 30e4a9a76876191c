/*
 * Passes only PreviewCardsLoaded events from upstream to the collector and drops every other
 * event.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusFlow(
    private val upstream: Flow<MapEvent>,
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(NetworkStatusCollector(collector))
    }

    class NetworkStatusCollector(
        private val downstream: FlowCollector<MapEvent>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // This filter is what lets PreviewCardsLoadedFlow cast its values without checking
            // them.
            if (value is MapEvent.PreviewCardsLoaded) {
                downstream.emit(value)
            }
        }
    }
}
