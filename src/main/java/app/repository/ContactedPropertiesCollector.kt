/*
 * Adapts a collector so that each emitted list of local contacted-property records becomes a list
 * of entities holding only the contact id and creation time, which is then forwarded downstream.
 */
package app.repository

import app.contact2.ContactedPropertyLocalData
import app.contactform.ContactedPropertyEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ContactedPropertiesCollector(
    private val upstream: FlowCollector<List<ContactedPropertyEntity>>
) : FlowCollector<List<ContactedPropertyLocalData>> {

    override suspend fun emit(value: List<ContactedPropertyLocalData>) {
        val mappedValue = value.map {
            ContactedPropertyEntity(it.contactId, it.createdAt)
        }
        return upstream.emit(mappedValue)
    }
}
