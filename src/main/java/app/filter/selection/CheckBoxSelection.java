/*
 * Represents an on/off filter: format emits the quoted tag with true while checked and null
 * otherwise, so an unchecked box adds nothing to the output.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxSelection implements FilterSelection {
    public final boolean isChecked;

    /**
     * The default is unchecked.
     */
    public CheckBoxSelection() {
        this(false);
    }

    public CheckBoxSelection(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Example: tag "new" on a checked box gives "new": true; selectionFormat is only null-checked
     * and does not change the output.
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        if (this.isChecked) {
            return "\"" + filterTag + "\": true";
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBoxSelection)) {
            return false;
        }
        return this.isChecked == ((CheckBoxSelection) obj).isChecked;
    }

    /**
     * Returns 1 when checked and 0 otherwise, so the hash follows the single field compared in
     * equals.
     */
    public int hashCode() {
        boolean checked = this.isChecked;
        if (checked) {
            return 1;
        }
        return checked ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CheckBoxSelection(isChecked=");
        builder.append(this.isChecked);
        builder.append(')');
        return builder.toString();
    }
}
