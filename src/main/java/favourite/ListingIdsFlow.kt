package favourite

import app.favourite.FavouriteLocalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that transforms `Flow<List<FavouriteLocalData>>` to `Flow<List<String>>`
 * by extracting listing IDs.
 */
internal class ListingIdsFlow(
    private val upstream: Flow<List<FavouriteLocalData>>
) : Flow<List<String>> {

    /**
     * Each upstream list produces exactly one downstream emission, in the same order.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(ListingIdsFlowCollector(collector))
    }

    /**
     * FlowCollector that maps each list of favourites to their listing IDs
     * and forwards the result downstream.
     */
    private class ListingIdsFlowCollector(
        private val downstream: FlowCollector<List<String>>
    ) : FlowCollector<List<FavouriteLocalData>> {
        override suspend fun emit(value: List<FavouriteLocalData>) {
            // An empty favourites list is forwarded as an empty ID list, not skipped.
            val listingIds = value.map { it.listingId }
            downstream.emit(listingIds)
        }
    }
}
