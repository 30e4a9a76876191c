/*
 * Forwards only FavouriteClicked events from upstream to the collector and drops every other
 * event; the forwarded value keeps the MapEvent type, so consumers must still check or cast it.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggleFavouriteFlow(
    private val upstream: Flow<MapEvent>,
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(ToggleFavouriteCollector(collector))
    }

    class ToggleFavouriteCollector(
        private val downstream: FlowCollector<MapEvent>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            if (value is MapEvent.FavouriteClicked) {
                downstream.emit(value)
            }
        }
    }
}
