/*
 * Filters an untyped upstream flow down to retry-click events, dropping every other value
 * including nulls, so collectors receive only OnRetryClick.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfTypeFlow(
    private val upstream: Flow<Any?>,
) : Flow<LocationSearchEvent.OnRetryClick> {
    override suspend fun collect(collector: FlowCollector<LocationSearchEvent.OnRetryClick>) =
        upstream.collect { if (it is LocationSearchEvent.OnRetryClick) collector.emit(it) }
}
