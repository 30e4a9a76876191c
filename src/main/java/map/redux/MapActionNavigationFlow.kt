package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * MapEvent flow mapper, casting every value to MapEvent
 */
class MapActionNavigationFlow(
    private val upstream: NavigationActionFlow<*>
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect(MapActionNavigationCollector(collector))
    }

    class MapActionNavigationCollector<T>(
        private val downstream: FlowCollector<MapEvent>
    ) : FlowCollector<T>{
        /**
         * Always succeeds, since NavigationActionFlow emits nothing but MapEvent values.
         */
        override suspend fun emit(value: T) {
            // A plain cast, so any other type would throw ClassCastException instead of being
            // filtered out.
            downstream.emit((value as MapEvent))
        }

    }
}
