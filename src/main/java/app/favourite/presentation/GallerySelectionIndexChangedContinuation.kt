package app.favourite.presentation

import favourite.ui.FavouriteCardItem
import favourite.ui.FavouriteUiState
import favourite.ui.copy
import kotlinx.coroutines.withContext

public suspend fun FavouriteViewModel.gallerySelectionIndexChangedContinuation(
  state: FavouriteUiState,
  selectedId: String,
  index: Int,
) {
  // The mapping runs on the IO dispatcher, and only the finished list is published to the UI
  // state.
  val updatedList =
    withContext(dispatcher.io) {
      state.items.map {
        when (it) {
          is FavouriteCardItem ->
            if (it.id == selectedId) {
              // Only the card with a matching id gets the new position; every other item is kept
              // unchanged.
              it.copy(currentImagePosition = index)
            } else {
              it
            }
          else -> it
        }
      }
    }

  // Builds on the state that was passed in, so changes made to stateFlow during the mapping are
  // replaced.
  stateFlow.value = state.copy(items = updatedList)
}
