/*
 * Forwards only OpenScreen events from the upstream event flow and drops every other event,
 * emitting each one directly in the collecting coroutine.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkActionFlow(
    private val upstream: Flow<LocationSearchEvent>
) : Flow<LocationSearchEvent> {

    override suspend fun collect(collector: FlowCollector<LocationSearchEvent>) {
        upstream.collect { action ->
            if (action is LocationSearchEvent.OpenScreen) {
                collector.emit(action)
            }
        }
    }
}
