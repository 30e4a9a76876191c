package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToggleFavouriteFlow(
    private val upstream: Flow<MapAction>,
) : Flow<MapAction> {
    override suspend fun collect(collector: FlowCollector<MapAction>) {
        upstream.collect(ToggleFavouriteCollector(collector))
    }

    class ToggleFavouriteCollector(
        private val downstream: FlowCollector<MapAction>,
    ) : FlowCollector<MapAction> {
        override suspend fun emit(value: MapAction) {
            // Only FavouriteClicked passes downstream; every other action is dropped without
            // notice.
            if (value is MapAction.FavouriteClicked) {
                downstream.emit(value)
            }
        }
    }
}
