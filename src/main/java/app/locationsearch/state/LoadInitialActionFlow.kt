package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only LoadInitialLocationData actions, in upstream order, and drops all others.
 */
class LoadInitialActionFlow(
    private val upstream: Flow<GeoLocationAction>
) : Flow<GeoLocationAction> {

    override suspend fun collect(collector: FlowCollector<GeoLocationAction>) {
        upstream.collect { action ->
            if (action is GeoLocationAction.LoadInitialLocationData) {
                collector.emit(action)
            }
        }
    }
}
