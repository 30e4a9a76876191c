/*
 * Tracks a filter click-through whose parent is the recorded favourites screen view, or null if
 * none is recorded or the entry has another type.
 */
package app.favourite.presentation

import app.listing.options.TrackingEvent2.FavouritesEvent

internal class TrackClickThroughFilterJob(
    private val viewModel: FavouriteViewModel,
) {
    suspend operator fun invoke() {
        viewModel.screenViewDependencies.tracker.track(
            FavouritesEvent.FavouritesClickThroughFilter(
                viewModel.screenViewDependencies.screenViewEventRecorder.entries[FavouritesEvent.FavouritesScreenView::class] as? FavouritesEvent.FavouritesScreenView,
            ),
        )
    }
}
