/*
 * Converts each emitted cluster item resource via mapResource and hands it to
 * applyListingsResource instead of applyResource, keeping the given OldListings state.
 */
package ch.quaravik.mobile.search.alerts

import kotlinx.coroutines.flow.FlowCollector
import listing.ClusterItem
import resource.Resource

class OldListingsRefreshCollector(
    private val model: AlertsResultViewModel,
    private val state: LoadingType.OldListings,
) : FlowCollector<Resource<List<ClusterItem>>> {
    override suspend fun emit(value: Resource<List<ClusterItem>>) {
        model.applyListingsResource(model.mapResource(value), state)
    }
}
