package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeoActionFlow(
    private val upstream: NavigationSideEffectFlow,
) : Flow<LocationSearchEvent> {
    /**
     * An upstream item that is not a LocationSearchEvent throws ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<LocationSearchEvent>) =
        upstream.collect { collector.emit(it as LocationSearchEvent) }
}
