/*
 * Narrows a PreviewDismissFlow to the snackbar-dismissed event type. Collecting this flow collects
 * the source through a private collector, which casts each event and emits it downstream in
 * arrival order.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each [MapEvent] from [source] to [MapEvent.PreviewCardErrorSnackbarDismissed].
 */
class PreviewDismissTypedFlow(private val source: PreviewDismissFlow) : Flow<MapEvent.PreviewCardErrorSnackbarDismissed> {
    override suspend fun collect(collector: FlowCollector<MapEvent.PreviewCardErrorSnackbarDismissed>) {
        source.collect(PreviewDismissTypedCollector(collector))
    }

    private class PreviewDismissTypedCollector(
        private val downstream: FlowCollector<MapEvent.PreviewCardErrorSnackbarDismissed>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // This cast holds only because the constructor accepts just PreviewDismissFlow, which
            // forwards only this event type; anything else would throw ClassCastException.
            val transformed = value as MapEvent.PreviewCardErrorSnackbarDismissed
            downstream.emit(transformed)
        }
    }
}
