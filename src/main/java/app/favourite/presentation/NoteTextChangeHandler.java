/*
 * Handles each edit of the note text. It writes the view model's current NoteUiState back into its
 * state flow as a copy holding the new text and an error message that depends on length. For
 * example, 500 characters clears the error to null, while 501 stores the Notes_Editor_error
 * string. NoteScreen reads that string for the field's error and for the counter's colour.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import favourite.ui.NoteUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteTextChangeHandler extends Lambda implements Function1 {
    public final NoteViewModel $viewModel;

    public NoteTextChangeHandler(NoteViewModel noteViewModel) {
        super(1);
        this.$viewModel = noteViewModel;
    }

    // Texts over 500 characters are kept but flagged with an error.
    @Override
    public final Object invoke(Object str) {
        String str2 = (String) str;
        // A null value fails here, before any state is changed.
        Intrinsics.checkNotNullParameter(str2, "value");
        NoteViewModel noteViewModel = this.$viewModel;
        noteViewModel.getClass();
        MutableStateFlow uiState = noteViewModel.state;
        uiState.setValue(NoteUiState.copy$default((NoteUiState) uiState.getValue(), str2, null,
                str2.length() > 500 ? noteViewModel.resourceProvider.getString(ch.quaravik.mobile.R.string.Notes_Editor_error)
                        : null, 10));
        return Unit.INSTANCE;
    }
}
