/*
 * Turns each list of local favourites from an upstream flow into favourite-and-listing pairs. Each
 * upstream emission triggers one listing load through the repository's coroutine runner. The
 * favourites are then matched to the loaded listings and one list is emitted downstream, in the
 * favourites' order.
 */
package favourite

import app.favourite.FavouriteLocalData
import favourites2.FavouriteEntity
import favourites2.FavouriteListingEntity
import group.swissmarketplace.core.model.listing.detail.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * maps [FavouriteLocalData] to [FavouriteListingEntity]
 */
internal class ListingFavouriteFlow(
    private val upstream: Flow<List<FavouriteLocalData>>,
    private val source: FavouriteRepositoryImpl,
) : Flow<List<FavouriteListingEntity>> {

    override suspend fun collect(collector: FlowCollector<List<FavouriteListingEntity>>) {
        upstream.collect(Collector(collector, source))
    }

    private class Collector(
        private val collector: FlowCollector<List<FavouriteListingEntity>>,
        private val source: FavouriteRepositoryImpl,
    ) : FlowCollector<List<FavouriteLocalData>> {

        /**
         * An empty list still goes through the load and is emitted downstream as an empty list.
         */
        override suspend fun emit(value: List<FavouriteLocalData>) {
            val listings = value.map { it.listingId }.loadListings()

            // Each favourite takes the first loaded listing with its id, and favourites with no
            // match are dropped. For example, favourites a and b with only listing b loaded give a
            // one-item list.
            collector.emit(value.mapNotNull { favouriteLocal ->
                listings.find { listing ->
                    favouriteLocal.listingId == listing.listingId
                }?.let {
                    FavouriteListingEntity(
                        FavouriteEntity(
                            favouriteLocal.listingId,
                            favouriteLocal.note,
                            favouriteLocal.status,
                            favouriteLocal.isOffline,
                            favouriteLocal.timestamp,
                            favouriteLocal.offlineTimestamp,
                        ),
                        it,
                    )
                }
            })
        }

        private suspend fun List<String>.loadListings(): List<Listing> {
            return source.coroutineRunner.retrieveListings(this)
        }
    }
}
