/*
 * Wraps each GeoNetworkStatus from the upstream flow in a NetworkStatusUpdated event, one event
 * per status, in the same order and without filtering.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.monitor.GeoNetworkStatus

class NetworkStatusFlow(
    private val upstream: Flow<GeoNetworkStatus>
) : Flow<LocationSearchEvent.NetworkStatusUpdated> {

    override suspend fun collect(collector: FlowCollector<LocationSearchEvent.NetworkStatusUpdated>) {
        upstream.collect {
            collector.emit(
                LocationSearchEvent.NetworkStatusUpdated(it)
            )
        }
    }
}
