/*
 * Subscribes to the repository's favourites list and drops consecutive equal lists. Each remaining
 * list goes to a FavouriteChangedFilter, which holds the state supplier and wraps a
 * FavouriteChangedMapper that writes to the given collector.
 */
package map.redux

import favourite.FavouriteRepositoryImpl
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector

class FlatMapLatestContinuation(
    private val stateMachine: MapReducer,
    private val state: () -> MapState?
) {
    suspend operator fun invoke(collector: FlowCollector<MapEvent>, onFlowCancel: MapEvent.ResultMapLoaded) {
        val favourites = (stateMachine.favouriteRepository as FavouriteRepositoryImpl).getFavourites().distinctUntilChanged()
        // Returns early by throwing if the calling coroutine is already cancelled, before the
        // subscription starts.
        currentCoroutineContext().ensureActive()
        val favouriteMapper = FavouriteChangedMapper<List<String>>(collector)
        val favouriteCollector = FavouriteChangedFilter<List<String>>(favouriteMapper, state)
        favourites.collect(favouriteCollector)
    }
}
