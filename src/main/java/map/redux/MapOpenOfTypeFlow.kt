/*
 * Filters a MapEvent flow down to MapOpen events. Each collect starts a fresh collection of the
 * source, and the wrapping collector forwards matches and drops everything else.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter Flow — delivers only [MapEvent.MapOpen] events from [source].
 */
class MapOpenOfTypeFlow(private val source: Flow<MapEvent>) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        source.collect(MapOpenCollector(collector))
    }

    private class MapOpenCollector(private val downstream: FlowCollector<MapEvent>) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // The element type stays MapEvent, so MapOpenTypedFlow casts it afterwards.
            if (value is MapEvent.MapOpen) downstream.emit(value)
        }
    }
}
