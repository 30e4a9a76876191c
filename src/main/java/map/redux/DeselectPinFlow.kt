/*
 * Narrows the already filtered event stream to the DeselectPin type, so downstream collectors
 * receive typed events; each collect subscribes to the upstream filter again.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeselectPinFlow(
    private val upstream: DeselectPinOfTypeFlow
) : Flow<MapEvent.DeselectPin> {
  override suspend fun collect(collector: FlowCollector<MapEvent.DeselectPin>) {
    upstream.collect(DeselectPinCollector(collector))
  }

  private class DeselectPinCollector(private val downstream: FlowCollector<MapEvent.DeselectPin>) :
      FlowCollector<MapEvent> {
    override suspend fun emit(value: MapEvent) {
      // The cast holds only because the upstream passes on DeselectPin events alone.
      downstream.emit(value as MapEvent.DeselectPin)
    }
  }
}
