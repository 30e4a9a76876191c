/*
 * Filters a MapEvent flow down to DeselectPin events. Each collect starts a new collection of the
 * source, and the wrapping collector passes matches through unchanged.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter Flow — delivers only [MapEvent.DeselectPin] events from [source].
 */
class PreviewClearFlow(private val source: Flow<MapEvent>) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        source.collect(PreviewClearCollector(collector))
    }

    private class PreviewClearCollector(private val downstream: FlowCollector<MapEvent>) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // Non-matching events are dropped without error, so DeselectPinTypedFlow can cast
            // safely downstream.
            if (value is MapEvent.DeselectPin) downstream.emit(value)
        }
    }
}
