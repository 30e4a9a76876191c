package app.favourite.presentation;

import kotlin.jvm.functions.Function2;

import favourite.ui.FavouriteUiState;

/**
 * Handles a gallery index change for a listing. The state is read before the coroutine starts, so
 * it receives the state as of this call.
 */
public final class ListingChangeHandler extends kotlin.jvm.internal.Lambda implements Function2 {
    public final FavouriteViewModel $this_with;

    public ListingChangeHandler(FavouriteViewModel favouriteViewModel) {
        super(2);
        $this_with = favouriteViewModel;
    }

    @Override
    public final Object invoke(Object listingIdArg, Object indexArg) {
        String listingId = (String) listingIdArg;
        int index = ((Number) indexArg).intValue();
        dx.k_2.h(listingId, "listingId");
        FavouriteViewModel viewModel = this.$this_with;
        viewModel.getClass();
        FavouriteUiState value = (FavouriteUiState) viewModel.stateFlow.getValue();
        wz.f_2.b(androidx.appcompat.widget.p_2.k(viewModel), null, null, new GallerySelectionIndexChangedContinuation(viewModel, value, listingId, index, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
