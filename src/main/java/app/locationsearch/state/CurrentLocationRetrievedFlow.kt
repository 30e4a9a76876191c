/*
 * Re-types the ActionFlow stream as OnCurrentLocationRetrieved events, forwarding each one
 * downstream in the order received.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationRetrievedFlow(
    private val upstream: ActionFlow,
) : Flow<LocationSearchEvent.OnCurrentLocationRetrieved> {
    override suspend fun collect(collector: FlowCollector<LocationSearchEvent.OnCurrentLocationRetrieved>) {
        upstream.collect(Companion.SelectLocationFlatMapCollector(collector))
    }
    companion object {
        private class SelectLocationFlatMapCollector(
            private val collector: FlowCollector<LocationSearchEvent.OnCurrentLocationRetrieved>,
        ) : FlowCollector<LocationSearchEvent> {
            override suspend fun emit(value: LocationSearchEvent) {
                // The cast holds because the upstream is typed as ActionFlow, which forwards only
                // OnCurrentLocationRetrieved events.
                val selectLocation = value as LocationSearchEvent.OnCurrentLocationRetrieved
                collector.emit(selectLocation)
            }
        }
    }
}
