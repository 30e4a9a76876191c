/*
 * Tracks a click-through to a listing's detail page with the card's id and list position. The
 * parent is the recorded favourites screen view, or null when the cast finds none.
 */
package app.favourite.presentation

import app.listing.options.TrackingEvent2.FavouritesEvent
import favourite.ui.FavouriteCardItem

internal class TrackClickThroughPdpJob(
    private val viewModel: FavouriteViewModel,
    private val position: Int,
    private val listing: FavouriteCardItem,
) {
    suspend operator fun invoke() {
        viewModel.screenViewDependencies.tracker.track(
            FavouritesEvent.FavouritesClickThroughPdp(
                listing.id,
                position,
                viewModel.screenViewDependencies.screenViewEventRecorder.entries[FavouritesEvent.FavouritesScreenView::class] as? FavouritesEvent.FavouritesScreenView,
            ),
        )
    }
}
