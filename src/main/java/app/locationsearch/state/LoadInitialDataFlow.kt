/*
 * Narrows the element type of a LoadInitialActionFlow to LoadInitialLocationData.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadInitialDataFlow(
    private val upstream: LoadInitialActionFlow
) : Flow<LocationSearchEvent.LoadInitialLocationData> {

    override suspend fun collect(collector: FlowCollector<LocationSearchEvent.LoadInitialLocationData>) {
        upstream.collect {
            // The cast cannot fail because the upstream filter lets only this event type through.
            collector.emit(it as LocationSearchEvent.LoadInitialLocationData)
        }
    }
}
