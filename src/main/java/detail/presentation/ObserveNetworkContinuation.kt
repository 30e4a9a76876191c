/*
 * Watches network status and runs ObserveNetworkChangedEmitter each time the status becomes
 * Connected.
 */
package detail.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import network.monitor.GeoNetworkStatus

internal class ObserveNetworkContinuation(private val viewModel: DetailViewModel) {

    suspend operator fun invoke() {
        // The repeat filter comes before the Connected filter, so an equal repeated status does
        // nothing. Disconnected then Connected fires again.
        viewModel.networkStatusTracker.networkStatus.distinctUntilChanged()
            .filter { it is GeoNetworkStatus.Connected }
            .collect {
                // The emitter always runs on the main dispatcher, whichever dispatcher collects
                // the flow.
                withContext(Dispatchers.Main) {
                    ObserveNetworkChangedEmitter(viewModel, null).invokeSuspend(Unit)
                }
            }
    }
}
