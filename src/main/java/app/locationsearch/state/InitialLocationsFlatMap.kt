/*
 * Adapts InitialLocationsLoader to a flat-map style function: each LoadInitialLocationData event
 * starts a new loader whose emitted event is forwarded to the collector.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class InitialLocationsFlatMap(
    private val stateMachine: GeoLocationStateMachine,
) : suspend (FlowCollector<LocationSearchEvent>, LocationSearchEvent.LoadInitialLocationData) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<LocationSearchEvent>,
        value: LocationSearchEvent.LoadInitialLocationData,
    ) {
        collector.emitAll(flow<LocationSearchEvent> {
            // The incoming event's contents are not read.
            InitialLocationsLoader(stateMachine).invoke(this)
        })
    }
}
