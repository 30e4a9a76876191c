/*
 * Turns each pin deselection into a PreviewCardErrorCleared event when the current state holds a
 * NoResults error; the state is sampled through the supplied function at the moment each event
 * arrives.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorClearedFlow(
    private val upstream: DeselectPinTypedFlow,
    private val predicate: () -> MapState,
) : Flow<MapEvent.PreviewCardErrorCleared> {

  override suspend fun collect(collector: FlowCollector<MapEvent.PreviewCardErrorCleared>) {
    upstream.collect(ErrorClearedCollector(collector, predicate))
  }

  private class ErrorClearedCollector(
      private val downstream: FlowCollector<MapEvent.PreviewCardErrorCleared>,
      private val predicate: () -> MapState,
  ) : FlowCollector<MapEvent.DeselectPin> {

    override suspend fun emit(value: MapEvent.DeselectPin) {
      // Any other error type, or no error at all, makes the deselection emit nothing here.
      if (predicate().error is MapErrorType.NoResults) {
        downstream.emit(MapEvent.PreviewCardErrorCleared.INSTANCE)
      }
    }
  }
}
