/*
 * Wraps a MultiChoiceSelection that the constructor requires to be non-null, so getSelection
 * always returns a selection that can be formatted.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceState implements FilterState {
    public final MultiChoiceSelection selection;

    /**
     * Both the no-argument and the int constructor start with a selection over an empty map, which
     * formats to null.
     */
    public MultiChoiceState() {
        this(0);
    }

    public MultiChoiceState(int mask) {
        this(new MultiChoiceSelection(0));
    }

    public MultiChoiceState(MultiChoiceSelection multiChoiceSelection) {
        Intrinsics.checkNotNullParameter(multiChoiceSelection, "selection");
        this.selection = multiChoiceSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiChoiceState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selection, ((MultiChoiceState) obj).selection);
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
        StringBuilder builder = new StringBuilder("MultiChoiceState(selection=");
        builder.append(this.selection);
        builder.append(')');
        return builder.toString();
    }
}
