/*
 * Checks the network once per upstream value instead of observing it. The value itself is dropped
 * after the check, so downstream receives only Offline events, and nothing while connected.
 */
package map.redux

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.monitor.GeoNetworkStatus

/*
 * Emits an offline network status change for every upstream value while the network is not online.
 */
class NetworkStatusSideEffect<T>(
    private val upstream: Flow<T>,
    private val stateMachine: MapReducer
) : Flow<MapEvent.NetworkStatusChanged> {

    override suspend fun collect(collector: FlowCollector<MapEvent.NetworkStatusChanged>) {
        upstream.collect(NetworkStatusCollector(collector, stateMachine))
    }

    class NetworkStatusCollector<T>(
        private val downstream: FlowCollector<MapEvent.NetworkStatusChanged> ,
        private val stateMachine: MapReducer
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // first() suspends until the status flow yields a value, and throws if that flow
            // completes empty.
            val isNetworkOnline = stateMachine.networkStatusTracker.networkStatus.first() == GeoNetworkStatus.Connected

            // Any status other than Connected counts as offline here.
            isNetworkOnline.takeIf{!it}?.let {
                downstream.emit(MapEvent.NetworkStatusChanged.Offline.INSTANCE)
            }
        }

    }
}
