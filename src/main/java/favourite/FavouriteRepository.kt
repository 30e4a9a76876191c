package favourite

import favourites2.FavouriteListingEntity
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import group.swissmarketplace.core.model.listing.detail.Listing
import kotlinx.coroutines.flow.Flow

/** The favourites kept on the device: the Favourites table plus the cached listing JSON. */
interface FavouriteRepository {
    fun favouritesFlow(): Flow<List<FavouriteListingEntity>>
    suspend fun addFavourite(listing: Listing, status: FavouriteStatus)
    suspend fun removeFavourite(listingId: String)
    suspend fun undoFavourite(favouriteListing: FavouriteListingEntity)
    suspend fun cleanupExpiredOfflineFavourites()
    suspend fun refreshFavouriteList()
}
