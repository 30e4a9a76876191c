/*
 * Immutable holder for an optional TextDropDownSelection, handed out through
 * FilterState.getSelection. The no-argument constructor leaves it null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class TextDropDownState implements FilterState {
    public final TextDropDownSelection selection;

    public TextDropDownState() {
        this(null);
    }

    public TextDropDownState(TextDropDownSelection textDropDownSelection) {
        this.selection = textDropDownSelection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDropDownState)) {
            return false;
        }
        // Null-safe comparison by the selected tag string: two empty states are equal, and a state
        // with a selection never equals an empty one.
        if (!Intrinsics.areEqual(this.selection, ((TextDropDownState) obj).selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TextDropDownSelection textDropDownSelection = this.selection;
        // An empty state hashes to 0; otherwise it uses the tag string's hash, in line with
        // equals.
        return textDropDownSelection == null ? 0 : textDropDownSelection.hashCode();
    }

    public final String toString() {
        return "TextDropDownState(selection=" + this.selection + ")";
    }

    @Override // app.filter.selection.FilterState
    public final FilterSelection getSelection() {
        return this.selection;
    }
}
