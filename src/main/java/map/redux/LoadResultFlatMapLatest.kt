/*
 * Ignores the incoming event and, on every call, runs a new LoadResultSideEffect with the shared
 * reducer, emitting into the given collector.
 */
package map.redux

import kotlinx.coroutines.flow.FlowCollector

internal class LoadResultFlatMapLatest(private val mapReducer: MapReducer) {

  suspend operator fun invoke(collector: FlowCollector<MapEvent>, value: MapEvent) {
    LoadResultSideEffect(mapReducer).invoke(collector)
  }
}
