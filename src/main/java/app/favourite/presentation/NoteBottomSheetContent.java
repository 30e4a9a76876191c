/*
 * Composable slot that passes an UnsavedChangesCheck and NotesComposables.backIconLambda to
 * w2_2.a. The note state, navigator and dialog flag it captured go straight into that check. Using
 * the slot therefore either navigates back or raises NoteScreen's discard dialog, depending on
 * whether the note was edited.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import n1.w2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import favourite.ui.NoteUiState;

import app.detail.NoteNavigator;

public final class NoteBottomSheetContent extends Lambda implements Function2 {
    public final State<NoteUiState> $noteState;
    public final NoteNavigator $navigator;
    public final MutableState<Boolean> $showDiscardDialog;

    public NoteBottomSheetContent(State<NoteUiState> noteState, NoteNavigator noteNavigator,
            MutableState<Boolean> mutableState) {
        super(2);
        this.$noteState = noteState;
        this.$navigator = noteNavigator;
        this.$showDiscardDialog = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        // When the flags masked with 0xb equal 2 and the composer can skip, the previous output is
        // kept. Any other flag value, such as 3 after a forced restart, rebuilds the call.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            w2_2.a(new UnsavedChangesCheck(this.$noteState, this.$navigator, this.$showDiscardDialog), null, false,
                    null, null, NotesComposables.backIconLambda, composer2, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
