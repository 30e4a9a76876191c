/*
 * A one-argument function that takes a listing id and hands it, together with its
 * FavouriteViewModel, to removeFavouriteContinuation.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

/**
 * Launches the favourite's removal (removeFavouriteContinuation) and returns at once. It does not wait
 * for the removal.
 */
public final class ListingSelectHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final FavouriteViewModel $this_with;

    public ListingSelectHandler(FavouriteViewModel favouriteViewModel) {
        super(1);
        $this_with = favouriteViewModel;
    }

    @Override
    public final Object invoke(Object listingIdArg) {
        String listingId = (String) listingIdArg;
        dx.k_2.h(listingId, "it");
        FavouriteViewModel viewModel = this.$this_with;
        viewModel.getClass();
        // The lambda captures the view model and the id, and passes the continuation supplied by
        // the launcher through, so the removal runs as a suspend call inside the launched
        // coroutine.
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(viewModel), null, null, (scope, continuation) -> RemoveFavouriteContinuationKt.removeFavouriteContinuation(viewModel, listingId, (kotlin.coroutines.Continuation) continuation), 3);
        return kotlin.Unit.INSTANCE;
    }
}
