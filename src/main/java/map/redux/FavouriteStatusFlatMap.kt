package map.redux

import app.listing.preview.ListingUiItem
import favourites2.FavouriteEntity
import favourites2.FavouriteListingEntity
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation

/**
 * flatMapLatest transform of the contacted listings: a favourite on the current preview page whose
 * advertiser is now contacted takes the AdvertiserContacted status (note and time kept), as a
 * favourite saved after contacting does. Nothing is emitted.
 */
class FavouriteStatusFlatMap(
    private val reducer: MapReducer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val getState: () -> MapState,
) : suspend (FlowCollector<MapEvent>, MapEvent.CardContactChanged) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MapEvent>, value: MapEvent.CardContactChanged) {
        val pageIds = getState().pageInfo?.items.orEmpty()
            .filterIsInstance<ListingUiItem.ListingItem>()
            .map { it.itemId }
        val contacted = value.ids.intersect(pageIds.toSet())
        if (contacted.isEmpty()) return
        val favourites = reducer.favouriteRepository.favouritesFlow().firstOrNull().orEmpty()
        for (favourite in favourites) {
            val entity = favourite.favouriteEntity
            if (favourite.listing.listingId in contacted && entity.status == FavouriteStatus.NoStatus) {
                reducer.favouriteRepository.undoFavourite(
                    FavouriteListingEntity(
                        FavouriteEntity(
                            favourite.listing.listingId, entity.note, FavouriteStatus.AdvertiserContacted,
                            entity.isOffline, entity.timestamp, entity.offlineTimestamp,
                        ),
                        favourite.listing,
                    )
                )
            }
        }
    }
}
