package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class OfTypeFlow(
    private val upstream: Flow<Any?>,
) : Flow<GeoLocationAction.OnRetryClick> {
    /**
     * Items of any other type, and null, are skipped without error.
     */
    override suspend fun collect(collector: FlowCollector<GeoLocationAction.OnRetryClick>) =
        upstream.collect { if (it is GeoLocationAction.OnRetryClick) collector.emit(it) }
}
