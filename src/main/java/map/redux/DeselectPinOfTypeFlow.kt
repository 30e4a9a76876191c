/*
 * Filters a MapEvent stream so that only DeselectPin events pass and every other event is dropped
 * on arrival; the output keeps the broad MapEvent type.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeselectPinOfTypeFlow(private val upstream: Flow<MapEvent>) : Flow<MapEvent> {
  override suspend fun collect(collector: FlowCollector<MapEvent>) {
    upstream.collect(DeselectPinOfTypeCollector(collector))
  }

  private class DeselectPinOfTypeCollector(private val downstream: FlowCollector<MapEvent>) :
      FlowCollector<MapEvent> {
    override suspend fun emit(value: MapEvent) {
      if (value is MapEvent.DeselectPin) downstream.emit(value)
    }
  }
}
