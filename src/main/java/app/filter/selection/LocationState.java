/*
 * Holds the location filter's current selection, which may be null, and hands it out through
 * getSelection as a FilterSelection for formatting.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class LocationState implements FilterState {
    public final LocationSelection selection;

    /**
     * The default state has no selection.
     */
    public LocationState() {
        this(null);
    }

    public LocationState(LocationSelection locationSelection) {
        this.selection = locationSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((LocationState) obj).selection);
    }

    /**
     * A null selection hashes to 0, consistent with equals treating two null selections as equal.
     */
    public int hashCode() {
        LocationSelection locationSelection = this.selection;
        return locationSelection == null ? 0 : locationSelection.hashCode();
    }

    @Override
    public FilterSelection getSelection() {
        return this.selection;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LocationState(selection=");
        builder.append(this.selection);
        builder.append(')');
        return builder.toString();
    }
}
