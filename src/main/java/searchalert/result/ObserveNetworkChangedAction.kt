package searchalert.result

import com.criteo.publisher.z0_2
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import network.monitor.GeoNetworkStatus

class ObserveNetworkChangedAction(private val viewModel: SearchAlertResultListViewModel) {
    suspend fun observe() {
        z0_2.c(viewModel.networkStatusTracker.monitor)
            .filter { it is GeoNetworkStatus.Connected }
            .collect {
                // Each Connected status repeats the action on the main dispatcher; lastAction is
                // read at that moment, not once at start.
                withContext(viewModel.dispatchers.main) {
                    viewModel.doAction(SearchAlertResultListAction.CheckNetworkAndDoLastAction(viewModel.lastAction))
                }
            }
    }
}
