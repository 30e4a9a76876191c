package app.locationsearch.state

import app.api.ApiResult
import group.swissmarketplace.core.model.geo.GeoLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SearchLocationFlatMapLambda(
    private val stateMachine: GeoLocationStateMachine,
    private val stateProvider: () -> GeoLocationState
) {

    suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        value: LocationSearchEvent.OnSearchTextInputChange
    ) {
        val action =
            if (value.keyword.isEmpty()) {
                LocationSearchEvent.OnCurrentLocationRequest
            } else {
                when (
                    val result = stateMachine.locationRepository.queryGeoLocations(
                        value.keyword
                    )
                ) {

                    is ApiResult.Success -> {
                        // Results already in the selected list stay in the response but are marked
                        // not visible; state is read again for each result.
                        LocationSearchEvent.GeoLocationResultResponse(result.data.results.map { it.geoLocation }.map {
                            GeoLocation(it.name, it.type, it.id).let { loc ->
                                GeoLocationVisibility(
                                    location = loc,
                                    isVisible = stateProvider.invoke().selectedLocationList.contains(
                                        loc
                                    ).not()
                                )
                            }
                        })
                    }

                    is ApiResult.ApiError.Loading -> {
                        LocationSearchEvent.OnClearRecentSearches
                    }

                    else -> {
                        LocationSearchEvent.OnBackClick
                    }
                }
            }

        // Exactly one action is emitted per text change, whatever the query outcome.
        collector.emitAll(flow { emit(action) })
    }
}
