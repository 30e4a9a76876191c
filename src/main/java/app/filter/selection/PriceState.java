/*
 * Wraps a PriceSelection that the constructor requires to be non-null, so getSelection always
 * returns a selection that can be formatted.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class PriceState implements FilterState {
    public final PriceSelection selection;

    /**
     * Both the no-argument and the int constructor start with a selection over an empty
     * LinkedHashMap, which formats to null.
     */
    public PriceState() {
        this(0);
    }

    public PriceState(int mask) {
        this(new PriceSelection(0));
    }

    public PriceState(PriceSelection priceSelection) {
        Intrinsics.checkNotNullParameter(priceSelection, "selection");
        this.selection = priceSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((PriceState) obj).selection);
    }

    /**
     * Delegates to the selection, the only field equals compares.
     */
    public int hashCode() {
        return this.selection.hashCode();
    }

    @Override
    public FilterSelection getSelection() {
        return this.selection;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PriceState(selection=");
        builder.append(this.selection);
        builder.append(')');
        return builder.toString();
    }
}
