package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each [MapEvent] from [source] to [MapEvent.MapOpen].
 */
class MapOpenTypedFlow(private val source: MapOpenOfTypeFlow) : Flow<MapEvent.MapOpen> {
    override suspend fun collect(collector: FlowCollector<MapEvent.MapOpen>) {
        source.collect(MapOpenTypedCollector(collector))
    }

    private class MapOpenTypedCollector(
        private val downstream: FlowCollector<MapEvent.MapOpen>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // The source is typed as MapOpenOfTypeFlow, which forwards only MapOpen, so this cast
            // holds. Any other source would throw ClassCastException here.
            val transformed = value as MapEvent.MapOpen
            downstream.emit(transformed)
        }
    }
}
