package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only OnSearchTextInputChange actions, so SearchTextChangeFlow can cast each one without
 * failing.
 */
class SearchActionFlow(
    private val upstream: Flow<GeoLocationAction>
) : Flow<GeoLocationAction> {

    override suspend fun collect(
        collector: FlowCollector<GeoLocationAction>
    ) {
        upstream.collect { action ->
            if (action is GeoLocationAction.OnSearchTextInputChange) {
                collector.emit(action)
            }
        }
    }
}
