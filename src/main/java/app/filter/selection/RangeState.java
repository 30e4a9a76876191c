/*
 * Immutable holder for an optional RangeSelection, handed out through FilterState.getSelection.
 * The no-argument constructor leaves it null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class RangeState implements FilterState {
    public final RangeSelection selection;

    public RangeState() {
        this(null);
    }

    public RangeState(RangeSelection rangeSelection) {
        this.selection = rangeSelection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeState)) {
            return false;
        }
        // Delegates to RangeSelection.equals through the null-safe Intrinsics.areEqual. States
        // compare by their from and to bounds, and two empty states are equal.
        if (!Intrinsics.areEqual(this.selection, ((RangeState) obj).selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RangeSelection rangeSelection = this.selection;
        // An empty state hashes to 0; otherwise it uses the range's own bound-based hash.
        return rangeSelection == null ? 0 : rangeSelection.hashCode();
    }

    public final String toString() {
        return "RangeState(selection=" + this.selection + ")";
    }

    @Override // app.filter.selection.FilterState
    public final FilterSelection getSelection() {
        return this.selection;
    }
}
