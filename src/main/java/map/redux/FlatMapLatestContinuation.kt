package map.redux

import favourite.FavouriteRepositoryImpl
import com.criteo.publisher.c
import com.criteo.publisher.e
import kotlinx.coroutines.flow.FlowCollector

class FlatMapLatestContinuation(
    private val stateMachine: MapStateMachine,
    private val state: () -> JalvaVoStoreDsl<MapState, MapEvent>.MutableState
) {
    suspend operator fun invoke(collector: FlowCollector<MapEvent>, onFlowCancel: MapEvent.ResultMapLoaded) {
        val favourites = (stateMachine.favouriteRepository as FavouriteRepositoryImpl).getFavourites().c()
        collector.e()
        // The filter wraps the mapper, so every favourites value is checked against the state
        // before it is mapped and emitted.
        val favouriteMapper = FavouriteChangedMapper(collector)
        val favouriteCollector = FavouriteChangedFilter(favouriteMapper, state)
        // Suspends for as long as the favourites flow keeps emitting.
        favourites.collect(favouriteCollector)
    }
}
