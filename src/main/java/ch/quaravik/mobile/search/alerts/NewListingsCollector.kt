/*
 * Forwards each emitted listings resource to the view model, tagged as a NewListings load carrying
 * the stored listingId.
 */
package ch.quaravik.mobile.search.alerts

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class NewListingsCollector(
    private val model: AlertsResultViewModel,
    val listingId: Long,
) : FlowCollector<Resource<List<Listing>>> {
    override suspend fun emit(value: Resource<List<Listing>>) {
        model.applyResource(value, LoadingType.NewListings(listingId))
    }
}
