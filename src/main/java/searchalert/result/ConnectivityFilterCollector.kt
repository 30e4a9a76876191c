/*
 * Wraps a downstream collector so that only Connected network statuses reach it, and every other
 * status is dropped.
 */
package searchalert.result

import kotlinx.coroutines.flow.FlowCollector
import network.monitor.GeoNetworkStatus

class ConnectivityFilterCollector(
    private val collector: FlowCollector<GeoNetworkStatus>
) : FlowCollector<GeoNetworkStatus> {
    override suspend fun emit(value: GeoNetworkStatus) {
        if (value is GeoNetworkStatus.Connected) {
            collector.emit(value)
        }
    }
}
