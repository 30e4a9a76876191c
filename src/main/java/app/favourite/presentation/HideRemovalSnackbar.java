/*
 * Dismiss callback of the removal snackbar: it writes a copy of the current FavouriteUiState that
 * keeps items (mask 1) and sets the second, boolean field to false, then clears the view model's
 * state field.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import favourite.ui.FavouriteUiState;

public final class HideRemovalSnackbar extends Lambda implements Function0 {
    public final FavouriteViewModel viewModel;

    public HideRemovalSnackbar(FavouriteViewModel favouriteViewModel) {
        super(0);
        this.viewModel = favouriteViewModel;
    }

    @Override
    public final Object invoke() {
        FavouriteViewModel favouriteViewModel = this.viewModel;
        MutableStateFlow stateFlow = favouriteViewModel.stateFlow;
        stateFlow.setValue(FavouriteUiState.copy$default((FavouriteUiState) stateFlow.getValue(), null, false, 1));
        // Cleared only after stateFlow has received the new value; it is a separate view model
        // field from stateFlow.
        favouriteViewModel.state = null;
        return Unit.INSTANCE;
    }
}
