package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows the event type by casting each event without filtering, so it relies on an upstream that
 * is already filtered.
 */
class ContactChangedTypedFlow(private val upstream: Flow<MapEvent>) :
    Flow<MapEvent.CardContactChanged> {

    /**
     * Upstream must emit only CardContactChanged; any other event makes the cast below throw
     * ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<MapEvent.CardContactChanged>) {
        upstream.collect(ContactChangedCollector(collector))
    }
    /**
     * A fresh wrapper is made per collect call, so concurrent collections share no state.
     */
    private class ContactChangedCollector(
        private val downstream: FlowCollector<MapEvent.CardContactChanged>,
    ) : FlowCollector<MapEvent> {
        override suspend fun emit(value: MapEvent) {
            downstream.emit(value as MapEvent.CardContactChanged)
        }
    }
}
