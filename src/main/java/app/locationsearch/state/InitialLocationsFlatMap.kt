package app.locationsearch.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class InitialLocationsFlatMap(
    private val stateMachine: GeoLocationStateMachine,
) {
    /**
     * An OnCurrentLocationError leads to loading the popular and recent location data.
     */
    suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        value: LocationSearchEvent.OnCurrentLocationError,
    ) {
        collector.emitAll(flow<LocationSearchEvent> {
            InitialLocationsLoader(stateMachine).invoke(this)
        })
    }
}
