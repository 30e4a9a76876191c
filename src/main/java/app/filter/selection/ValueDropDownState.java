/*
 * Holds the drop-down filter's current selection, which may be null, and hands it out through
 * getSelection as a FilterSelection for formatting.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class ValueDropDownState implements FilterState {
    public final ValueDropDownSelection selection;

    /**
     * The default state has no selection.
     */
    public ValueDropDownState() {
        this(null);
    }

    public ValueDropDownState(ValueDropDownSelection valueDropDownSelection) {
        this.selection = valueDropDownSelection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueDropDownState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((ValueDropDownState) other).selection);
    }

    /**
     * A null selection hashes to 0, consistent with equals treating two null selections as equal.
     */
    @Override
    public int hashCode() {
        ValueDropDownSelection valueDropDownSelection = this.selection;
        return valueDropDownSelection == null ? 0 : valueDropDownSelection.hashCode();
    }

    @Override
    public FilterSelection getSelection() {
        return this.selection;
    }

    public String toString() {
        return "ValueDropDownState(selection=" + this.selection + ")";
    }

}
