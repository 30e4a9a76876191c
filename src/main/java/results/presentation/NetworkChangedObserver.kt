/*
 * Calls viewModel.onNetworkReconnected each time the network status turns to Connected.
 * distinctUntilChanged runs before filter, so a repeated Connected is dropped, while Connected,
 * Disconnected, Connected triggers twice. start suspends while collecting.
 */
package results.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import network.monitor.GeoNetworkStatus

class NetworkChangedObserver(
    private val viewModel: ResultListViewModel,
) {

    suspend fun start() {
        viewModel.networkStatusTracker
            .statusFlow
            .distinctUntilChanged()
            .filter { it is GeoNetworkStatus.Connected }
            .collect(NetworkChangedEmitHandler(viewModel))
    }

    private class NetworkChangedEmitHandler(
        private val viewModel: ResultListViewModel,
    ) : FlowCollector<GeoNetworkStatus> {
        override suspend fun emit(value: GeoNetworkStatus) {
            // onNetworkReconnected runs on viewModel.dispatcher.main, whatever dispatcher the flow
            // emits on.
            withContext(viewModel.dispatcher.main) {
                viewModel.onNetworkReconnected()
            }
        }
    }
}
