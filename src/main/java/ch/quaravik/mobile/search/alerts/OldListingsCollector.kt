/*
 * Receives cluster item resources from a flow, converts each through the model's mapResource, then
 * applies it with the given OldListings loading state.
 */
package ch.quaravik.mobile.search.alerts

import kotlinx.coroutines.flow.FlowCollector
import listing.ClusterItem
import resource.Resource

class OldListingsCollector(
    private val model: AlertsResultViewModel,
    private val state: LoadingType.OldListings,
) : FlowCollector<Resource<List<ClusterItem>>> {
    override suspend fun emit(value: Resource<List<ClusterItem>>) {
        model.applyResource(model.mapResource(value), state)
    }
}
