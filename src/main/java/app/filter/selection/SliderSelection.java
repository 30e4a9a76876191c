/*
 * An integer filter value that format writes as a bare JSON number under the filter's tag. A value
 * of 0 counts as no filter.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class SliderSelection implements FilterSelection {
    public final int value;

    public SliderSelection(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderSelection)) {
            return false;
        }
        if (this.value != ((SliderSelection) obj).value) {
            return false;
        }
        return true;
    }

    @Override // app.filter.selection.FilterSelection
    public final String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        // For example, value 3 with tag rooms gives "rooms": 3. Value 0 gives null, so the filter
        // is left out, and a negative value is written as it is.
        int current = this.value;
        if (current != 0) {
            return "\"" + filterTag + "\": " + current;
        }
        return null;
    }

    public final int hashCode() {
        // Hashes the int directly, consistent with equals comparing value alone.
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return new StringBuilder("SliderSelection(value=").append(this.value).append(")").toString();
    }
}
