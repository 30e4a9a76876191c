package favourite

import app.api.ApiResult
import app.cache.favourite.FavouriteCacheRepositoryImpl
import app.config2.DateProvider
import app.config2.ListUtilsKt.orNullIfEmpty
import app.favourite.FavouriteLocalData
import app.favourites.db.FavouriteDao
import favourites2.FavouriteListingEntity
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import group.swissmarketplace.core.model.listing.detail.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.listings.network.ListingsApi

class FavouriteRepositoryImpl(
    val favouriteDao: FavouriteDao,
    val coroutineRunner: FavouriteCacheRepositoryImpl,
    private val favouriteApi: ListingsApi,
    private val timeUtils: DateProvider,
) : FavouriteRepository {
    /** The repository's time source under the name the detail's offline marking reads it. */
    val clock: DateProvider get() = timeUtils

    /** The stored favourites with their cached listings, newest emission per table change. */
    override fun favouritesFlow(): Flow<List<FavouriteListingEntity>> =
        ListingFavouriteFlow(favouriteDao.getFavourites(), this)

    /** The ids of the stored favourites. */
    fun getFavourites(): Flow<List<String>> = ListingIdsFlow(favouriteDao.getFavourites())

    fun observeFavourite(listingId: String): Flow<Boolean?> = favouriteDao.observeFavourite(listingId)

    override suspend fun addFavourite(listing: Listing, status: FavouriteStatus) {
        coroutineRunner.storeListing(listing)
        favouriteDao.insertFavourite(
            FavouriteLocalData(listing.listingId, null, status, false, timeUtils.getCurrentTimeMillis(), null)
        )
    }

    /**
     * The advertiser of favourite [listingId] was contacted: a favourite without status takes the
     * AdvertiserContacted status, its note kept (as the map's contacted cards do).
     */
    suspend fun trackAdvertiserContacted(listingId: String) {
        val favourite = favouriteDao.getFavouritesList().firstOrNull { it.listingId == listingId } ?: return
        if (favourite.status == FavouriteStatus.NoStatus) {
            favouriteDao.updateFavouriteNoteAndStatus(listingId, favourite.note, FavouriteStatus.AdvertiserContacted.toString())
        }
    }

    /** addFavourite under the name the detail's recommendation heart (RecommendationFavouriteToggler) saves with. */
    suspend fun setFavouriteStatus(listing: Listing, status: FavouriteStatus) = addFavourite(listing, status)

    /** removeFavourite under the name the detail's recommendation heart takes a favourite out with. */
    suspend fun markViewed(listingId: String) = removeFavourite(listingId)

    override suspend fun removeFavourite(listingId: String) {
        favouriteDao.deleteFavourite(listingId)
        coroutineRunner.removeListing(listingId)
    }

    /**
     * Restores every stored field, including the original timestamp and note, whereas addFavourite
     * stamps the current time.
     */
    override suspend fun undoFavourite(favouriteListing: FavouriteListingEntity) {
        coroutineRunner.storeListing(favouriteListing.listing)
        favouriteDao.insertFavourite(
            FavouriteLocalData(
                favouriteListing.listing.listingId,
                favouriteListing.favouriteEntity.note,
                favouriteListing.favouriteEntity.status,
                favouriteListing.favouriteEntity.isOffline,
                favouriteListing.favouriteEntity.timestamp,
                favouriteListing.favouriteEntity.offlineTimestamp,
            )
        )
    }

    override suspend fun cleanupExpiredOfflineFavourites() {
        val favouriteEntities = favouriteDao.getFavouritesList()
        if (favouriteEntities.isEmpty()) return

        val expired = mutableListOf<String>()

        // Only entries with an offline timestamp can expire. 90 × 24 × 3,600 × 1,000 =
        // 7,776,000,000 ms.
        favouriteEntities.forEach { entity ->
            // Offline for longer than 90 days (in milliseconds)
            if (entity.offlineTimestamp != null &&
                entity.offlineTimestamp + 7_776_000_000L < timeUtils.getCurrentTimeMillis()) {
                expired.add(entity.listingId)
            }
        }

        if (expired.isNotEmpty()) {
            favouriteDao.deleteFavouritesById(expired)
            coroutineRunner.removeListings(expired)
        }
    }

    override suspend fun refreshFavouriteList() {
        // Only the first emission is read. An absent or empty list returns without any API call.
        val listings = favouriteDao.getFavourites().firstOrNull()?.let { orNullIfEmpty(it) } ?: return

        // One request covers all favourites, with IDs joined as "a,b,c".
        val listingIds = listings.map { it.listingId }.joinToString(",")
        val response = favouriteApi.fetchListings(
            ids = listingIds,
            fieldset = "srp-list"
        )

        // On an API error nothing is written, so a failed call never marks favourites offline.
        val offlineApiListings = when (response) {
            is ApiResult.Success -> response.data.listings
            is ApiResult.ApiError -> return
        }

        if (offlineApiListings.isNotEmpty()) {
            coroutineRunner.storeListings(offlineApiListings.map { it.listing })
        }
        // Holds the IDs present in the response; _isOffline is true when a listing came back.
        val offlineApiIds = offlineApiListings.map { it.id }.toSet()
        val updateList = mutableListOf<FavouriteLocalData>()

        listings.forEach { favourite ->
            val _isOffline = offlineApiIds.contains(favourite.listingId)
            // Only a change of state yields an update. A listing already offline keeps its first
            // offline timestamp, which the 90-day cleanup measures from.
            val mutableFavourite = when {
                !_isOffline && !favourite.isOffline -> {
                    // If the listing is missing in offline state get offline ts
                    FavouriteLocalData.copy(favourite, true, timeUtils.getCurrentTimeMillis())
                }

                _isOffline && favourite.isOffline -> {
                    // If the listing is not missing in online state reset offline state
                    FavouriteLocalData.copy(favourite, false, null)
                }

                else -> null
            }

            if (mutableFavourite != null) {
                updateList.add(mutableFavourite)
            }
        }

        if (updateList.isNotEmpty()) {
            favouriteDao.insertFavourites(updateList)
        }
    }
}
