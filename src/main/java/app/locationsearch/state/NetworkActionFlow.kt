package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only OpenScreen actions, in upstream order, so OpenScreenFlow's cast downstream always
 * holds.
 */
class NetworkActionFlow(
    private val upstream: Flow<GeoLocationAction>
) : Flow<GeoLocationAction> {

    override suspend fun collect(collector: FlowCollector<GeoLocationAction>) {
        upstream.collect { action ->
            if (action is GeoLocationAction.OpenScreen) {
                collector.emit(action)
            }
        }
    }
}
