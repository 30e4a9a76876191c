package searchalert.result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import network.monitor.GeoNetworkStatus

class ObserveNetworkChangedAction(private val viewModel: SearchAlertResultListViewModel) {
    suspend fun observe() {
        viewModel.networkStatusTracker.networkStatus.distinctUntilChanged()
            .filter { it is GeoNetworkStatus.Connected }
            .collect {
                // Each Connected status repeats the failed load on the main dispatcher; the state's
                // error is read at that moment, not once at start.
                withContext(viewModel.dispatchers.main) {
                    @Suppress("UNCHECKED_CAST")
                    (NetworkChangeEmitter(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
    }
}
