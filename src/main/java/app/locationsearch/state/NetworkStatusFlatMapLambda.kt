package app.locationsearch.state

import com.criteo.publisher.z0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.ui2.t0_2

class NetworkStatusFlatMapLambda(
    private val stateMachine: GeoLocationStateMachine
) {

    suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        action: LocationSearchEvent.OpenScreen
    ) {
        // Suspends until the status flow completes; the OpenScreen action's contents are unused,
        // only its arrival matters.
        collector.emitAll(
            z0_2.i(
                NetworkStatusFlow(
                    z0_2.c(stateMachine.networkStatusTracker.networkStatus)
                ),
                t0_2.b
            )
        )
    }
}
