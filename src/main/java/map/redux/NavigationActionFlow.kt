/*
 * Wraps an upstream flow as a MapEvent flow. On each collect it subscribes upstream and forwards,
 * in order, only the values that are MapEvent instances.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationActionFlow<T>(
    private val upstream: Flow<T>
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        // Nothing runs until this is collected, and each collection starts a new upstream
        // subscription.
        upstream.collect(NavigationActionFilterCollector(collector))
    }

    class NavigationActionFilterCollector<T>(
        private val downstream: FlowCollector<MapEvent>
    ) : FlowCollector<T>{
        /**
         * Values that are not a MapEvent are dropped silently rather than failing.
         */
        override suspend fun emit(value: T) {
            (value as? MapEvent)?.let { mapAction ->
                downstream.emit(mapAction)
            }
        }
    }
}
