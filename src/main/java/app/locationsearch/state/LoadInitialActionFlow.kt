/*
 * Forwards only LoadInitialLocationData events from the upstream event flow and drops all others,
 * emitting each one directly in the collecting coroutine.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadInitialActionFlow(
    private val upstream: Flow<LocationSearchEvent>
) : Flow<LocationSearchEvent> {

    override suspend fun collect(collector: FlowCollector<LocationSearchEvent>) {
        upstream.collect { action ->
            if (action is LocationSearchEvent.LoadInitialLocationData) {
                collector.emit(action)
            }
        }
    }
}
