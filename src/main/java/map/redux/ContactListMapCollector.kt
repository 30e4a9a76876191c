package map.redux

import kotlinx.coroutines.flow.FlowCollector

/*
 * Collector wrapping each received list into a contact changed action
 */
class ContactListMapCollector<T>(
    private val downstream: FlowCollector<MapEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The received list holds the contacted listing ids; duplicates collapse in the set.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(MapEvent.CardContactChanged((value as List<String>).toSet()))
    }
}
