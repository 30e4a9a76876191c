/*
 * Runs a map search and reports it as events: a loading event first, then either the loaded
 * results with the favourite ids or the API error.
 */
package map.redux

import app.api.ApiResult
import favourite.FavouriteRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class LoadResultSideEffect(private val mapReducer: MapReducer) {

  suspend operator fun invoke(collector: FlowCollector<MapEvent>) {
    collector.emit(MapEvent.ResultLoading.INSTANCE)

    val result = mapReducer.repository.searchConcurrently()
    when (result) {
      is ApiResult.Success -> {
        // Takes only the first favourites emission; if that flow completes without emitting, an
        // empty list is used instead.
        val favIds =
            (mapReducer.favouriteRepository as FavouriteRepositoryImpl).getFavourites().firstOrNull()
                ?: emptyList()
        collector.emit(MapEvent.ResultMapLoaded(result.data, favIds))
      }
      is ApiResult.ApiError -> collector.emit(MapEvent.ResultMapErrorLoaded(result))
    }
  }
}
