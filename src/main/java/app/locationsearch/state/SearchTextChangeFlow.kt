package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTextChangeFlow(
    private val upstream: SearchActionFlow
) : Flow<GeoLocationAction.OnSearchTextInputChange> {

    override suspend fun collect(
        collector: FlowCollector<GeoLocationAction.OnSearchTextInputChange>
    ) {
        upstream.collect {
            // SearchActionFlow emits only OnSearchTextInputChange, so this cast never throws; it
            // narrows the type.
            collector.emit(
                it as GeoLocationAction.OnSearchTextInputChange
            )
        }
    }
}
