/*
 * Adds or removes a detail listing as a favourite and tracks a matching event, attaching the
 * recorded PdpScreenView when one exists. Adding stores AdvertiserContacted if the contacted flag
 * is set, otherwise NoStatus. Removing marks the listing viewed.
 */
package detail.presentation

import app.listing.options.FavouritesAddEvent
import app.listing.options.FavouritesRemoveEvent
import app.listing.options.TrackingEvent2.ScreenView.PdpScreenView
import app.search.mapping.toSearchRank
import group.swissmarketplace.core.model.favourite.FavouriteStatus

internal suspend fun DetailViewModel.toggleFavourite(isFavourite: Boolean) {
    val detail = uiState.value.data ?: return //early return for saving a listing if detail is not loaded or there is no detail
    if (isFavourite) {
        bookmarkStore.setFavouriteStatus(
            listing = detail.listing,
            favouriteStatus = if (contacted.value)
                FavouriteStatus.AdvertiserContacted
            else
                FavouriteStatus.NoStatus
        )

        // The bundle supplies position and sortingScore for the add event, and the lister id there
        // may be null.
        val bundle = getDetailBundle()
        contactUseCase.tracker.track(
            FavouritesAddEvent(
                position = bundle.position,
                listerId = detail.listing.lister?.id,
                sortingScore = bundle.sortingScore,
                rank = detail.listingType.rank.toSearchRank(),
                pdpScreenView = contactUseCase.screenViewEventRecorder.screens[PdpScreenView::class] as? PdpScreenView
            )
        )
    } else {
        // Unfavouriting goes through markViewed on the listing id; this function makes no separate
        // remove call.
        bookmarkStore.markViewed(listingId = detail.id)
        contactUseCase.tracker.track(
            FavouritesRemoveEvent(
                listingId = detail.id,
                pdpScreenView = contactUseCase.screenViewEventRecorder.screens[PdpScreenView::class] as? PdpScreenView
            )
        )
    }
}
