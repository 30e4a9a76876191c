/*
 * A single chosen option key that format writes as a quoted JSON string under the filter's tag.
 * Unlike RangeSelection or SliderSelection, it never returns null.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class TextDropDownSelection implements FilterSelection {
    public final String tag;

    public TextDropDownSelection(String tag) {
        // The tag is required to be non-null because hashCode and format use it without a check.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDropDownSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((TextDropDownSelection) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override // app.filter.selection.FilterSelection
    public final String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");
        StringBuilder builder = new StringBuilder("\"");
        builder.append(filterTag);
        builder.append("\": \"");
        // For example, filter tag type and tag flat give "type": "flat". The tag text is inserted
        // exactly as stored.
        return builder.append(this.tag).append("\"").toString();
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }

    public final String toString() {
        return new StringBuilder("TextDropDownSelection(tag=").append(this.tag).append(")").toString();
    }
}
