/*
 * Immutable holder for an optional SliderSelection, handed out through FilterState.getSelection.
 * The no-argument constructor leaves it null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class SliderState implements FilterState {
    public final SliderSelection selection;

    public SliderState() {
        this(null);
    }

    public SliderState(SliderSelection sliderSelection) {
        this.selection = sliderSelection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderState)) {
            return false;
        }
        // Null-safe comparison by slider value: two empty states are equal, and an empty state
        // never equals one holding a selection.
        if (!Intrinsics.areEqual(this.selection, ((SliderState) obj).selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SliderSelection sliderSelection = this.selection;
        // An empty state hashes to 0; otherwise it uses the selection's value-based hash.
        return sliderSelection == null ? 0 : sliderSelection.hashCode();
    }

    public final String toString() {
        return "SliderState(selection=" + this.selection + ")";
    }

    @Override // app.filter.selection.FilterState
    public final FilterSelection getSelection() {
        return this.selection;
    }
}
