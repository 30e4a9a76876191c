/*
 * Narrows the element type of a NetworkActionFlow to OpenScreen events.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenScreenFlow(
    private val upstream: NetworkActionFlow
) : Flow<LocationSearchEvent.OpenScreen> {

    override suspend fun collect(
        collector: FlowCollector<LocationSearchEvent.OpenScreen>
    ) {
        upstream.collect {
            // The cast cannot fail, since the upstream lets only OpenScreen events through.
            collector.emit(it as LocationSearchEvent.OpenScreen)
        }
    }
}
