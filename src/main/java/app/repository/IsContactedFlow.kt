/*
 * Exposes whether a property has been contacted: each collect subscribes upstream and passes the
 * values through IsContactedCollector, which maps null to false.
 */
package app.repository

import app.contact2.ContactedPropertyLocalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsContactedFlow(private val upstream: Flow<ContactedPropertyLocalData?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            IsContactedCollector(collector)
        )
    }
}
