/*
 * Builds the first NoteUiState for NoteViewModel, as the coroutine body launched from its
 * constructor. It walks every FavouriteStatus value, pairs each one with its label string from
 * statusLabels and marks the one that matches the saved bundle's status. It then checks the note's
 * length and sets the combined state on the view model's state flow in one step.
 */
package app.favourite.presentation;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import favourite.ui.NoteStatus;
import favourite.ui.NoteUiState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.favourite.presentation.NoteViewModel$load$1", f = "NoteViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoteViewModelLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel this$0;

    public NoteViewModelLoadCoroutine(NoteViewModel noteViewModel, kotlin.coroutines.Continuation<? super NoteViewModelLoadCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this$0 = noteViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each call returns a fresh instance bound to the same view model; the value argument is
        // not used.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NoteViewModelLoadCoroutine(this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates an instance and runs invokeSuspend on it once; the body has no suspension
        // points, so it finishes within that call.
        return ((NoteViewModelLoadCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state is built.
        kotlin.ResultKt.throwOnFailure(result);
        // One entry per status, marked selected when it matches the note's status
        FavouriteStatus[] statuses = FavouriteStatus.values();
        ArrayList<NoteStatus> list = new ArrayList<>(statuses.length);
        int length = statuses.length;
        // Serves as the length when the note is null, so a missing note counts as 0 characters and
        // never triggers the error.
        int missingLength = 0;
        int index = 0;
        NoteViewModel viewModel;
        while (true) {
            viewModel = this$0;
            if (index >= length) {
                break;
            }
            FavouriteStatus status = statuses[index];
            // Example: if the bundle's status is Visited, only the Visited entry is created with
            // selected true; each label is resolved to its string here, so the list holds display
            // text rather than resource ids.
            list.add(new NoteStatus(status, viewModel.resourceProvider.getString(((Number) kotlin.collections.MapsKt.getValue(NoteViewModel.statusLabels, status)).intValue()),
                    ((NoteBundle) viewModel.noteBundle$delegate.getValue()).getStatus() == status));
            index++;
        }
        // Notes longer than 500 characters carry an error message
        kotlin.Lazy noteBundle;
        String noteText;
        // The test is strictly greater, so a 500-character note gets no error and a 501-character
        // note does; the note and the bundle pass into the state unchanged.
        NoteUiState uiState = new NoteUiState(NoteViewModel.getNoteBundle(viewModel).getNote(), list,
                ((noteText = ((NoteBundle) (noteBundle = viewModel.noteBundle$delegate).getValue()).getNote()) != null ? noteText.length() : missingLength) > 500
                ? viewModel.resourceProvider.getString(ch.quaravik.mobile.R.string.Notes_Editor_error) : null, (NoteBundle) noteBundle.getValue());
        // This replaces the EMPTY state set in the constructor in one assignment, so collectors
        // never see a partly built list.
        viewModel.state.setValue(uiState);
        return kotlin.Unit.INSTANCE;
    }
}
