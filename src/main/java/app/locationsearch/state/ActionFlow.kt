/*
 * Filters an event stream down to OnCurrentLocationRetrieved events, forwarding each unchanged and
 * dropping every other type; because collection is cold, each collect call re-collects the
 * upstream.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFlow(
    private val upstream: Flow<LocationSearchEvent>,
) : Flow<LocationSearchEvent> {
    override suspend fun collect(collector: FlowCollector<LocationSearchEvent>) {
        upstream.collect(Companion.CurrentLocationFlowCollector(collector))
    }
    companion object {
        private class CurrentLocationFlowCollector(
            private val collector: FlowCollector<LocationSearchEvent>,
        ) : FlowCollector<LocationSearchEvent> {
            override suspend fun emit(value: LocationSearchEvent) {
                // Other event types are neither forwarded nor buffered.
                if (value is LocationSearchEvent.OnCurrentLocationRetrieved) {
                    collector.emit(value)
                }
            }
        }
    }
}
