/*
 * Wraps a CheckBoxSelection that the constructor requires to be non-null, so getSelection returns
 * a selection that can be formatted.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxState implements FilterState {
    public final CheckBoxSelection selection;

    /**
     * Both the no-argument and the int constructor end with an unchecked selection.
     */
    public CheckBoxState() {
        this(0);
    }

    public CheckBoxState(int mask) {
        this(new CheckBoxSelection(false));
    }

    public CheckBoxState(CheckBoxSelection checkBoxSelection) {
        Intrinsics.checkNotNullParameter(checkBoxSelection, "selection");
        this.selection = checkBoxSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((CheckBoxState) obj).selection);
    }

    /**
     * Hashes as CheckBoxSelection does, 1 for checked and 0 otherwise, so a state and its
     * selection give the same hash.
     */
    public int hashCode() {
        boolean checked = this.selection.isChecked;
        if (checked) {
            return 1;
        }
        return checked ? 1 : 0;
    }

    @Override
    public FilterSelection getSelection() {
        return this.selection;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CheckBoxState(selection=");
        builder.append(this.selection);
        builder.append(')');
        return builder.toString();
    }
}
