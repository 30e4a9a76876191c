/*
 * Passes the captured NoteStatus's status to NoteViewModel.selectStatus when invoked and returns
 * Unit. It does the same as ToggleFavouriteAction, reading status at call time.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import favourite.ui.NoteStatus;

public final class ToggleFavouriteFallbackAction extends Lambda implements Function0 {
    public final NoteStatus favouriteItem;
    public final NoteViewModel viewModel;

    public ToggleFavouriteFallbackAction(NoteViewModel noteViewModel, NoteStatus noteStatus) {
        super(0);
        this.viewModel = noteViewModel;
        this.favouriteItem = noteStatus;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectStatus(this.favouriteItem.status);
        return Unit.INSTANCE;
    }
}
