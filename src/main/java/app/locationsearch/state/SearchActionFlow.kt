/*
 * Forwards only OnSearchTextInputChange events from the upstream event flow, dropping every other
 * event, and emits each one directly in the collecting coroutine.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchActionFlow(
    private val upstream: Flow<LocationSearchEvent>
) : Flow<LocationSearchEvent> {

    override suspend fun collect(
        collector: FlowCollector<LocationSearchEvent>
    ) {
        upstream.collect { action ->
            if (action is LocationSearchEvent.OnSearchTextInputChange) {
                collector.emit(action)
            }
        }
    }
}
