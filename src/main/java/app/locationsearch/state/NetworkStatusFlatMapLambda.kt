/*
 * For each OpenScreen event, streams the state machine's network status to the collector as
 * NetworkStatusUpdated events, suspending until that status flow completes.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.Dispatchers

class NetworkStatusFlatMapLambda(
    private val stateMachine: GeoLocationStateMachine
) : suspend (FlowCollector<LocationSearchEvent>, LocationSearchEvent.OpenScreen) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        action: LocationSearchEvent.OpenScreen
    ) {
        // Repeated equal statuses are dropped, and the status source runs on the IO dispatcher.
        collector.emitAll(
            NetworkStatusFlow(
                stateMachine.networkStatusTracker.networkStatus.distinctUntilChanged()
            ).flowOn(Dispatchers.IO)
        )
    }
}
