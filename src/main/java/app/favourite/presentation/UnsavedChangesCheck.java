/*
 * Decides what leaving the note editor does by comparing the current NoteUiState with its
 * initialData bundle. If anything differs, it sets the dialog flag shared with NoteScreen to true,
 * and NoteScreen then shows ConfirmDialog. Otherwise it navigates back through the navigator at
 * once. The check reads the state only when invoked, so it always sees the latest values.
 */
package app.favourite.presentation;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import favourite.ui.NoteStatus;
import favourite.ui.NoteUiState;

import app.detail.NoteNavigator;

public final class UnsavedChangesCheck extends Lambda implements Function0 {
    public final State<NoteUiState> $noteState;
    public final NoteNavigator $navigator;
    public final MutableState<Boolean> $showDiscardDialog;

    public UnsavedChangesCheck(State<NoteUiState> noteState, NoteNavigator noteNavigator,
            MutableState<Boolean> mutableState) {
        super(0);
        this.$noteState = noteState;
        this.$navigator = noteNavigator;
        this.$showDiscardDialog = mutableState;
    }

    // An edited text or another selected status asks for confirmation before leaving.
    @Override
    public final Object invoke() {
        NoteUiState value = this.$noteState.getValue();
        NoteBundle noteBundle = value.initialData;
        String savedNote = noteBundle.getNote();
        int changed;
        if (Intrinsics.areEqual(value.note, savedNote)) {
            // Finds the first NoteStatus whose selected is true. If none is selected, item ends as
            // null and the status compared below is null.
            Iterator iterator = ((Iterable) value.status).iterator();
            FavouriteStatus status;
            Object item;
            do {
                boolean hasNext = iterator.hasNext();
                status = null;
                if (!hasNext) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!((NoteStatus) item).selected);
            NoteStatus selected = (NoteStatus) item;
            // For example, with saved note "abc" and saved status X: text still "abc" and the
            // first selected entry X gives changed 0, so the screen closes. With no entry
            // selected, null is compared with X and the dialog appears, unless the saved status is
            // also null.
            if ((selected != null ? selected.status : status) == noteBundle.getStatus()) {
                changed = 0;
            } else {
                changed = 1;
            }
        } else {
            changed = 1;
        }
        // The dialog flag only ever becomes true here. NoteScreen's HideDialog and DiscardAndClose
        // reset it.
        if (changed != 0) {
            Boolean show = Boolean.TRUE;
            $showDiscardDialog.setValue(show);
        } else {
            $navigator.goBack();
        }
        return Unit.INSTANCE;
    }
}
