/*
 * Narrows the element type of a SearchActionFlow to OnSearchTextInputChange events.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTextChangeFlow(
    private val upstream: SearchActionFlow
) : Flow<LocationSearchEvent.OnSearchTextInputChange> {

    override suspend fun collect(
        collector: FlowCollector<LocationSearchEvent.OnSearchTextInputChange>
    ) {
        // The cast cannot fail because the upstream passes on only text-change events.
        upstream.collect {
            collector.emit(
                it as LocationSearchEvent.OnSearchTextInputChange
            )
        }
    }
}
