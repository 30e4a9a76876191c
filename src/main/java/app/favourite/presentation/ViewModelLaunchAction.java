package app.favourite.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Done action. It launches noteSaveContinuation on a scope obtained from the view model and returns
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
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(viewModel), null, null, (scope, continuation) -> NoteSaveContinuationKt.noteSaveContinuation(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
