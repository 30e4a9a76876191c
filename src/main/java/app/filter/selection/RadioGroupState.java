/*
 * Immutable holder for an optional RadioGroupSelection, which it hands out through
 * FilterState.getSelection. The no-argument constructor leaves the selection null. Equality and
 * hashing follow the selection alone.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupState implements FilterState {
    public final RadioGroupSelection selection;

    public RadioGroupState() {
        this(null);
    }

    public RadioGroupState(RadioGroupSelection radioGroupSelection) {
        this.selection = radioGroupSelection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioGroupState)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe. Two states that both lack a selection compare equal,
        // and a state with one never equals a state without.
        if (!Intrinsics.areEqual(this.selection, ((RadioGroupState) obj).selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RadioGroupSelection radioGroupSelection = this.selection;
        // A null selection hashes to 0, which agrees with equals treating two empty states as
        // equal.
        return radioGroupSelection == null ? 0 : radioGroupSelection.hashCode();
    }

    public final String toString() {
        return "RadioGroupState(selection=" + this.selection + ")";
    }

    @Override // app.filter.selection.FilterState
    public final FilterSelection getSelection() {
        return this.selection;
    }
}
