package app.favourite.presentation

import favourite.ui.FavouriteCardItem
import favourite.ui.FavouriteUiState
import favourite.ui.copy
import kotlinx.coroutines.flow.update

public suspend fun FavouriteViewModel.gallerySelectionIndexChangedContinuation(
  state: FavouriteUiState,
  selectedId: String,
  index: Int,
) {
  // The state current when the index is applied is mapped (not the one passed in, which a favourites
  // emission such as a saved note may have replaced meanwhile), so nothing stored is undone.
  stateFlow.update { current ->
      current.copy(items = current.items.map {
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
      })
    }
}
