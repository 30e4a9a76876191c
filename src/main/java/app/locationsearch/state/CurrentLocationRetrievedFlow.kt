package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes ActionFlow as its upstream because that filter is what makes the cast below hold.
 */
class CurrentLocationRetrievedFlow(
    private val upstream: ActionFlow,
) : Flow<GeoLocationAction.OnCurrentLocationRetrieved> {
    override suspend fun collect(collector: FlowCollector<GeoLocationAction.OnCurrentLocationRetrieved>) {
        upstream.collect(Companion.SelectLocationFlatMapCollector(collector))
    }
    companion object {
        private class SelectLocationFlatMapCollector(
            private val collector: FlowCollector<GeoLocationAction.OnCurrentLocationRetrieved>,
        ) : FlowCollector<GeoLocationAction> {
            override suspend fun emit(value: GeoLocationAction) {
                // ActionFlow forwards only OnCurrentLocationRetrieved, so this cast cannot fail.
                val selectLocation = value as GeoLocationAction.OnCurrentLocationRetrieved
                collector.emit(selectLocation)
            }
        }
    }
}
