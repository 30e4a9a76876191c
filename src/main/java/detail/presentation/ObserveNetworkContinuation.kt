package detail.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import network.monitor.GeoNetworkStatus

internal class ObserveNetworkContinuation(private val viewModel: DetailViewModel) {

    suspend operator fun invoke() {
        com.criteo.publisher.z0_2.c(viewModel.networkStatusTracker.networkStatus)
            .filter { it is GeoNetworkStatus.Changed }
            .collect {
                // The emitter always runs on Dispatchers.Main, whatever dispatcher collects.
                withContext(Dispatchers.Main) {
                    ObserveNetworkChangedEmitter(viewModel).invoke()
                }
            }
    }
}
