/*
 * Maps each emitted nullable contacted-property record to a flag, forwarding true when a record
 * exists and false for null.
 */
package app.repository

import app.contact2.ContactedPropertyLocalData
import kotlinx.coroutines.flow.FlowCollector

internal class IsContactedCollector(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<ContactedPropertyLocalData?> {

    override suspend fun emit(value: ContactedPropertyLocalData?) {
        val mappedValue = value != null
        return upstream.emit(mappedValue)
    }
}
