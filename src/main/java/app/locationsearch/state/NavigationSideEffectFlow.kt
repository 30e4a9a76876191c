package app.locationsearch.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the LocationSearchEvent values of the upstream flow.
class NavigationSideEffectFlow(private val flow: Flow<Any?>) : Flow<LocationSearchEvent> {

    override suspend fun collect(collector: FlowCollector<LocationSearchEvent>) {
        // Values that are not a LocationSearchEvent, null included, are dropped without being
        // emitted.
        flow.collect { info ->
            when (info) {
                is LocationSearchEvent -> collector.emit(info)
            }
        }
    }
}
