package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * MapEvent flow filter, passing on ResultMapLoaded actions only
 */
class MapActionOfTypeFlow<T>(
    private val upstream: Flow<T>
) : Flow<MapEvent.ResultMapLoaded> {
    override suspend fun collect(collector: FlowCollector<MapEvent.ResultMapLoaded>) {
        upstream.collect(MapActionOfTypeCollector(collector))
    }

    class MapActionOfTypeCollector<T>(
        private val downstream: FlowCollector<MapEvent.ResultMapLoaded>
    ) : FlowCollector<T>{
        override suspend fun emit(value: T) {
            // Any other action, or a non-MapEvent, is skipped without error.
            val typedEvent = value as? MapEvent.ResultMapLoaded
            typedEvent?.let{
                downstream.emit(typedEvent)
            }
        }
    }
}
