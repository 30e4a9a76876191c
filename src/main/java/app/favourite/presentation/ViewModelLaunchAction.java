package app.favourite.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Done action. It launches SaveNoteBlock on a scope obtained from the view model and returns
 * without waiting for the save.
 */
public final class ViewModelLaunchAction extends Lambda implements Function0 {
    public final NoteViewModel $viewModel;

    public ViewModelLaunchAction(NoteViewModel noteViewModel) {
        super(0);
        this.$viewModel = noteViewModel;
    }

    @Override
    public final Object invoke() {
        NoteViewModel viewModel = this.$viewModel;
        viewModel.getClass();
        wz.f_2.b(androidx.appcompat.widget.p_2.k(viewModel), null, null, new SaveNoteBlock(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
