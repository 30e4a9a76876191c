/*
 * Calls selectStatus on the NoteViewModel with the status of the captured NoteStatus. The status
 * is read from that object each time the action runs, not copied when the action is built.
 */
package app.favourite.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import favourite.ui.NoteStatus;

public final class ToggleFavouriteAction extends Lambda implements Function0 {
    public final NoteStatus favouriteItem;
    public final NoteViewModel viewModel;

    public ToggleFavouriteAction(NoteViewModel noteViewModel, NoteStatus noteStatus) {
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
