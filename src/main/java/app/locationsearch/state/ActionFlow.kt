package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Despite its general type, this passes on only OnCurrentLocationRetrieved actions.
 */
class ActionFlow(
    private val upstream: Flow<GeoLocationAction>,
) : Flow<GeoLocationAction> {
    override suspend fun collect(collector: FlowCollector<GeoLocationAction>) {
        upstream.collect(Companion.CurrentLocationFlowCollector(collector))
    }
    companion object {
        private class CurrentLocationFlowCollector(
            private val collector: FlowCollector<GeoLocationAction>,
        ) : FlowCollector<GeoLocationAction> {
            override suspend fun emit(value: GeoLocationAction) {
                // Every other action is dropped without error rather than forwarded.
                if (value is GeoLocationAction.OnCurrentLocationRetrieved) {
                    collector.emit(value)
                }
            }
        }
    }
}
