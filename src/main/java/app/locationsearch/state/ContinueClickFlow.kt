/*
 * Narrows an event stream to the OnContinueClick type by casting each upstream event and
 * forwarding it downstream in order.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContinueClickFlow(
    private val upstream: Flow<LocationSearchEvent>,
) : Flow<LocationSearchEvent.OnContinueClick> {
    override suspend fun collect(collector: FlowCollector<LocationSearchEvent.OnContinueClick>) {
        upstream.collect(Companion.ActionFlowCollector(collector))
    }
    companion object {
        private class ActionFlowCollector(
            private val collector: FlowCollector<LocationSearchEvent.OnContinueClick>,
        ) : FlowCollector<LocationSearchEvent> {
            override suspend fun emit(value: LocationSearchEvent) {
                // This cast is unchecked: any other event type reaching here throws
                // ClassCastException and ends collection, so the upstream must carry only
                // OnContinueClick events.
                val continueClick = value as LocationSearchEvent.OnContinueClick
                collector.emit(continueClick)
            }
        }
    }
}
