package map.redux

import kotlinx.coroutines.flow.FlowCollector

/*
 * Collector wrapping each received list into a contact changed action
 */
class ContactListMapCollector<T>(
    private val downstream: FlowCollector<MapEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapViewModels = value as List<MapViewModel>
        // Only the first view model is used; an empty list throws NoSuchElementException.
        downstream.emit(MapEvent.CardContactChanged(mapViewModels.first()))
    }
}
