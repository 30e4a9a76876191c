/*
 * Turns each pin deselection into a PreviewDismissed event, but only while the current state has a
 * preview page; the state is read afresh for every event through the supplied function.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissPreviewFlow(
    private val upstream: DeselectPinFlow, // only DeselectPin passes
    private val predicate: () -> MapState,
) : Flow<MapEvent.PreviewDismissed> {

  override suspend fun collect(collector: FlowCollector<MapEvent.PreviewDismissed>) {
    upstream.collect(DismissPreviewCollector(collector, predicate))
  }

  private class DismissPreviewCollector(
      private val downstream: FlowCollector<MapEvent.PreviewDismissed>,
      private val predicate: () -> MapState,
  ) : FlowCollector<MapEvent.DeselectPin> {

    override suspend fun emit(value: MapEvent.DeselectPin) {
      // A deselection while pageInfo is null emits nothing, so no dismissal is sent without an
      // open preview.
      if (predicate().pageInfo != null) downstream.emit(MapEvent.PreviewDismissed.INSTANCE)
    }
  }
}
