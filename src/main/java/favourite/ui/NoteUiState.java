/*
 * Immutable state of a note: its text, a list of selectable statuses, an optional error message
 * and the NoteBundle it started from. Equality and hashing cover all four fields, and the copy
 * helper replaces note, status and errorMessage by mask.
 */
package favourite.ui;

import kotlin.collections.EmptyList;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NoteUiState extends Object {

    /**
     * Starts with a blank note, no statuses, no error, and an initial bundle whose status is
     * FavouriteStatus.NoStatus.
     */
    public static final NoteUiState EMPTY = new NoteUiState("", EmptyList.INSTANCE, null, new NoteBundle("", null, FavouriteStatus.NoStatus));

    public final String note;

    public final List<NoteStatus> status;

    public final String errorMessage;

    public final NoteBundle initialData;

    public NoteUiState(String note, List<NoteStatus> status, String errorMessage, NoteBundle initialData) {
        super();
        this.note = note;
        this.status = status;
        this.errorMessage = errorMessage;
        this.initialData = initialData;
    }

    @SuppressWarnings("unchecked")
    public static NoteUiState copy$default(NoteUiState noteUiState, String note, ArrayList list, String errorMessage, int mask) {
        List status = list;
        if ((mask & 1) != 0) {
            note = noteUiState.note;
        }
        if ((mask & 2) != 0) {
            status = noteUiState.status;
        }
        if ((mask & 4) != 0) {
            errorMessage = noteUiState.errorMessage;
        }
        // The initial bundle is always kept, whatever bit 8 of the mask says.
        return new NoteUiState(note, status, errorMessage, noteUiState.initialData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, ((NoteUiState) other).note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, ((NoteUiState) other).status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, ((NoteUiState) other).errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.initialData, ((NoteUiState) other).initialData) ? true : false;
    }

    @Override
    public final int hashCode() {
        String note = this.note;
        // note and errorMessage add 0 when null, while status and initialData are dereferenced, so
        // those two must be non-null.
        int result = (note == null ? 0 : note.hashCode()) * 0x1F;
        result = (result + this.status.hashCode()) * 0x1F;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 0x1F;
        return this.initialData.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NoteUiState(note=" + this.note + ", status=" + this.status + ", errorMessage=" + this.errorMessage + ", initialData=" + this.initialData + ")";
    }
}
