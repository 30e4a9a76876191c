/*
 * Adapts CurrentLocationResolver to a flat-map style function: for each OnCurrentLocationRetrieved
 * event it builds a fresh resolver and re-emits whatever that resolver produces into the given
 * collector.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CurrentLocationFlatMap(
    private val stateMachine: GeoLocationStateMachine,
    private val stateProvider: () -> GeoLocationState,
) : suspend (FlowCollector<LocationSearchEvent>, LocationSearchEvent.OnCurrentLocationRetrieved) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        value: LocationSearchEvent.OnCurrentLocationRetrieved,
    ) {
        // emitAll suspends until the resolver has emitted its single result.
        collector.emitAll(flow<LocationSearchEvent> {
            CurrentLocationResolver(stateMachine, value, stateProvider).invoke(this)
        })
    }
}
