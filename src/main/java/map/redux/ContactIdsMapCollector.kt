/*
 * Maps each received contacted-property list to its ids and forwards that list downstream.
 */
package map.redux

import app.contactform.ContactedPropertyEntity
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collector for extracting contacted property ids mapping
 */
class ContactIdsMapCollector<T>(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val contactList = value as List<ContactedPropertyEntity>
        // Order and duplicates are kept, and an empty list emits an empty id list.
        downstream.emit(contactList.map { it.id })
    }
}
