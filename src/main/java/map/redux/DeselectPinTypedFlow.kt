/*
 * Narrows a PreviewClearFlow to DeselectPin elements. Each collect collects the source once,
 * through a private collector that casts each event before passing it downstream.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each [MapEvent] from [source] to [MapEvent.DeselectPin].
 */
class DeselectPinTypedFlow(private val source: PreviewClearFlow) : Flow<MapEvent.DeselectPin> {
    override suspend fun collect(collector: FlowCollector<MapEvent.DeselectPin>) {
        source.collect(DeselectPinTypedCollector(collector))
    }

    private class DeselectPinTypedCollector(
        private val downstream: FlowCollector<MapEvent.DeselectPin>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            // This cast holds because PreviewClearFlow forwards only DeselectPin; any other event
            // would throw ClassCastException.
            val transformed = value as MapEvent.DeselectPin
            downstream.emit(transformed)
        }
    }
}
