/*
 * Filters a MapEvent flow down to ResultMapLoaded events. Each collect starts a new collection of
 * the source and wraps the downstream collector in a type check.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter Flow — delivers only [MapEvent.ResultMapLoaded] events from [source].
 */
class ResultMapLoadedOfTypeFlow(private val source: Flow<MapEvent>) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        source.collect(ResultMapLoadedOfTypeCollector(collector))
    }

    private class ResultMapLoadedOfTypeCollector(private val downstream: FlowCollector<MapEvent>) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // The event is forwarded as a MapEvent, so any consumer that needs the subtype must
            // cast it itself.
            if (value is MapEvent.ResultMapLoaded) downstream.emit(value)
        }
    }
}
