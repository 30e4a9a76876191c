/*
 * Toggles a clicked listing's favourite state in the owner's repository, then emits no event.
 */
package map.redux

import app.listing.preview.ListingUiItem
import app.listing.card.StatusLabel
import favourite.FavouriteRepositoryImpl
import group.swissmarketplace.core.model.favourite.FavouriteStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull

class ToggleFavouriteFlatMapCollector(
    private val owner: MapReducer,
    private val stateProvider: () -> MapState,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MapEvent>,
        event: MapEvent.FavouriteClicked,
    ) {
        val listing = event.listing

        // Reads only the first emission of the favourites flow; a flow that completes empty counts
        // as no favourites, so the listing is added.
        if ((owner.favouriteRepository as FavouriteRepositoryImpl).getFavourites().firstOrNull().orEmpty().contains(listing.listingId)) {
            owner.favouriteRepository.removeFavourite(listing.listingId)
        } else {
            val cards = stateProvider().pageInfo?.items

            // Collects ids of listing items badged CONTACTED; other item kinds and a missing
            // pageInfo give an empty list.
            val contactedAdverts = cards?.mapNotNull { item ->
                if (item !is ListingUiItem.ListingItem) return@mapNotNull null
                item.itemId.takeIf { item.data.topBadge == StatusLabel.CONTACTED }
            } ?: emptyList()

            // For example, a listing already contacted is saved as AdvertiserContacted.
            val status = if (contactedAdverts.contains(listing.listingId)) {
                FavouriteStatus.AdvertiserContacted
            } else FavouriteStatus.NoStatus

            owner.favouriteRepository.addFavourite(listing, status)
        }

        collector.emitAll(emptyFlow())
    }
}
