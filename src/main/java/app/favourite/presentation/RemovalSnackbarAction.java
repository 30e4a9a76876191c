/*
 * Action callback of the removal snackbar: it starts UndoFavouriteRemovalJob for the view model in
 * a scope obtained from that view model. FavouriteScreen's snackbar effect builds a new instance
 * each time it shows the snackbar.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RemovalSnackbarAction extends Lambda implements Function0 {
    public final FavouriteViewModel viewModel;

    public RemovalSnackbarAction(FavouriteViewModel favouriteViewModel) {
        super(0);
        this.viewModel = favouriteViewModel;
    }

    @Override
    public final Object invoke() {
        FavouriteViewModel favouriteViewModel = this.viewModel;
        UndoFavouriteRemovalJob job = new UndoFavouriteRemovalJob(favouriteViewModel);
        // Nothing is awaited here; the callback returns Unit right after the launch call.
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(favouriteViewModel), null, null, (scope, continuation) -> job.invoke((kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
