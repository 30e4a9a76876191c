/*
 * Handles a favourite tap at the given list position, choosing add or remove from the isFavourite
 * flag in the listing captured when the job was built. Adding raises the snackbar flag, stores the
 * favourite through viewModel.contactedRepository and then tracks an add event. Removing tracks
 * its event first and then removes the favourite.
 */
package results.presentation

import app.cards.ResultListCardItem
import app.listing.options.SrpFavouritesAddEvent
import app.listing.options.SrpFavouritesRemoveEvent
import app.listing.options.TrackingEvent2.SearchResultsEvent.SearchResultsScreenView
import app.search.mapping.SearchMappingsKt.toSearchRank
import group.swissmarketplace.core.model.favourite.FavouriteStatus

class FavouriteClickJob(
    private val listing: ResultListCardItem,
    private val viewModel: ResultListViewModel,
    private val position: Int,
) {

    suspend fun run() {
        if (!listing.isFavourite) {
            val current = viewModel.stateStore.value
            viewModel.stateStore.value = current.copy(showFavouriteSnackbar = true)
            val listingId = listing.listingId
            // The status comes from the card currently in the store, not from the captured
            // listing; if no card with this listingId is found, existingItem is null and NoStatus
            // is used.
            val existingItem = current.list?.find { it is ResultListCardItem && it.listingId == listingId } as? ResultListCardItem
            val status = if (existingItem?.isContacted == true) {
                FavouriteStatus.AdvertiserContacted
            } else {
                FavouriteStatus.NoStatus
            }

            viewModel.contactedRepository.addFavourite(
                listing.originalListing,
                status
            )

            // The state is read again after addFavourite returns, so the tracked sort option is
            // whatever the store holds at that point.
            val state = viewModel.stateStore.value
            viewModel.pageLoader.tracker.track(
                SrpFavouritesAddEvent(
                    viewModel.pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView,
                    toSearchRank(listing.listingType),
                    position,
                    listing.originalListing.lister?.id,
                    state.currentSortOption.name,
                )
            )
        } else {
            // On this path the event is tracked before the repository call, the reverse of the add
            // path.
            viewModel.pageLoader.tracker.track(
                SrpFavouritesRemoveEvent(
                    listing.listingId,
                    viewModel.pageLoader.screenViewStore.events[SearchResultsScreenView::class] as? SearchResultsScreenView,
                )
            )
            viewModel.contactedRepository.removeFavourite(listing.listingId)
        }
    }

}
