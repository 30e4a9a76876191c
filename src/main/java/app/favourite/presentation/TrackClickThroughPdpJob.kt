package app.favourite.presentation

import app.listing.options.TrackingEvent2.FavouritesEvent
import favourite.ui.FavouriteCardItem

internal class TrackClickThroughPdpJob(
    private val viewModel: FavouriteViewModel,
    private val position: Int,
    private val listing: FavouriteCardItem,
) {
    /**
     * Tracks opening a listing's detail page with its list position, using the recorded favourites
     * screen-view event as parent.
     */
    suspend operator fun invoke() {
        viewModel.screenViewDependencies.tracker.track(
            event = FavouritesEvent.FavouritesClickThroughPdp(
                listingId = listing.id,
                position = position,
                parent = viewModel.screenViewDependencies.screenViewEventRecorder[FavouritesEvent.FavouritesScreenView::class],
            ),
        )
    }
}
