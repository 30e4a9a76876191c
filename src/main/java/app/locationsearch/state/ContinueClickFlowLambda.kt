package app.locationsearch.state

import com.criteo.publisher.z0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Stores the selected locations and the history, then emits the permission-denied action.
private class ContinueClickFlowLambda(
    private val machine: GeoLocationStateMachine,
    private val stateProvider: () -> GeoLocationState,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        event: LocationSearchEvent.OnRetryClick,
    ) {
        // The two values come from separate stateProvider calls.
        val currentLocation = stateProvider().currentLocation
        val locations = stateProvider().selectedLocationList
        // The copy keeps every other field of the current search parameter.
        machine.locationRepository.saveSearchParameter(
            machine.locationRepository.currentSearchParameter().copy(
                locations = locations,
                currentLocation = currentLocation,
            ),
        )
        // A current location, if present, is appended last: [A, B] with C saves [A, B, C].
        machine.locationHistory.repository.saveLocations(if (currentLocation != null) locations + currentLocation else locations)
        z0_2.d(flow(ContinueClickLambda()::invoke), collector)
    }
}
