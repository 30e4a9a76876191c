package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * MapAction flow filter, passing on ResultMapLoaded actions only
 */
class MapActionOfTypeFlow<T>(
    private val upstream: Flow<T>
) : Flow<MapAction.ResultMapLoaded> {
    override suspend fun collect(collector: FlowCollector<MapAction.ResultMapLoaded>) {
        upstream.collect(MapActionOfTypeCollector(collector))
    }

    class MapActionOfTypeCollector<T>(
        private val downstream: FlowCollector<MapAction.ResultMapLoaded>
    ) : FlowCollector<T>{
        override suspend fun emit(value: T) {
            // Any other action, or a non-MapAction, is skipped without error.
            val typedEvent = value as? MapAction.ResultMapLoaded
            typedEvent?.let{
                downstream.emit(typedEvent)
            }
        }
    }
}
