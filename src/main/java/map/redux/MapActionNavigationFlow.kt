package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * MapAction flow mapper, casting every value to MapAction
 */
class MapActionNavigationFlow(
    private val upstream: NavigationActionFlow<*>
) : Flow<MapAction> {
    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(MapActionNavigationCollector(collector))
    }

    class MapActionNavigationCollector<T>(
        private val downstream: FlowCollector<MapAction>
    ) : FlowCollector<T>{
        /**
         * Always succeeds, since NavigationActionFlow emits nothing but MapAction values.
         */
        override suspend fun emit(value: T) {
            // A plain cast, so any other type would throw ClassCastException instead of being
            // filtered out.
            downstream.emit((value as MapAction))
        }

    }
}
