package app.favourite.presentation

import favourite.ui.copy

/**
 * Restores the most recently removed favourite, if any,
 * and dismisses the "favourite removal" snackbar.
 */
internal class UndoFavouriteRemovalJob(
    private val viewModel: FavouriteViewModel,
) {
    /**
     * Hides the snackbar and clears removedListing even when nothing was removed, so a second undo
     * restores nothing.
     */
    suspend operator fun invoke() {
        val listingToUndo = viewModel.state
        if (listingToUndo != null) {
            viewModel.repositoryHolder.undoFavourite(listingToUndo)
        }
        viewModel.stateFlow.value =
            viewModel.stateFlow.value.copy(isShowFavouriteRemovalSnackbar = false)
        viewModel.state = null
    }
}
