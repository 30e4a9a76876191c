/*
 * Removes a favourite, records a tracking event and raises the flag that shows the removal
 * snackbar.
 */
package app.favourite.presentation

import app.listing.options.TrackingEvent2
import favourite.ui.copy
import app.listing.options.TrackingEvent2.FavouritesEvent.FavouritesScreenView

public suspend fun FavouriteViewModel.removeFavouriteContinuation(favouriteId: String) {
  // The entry is looked up before the repository removal, while it is still present in the state.
  state = stateFlow.value.findFavourite(favouriteId)
  repositoryHolder.removeFavourite(favouriteId)
  // This is null when no FavouritesScreenView was recorded, but the removal is still tracked.
  val parentScreen = screenViewDependencies.screenViewEventRecorder.entries[FavouritesScreenView::class] as? FavouritesScreenView
  screenViewDependencies.tracker.track(TrackingEvent2.FavouritesEvent.FavouritesRemove(favouriteId, parentScreen))
  stateFlow.value = stateFlow.value.copy(isShowFavouriteRemovalSnackbar = true)
}
