/*
 * Turns each upstream value, expected to be a list of ids, into one FavouriteChanged event holding
 * a set, so duplicates collapse.
 */
package map.redux

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the emitted favourite list to MapEvent.FavouriteChanged.
 */
class FavouriteChangedMapper<T>(
    private val downstream: FlowCollector<MapEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit(MapEvent.FavouriteChanged((value as List<String>).toSet()))
    }
}
