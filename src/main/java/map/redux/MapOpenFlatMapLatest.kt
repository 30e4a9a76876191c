package map.redux

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class MapOpenFlatMapLatest {
  /**
   * The value is unused; the collector gets no events from this call.
   */
  suspend operator fun invoke(collector: FlowCollector<MapEvent>, value: MapEvent.MapOpen) {
    // Map opening switches to an empty flow: nothing is emitted.
    collector.emitAll(emptyFlow<MapEvent>())
  }
}
