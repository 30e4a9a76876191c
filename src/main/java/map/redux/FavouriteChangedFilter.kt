package map.redux

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops emitted values while the current state is CardsLoading.
 */
class FavouriteChangedFilter<T>(
    private val downstream: FlowCollector<T>,
    private val filterFunction: () -> MapState?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // State is read at each emit; a null state lets the value through.
        if (filterFunction() is MapState.CardsLoading) return
        downstream.emit(value)
    }
}
