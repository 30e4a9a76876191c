/*
 * Re-exposes the navigation side-effect flow as geo-location actions by casting each item; an item
 * of another type throws ClassCastException.
 */
package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GeoActionFlow(
    private val upstream: NavigationSideEffectFlow,
) : Flow<GeoLocationAction> {
    override suspend fun collect(collector: FlowCollector<GeoLocationAction>) =
        upstream.collect { collector.emit(it as GeoLocationAction) }
}
