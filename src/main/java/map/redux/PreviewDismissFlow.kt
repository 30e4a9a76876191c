/*
 * Filters a MapEvent flow down to PreviewCardErrorSnackbarDismissed events. Each collect starts a
 * new collection of the source, and the private collector forwards only matching events.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter Flow — delivers only [MapEvent.PreviewCardErrorSnackbarDismissed] events from [source].
 */
class PreviewDismissFlow(private val source: Flow<MapEvent>) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        source.collect(PreviewDismissCollector(collector))
    }

    private class PreviewDismissCollector(private val downstream: FlowCollector<MapEvent>) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // Other events are ignored, and the element type stays MapEvent, so
            // PreviewDismissTypedFlow narrows it with a cast.
            if (value is MapEvent.PreviewCardErrorSnackbarDismissed) downstream.emit(value)
        }
    }
}
