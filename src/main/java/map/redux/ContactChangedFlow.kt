/*
 * Cold filter: each collection collects the source anew and forwards only card-contact events, in
 * their original order.
 */
package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter Flow — delivers only [MapEvent.CardContactChanged] events from [source].
 */
class ContactChangedFlow(private val source: Flow<MapEvent>) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        source.collect { value ->
            if (value is MapEvent.CardContactChanged) collector.emit(value)
        }
    }
}
