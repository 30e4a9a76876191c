package app.favourite.presentation;

import favourite.ui.FavouriteUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On a(), clears activeListingId and writes a copy of the current state with false for its flag.
 */
public final class NoteViewModelDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final FavouriteViewModel this$0;

    public NoteViewModelDisposer(FavouriteViewModel favouriteViewModel) {
        this$0 = favouriteViewModel;
    }

    @Override
    public final void a() {
        FavouriteViewModel viewModel = this.this$0;
        viewModel.activeListingId = null;
        MutableStateFlow state = viewModel.state;
        state.setValue(FavouriteUiState.copy((FavouriteUiState) state.getValue(), null, false, 1));
    }
}
