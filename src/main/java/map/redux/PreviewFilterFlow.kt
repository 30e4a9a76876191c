/*
 * Passes on only the events that may trigger a reload: Refresh always, and MapMoved only while the
 * state from the supplied function is Idle; all other events are dropped.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewFilterFlow(
    private val upstream: Flow<MapEvent>,
    private val predicate: () -> MapState,
) : Flow<MapEvent> {

  override suspend fun collect(collector: FlowCollector<MapEvent>) {
    upstream.collect(PreviewFilterCollector(collector, predicate))
  }

  private class PreviewFilterCollector(
      private val downstream: FlowCollector<MapEvent>,
      private val predicate: () -> MapState,
  ) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
      val filtered =
          when {
            // The state is checked per event, so a MapMoved arriving in any non-Idle state is
            // discarded rather than held back.
            value is MapEvent.MapMoved && predicate() is MapState.Idle -> value
            value is MapEvent.Refresh -> value
            else -> null
          }
      filtered?.let { downstream.emit(it) }
    }
  }
}
