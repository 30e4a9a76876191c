/*
 * Acts as a cold flow wrapper: each collect subscribes to the upstream flow anew and sends its
 * lists through ContactedPropertiesCollector, so the mapping runs for every collector and every
 * emission.
 */
package app.repository

import app.contact2.ContactedPropertyLocalData
import app.contactform.ContactedPropertyEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContactedPropertiesFlow(private val upstream: Flow<List<ContactedPropertyLocalData>>) :
    Flow<List<ContactedPropertyEntity>> {

    override suspend fun collect(collector: FlowCollector<List<ContactedPropertyEntity>>) {
        upstream.collect(
            ContactedPropertiesCollector(collector)
        )
    }
}
