package app.locationsearch.state

import kotlinx.coroutines.flow.emitAll
import app.searchparameters.SearchParameter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Stores the selected locations and the history, then emits the permission-denied action.
class ContinueClickFlowLambda(
    private val machine: GeoLocationStateMachine,
    private val stateProvider: () -> GeoLocationState,
) : suspend (FlowCollector<Any?>, LocationSearchEvent.OnRetryClick) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        event: LocationSearchEvent.OnRetryClick,
    ) {
        // The two values come from separate stateProvider calls.
        val currentLocation = stateProvider().currentLocation
        val locations = stateProvider().selectedLocationList
        // The copy keeps every other field of the current search parameter.
        machine.permissionChecker.saveSearchParams(
            SearchParameter.copy(machine.permissionChecker.getSearchParameter(),
                null, locations,
                currentLocation, null, 9,
            ),
        )
        // A current location, if present and not already selected, is appended last: [A, B] with C saves [A, B, C].
        machine.geoService.historyRepository.saveLocations(if (currentLocation != null && currentLocation !in locations) locations + currentLocation else locations)
        collector.emitAll(flow(ContinueClickLambda()::invoke))
    }
}
