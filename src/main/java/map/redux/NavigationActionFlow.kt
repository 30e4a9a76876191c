package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationActionFlow<T>(
    private val upstream: Flow<T>
) : Flow<MapAction> {
    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(NavigationActionFilterCollector(collector))
    }

    class NavigationActionFilterCollector<T>(
        private val downstream: FlowCollector<MapAction>
    ) : FlowCollector<T>{
        /**
         * Values that are not a MapAction are dropped silently rather than failing.
         */
        override suspend fun emit(value: T) {
            (value as? MapAction)?.let { mapAction ->
                downstream.emit(mapAction)
            }
        }
    }
}
