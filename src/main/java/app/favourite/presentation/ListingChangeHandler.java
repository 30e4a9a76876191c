/*
 * Reacts to a gallery index change on a favourite listing. It reads the current FavouriteUiState
 * from the view model's stateFlow, then launches gallerySelectionIndexChangedContinuation with
 * that state, the listing id and the new index, and returns Unit.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function2;

import favourite.ui.FavouriteUiState;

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
        // The state is read here, before the launch, so the coroutine works on the value seen when
        // the change happened, not on whatever the flow holds when it runs.
        FavouriteUiState value = (FavouriteUiState) viewModel.stateFlow.getValue();
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(viewModel), null, null, (scope, continuation) -> GallerySelectionIndexChangedContinuationKt.gallerySelectionIndexChangedContinuation(viewModel, value, listingId, index, (kotlin.coroutines.Continuation) continuation), 3);
        return kotlin.Unit.INSTANCE;
    }
}
