package map.redux

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the emitted favourite list to MapAction.FavouriteChanged.
 */
class FavouriteChangedMapper<T>(
    private val downstream: FlowCollector<MapAction>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-List value throws here; toSet collapses duplicate ids.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(MapAction.FavouriteChanged((value as List<ItemId>).toSet()))
    }
}
