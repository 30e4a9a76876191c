package app.favourite.presentation;

import kotlin.Unit;
import concurrency.Builders;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Action-button handler for the removal snackbar.
 */
public final class RemovalSnackbarAction extends Lambda implements Function0 {
    public final FavouriteViewModel viewModel;

    public RemovalSnackbarAction(FavouriteViewModel favouriteViewModel) {
        super(0);
        this.viewModel = favouriteViewModel;
    }

    @Override
    public final Object invoke() {
        FavouriteViewModel favouriteViewModel = this.viewModel;
        // Returns at once; the work runs in a coroutine launched on a scope obtained from the view
        // model.
        Builders.launch(androidx.appcompat.widget.p_2.k(favouriteViewModel), null, null, new SnackbarActionJob(favouriteViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
