package results.presentation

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
            // The lookup is by listingId in the state read before the snackbar write. A card not
            // found counts as not contacted and gives NoStatus.
            val existingItem = current.list?.find { it is ResultListCardItem && it.listingId == listingId } as? ResultListCardItem
            val status = if (existingItem?.isContacted == true) {
                FavouriteStatus.AdvertiserContacted
            } else {
                FavouriteStatus.NoStatus
            }

            viewModel.contactedRepository.setFavouriteStatus(
                listing.listing,
                status
            )

            // viewState is read after setFavouriteStatus returns, so the sort option tracked is
            // the one current at that point.
            val state = viewModel.viewState.value
            viewModel.searchRepository.tracker.track(
                SearchRank(
                    sortType = state.currentSortOption.name,
                    advertiserEmail = listing.listing.lister?.email,
                    listing = toTrackingListing(listing.trackingData),
                    position = position,
                    screenView = viewModel.searchRepository.parent.screenViewParent[SearchResultsScreenView::class] as? SearchResultsScreenView,
                )
            )
        } else {
            viewModel.searchRepository.tracker.track(
                RemoveFavourite(
                    listing.listingId,
                    viewModel.searchRepository.parent.screenViewParent[SearchResultsScreenView::class] as? SearchResultsScreenView,
                )
            )
            viewModel.contactedRepository.markViewed(listing.listingId)
        }
    }

}
