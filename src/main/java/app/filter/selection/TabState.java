/*
 * Immutable holder for an optional TabSelection, handed out through FilterState.getSelection. The
 * no-argument constructor leaves it null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class TabState implements FilterState {
    public final TabSelection selection;

    public TabState() {
        this(null);
    }

    public TabState(TabSelection tabSelection) {
        this.selection = tabSelection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabState)) {
            return false;
        }
        // Null-safe comparison by offer type: two empty states are equal, and a state with a
        // selection never equals an empty one.
        if (!Intrinsics.areEqual(this.selection, ((TabState) obj).selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        TabSelection tabSelection = this.selection;
        // An empty state hashes to 0; otherwise it uses the offer type's hash.
        return tabSelection == null ? 0 : tabSelection.hashCode();
    }

    public final String toString() {
        return "TabState(selection=" + this.selection + ")";
    }

    @Override // app.filter.selection.FilterState
    public final FilterSelection getSelection() {
        return this.selection;
    }
}
