/*
 * Turns one search text change into one result event. An empty keyword clears the search without a
 * query; otherwise the state machine's repository is queried and the ApiResult is mapped to a
 * results, empty or failed event. Each returned location is marked visible only if it is not
 * already in the current state's selected list.
 */
package app.locationsearch.state

import app.api.ApiResult
import group.swissmarketplace.core.model.geo.GeoLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SearchLocationFlatMapLambda(
    private val stateMachine: GeoLocationStateMachine,
    private val stateProvider: () -> GeoLocationState
) : suspend (FlowCollector<LocationSearchEvent>, LocationSearchEvent.OnSearchTextInputChange) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        value: LocationSearchEvent.OnSearchTextInputChange
    ) {
        val action =
            if (value.keyword.isEmpty()) {
                LocationSearchEvent.OnSearchClear.INSTANCE
            } else {
                when (
                    val result = stateMachine.locationRepository.queryGeoLocations(
                        value.keyword
                    )
                ) {

                    is ApiResult.Success -> {
                        LocationSearchEvent.GeoLocationResultResponse(result.data.results.map { it.geoLocation }.map {
                            it.let { loc ->
                                GeoLocationVisibility(
                                    loc,
                                    stateProvider.invoke().selectedLocationList.contains(
                                        loc
                                    ).not()
                                )
                            }
                        })
                    }

                    is ApiResult.ApiError.Loading -> {
                        // A Loading result yields an empty-suggestions event rather than a
                        // failure.
                        LocationSearchEvent.SuggestionsEmpty.INSTANCE
                    }

                    else -> {
                        LocationSearchEvent.SuggestionsFailed.INSTANCE
                    }
                }
            }

        // Wrapping the action in a single-item flow emits exactly one event per keyword change.
        collector.emitAll(flow { emit(action) })
    }
}
