/*
 * Represents a numeric range chosen from drop-downs and formats it by passing its two bounds to
 * RangeSelection, under the filter tag.
 */
package app.filter.selection;

import kotlin.jvm.internal.Intrinsics;

public final class ValueDropDownSelection implements FilterSelection {
    public final Float from;
    public final Float to;
    public final String tag;

    /**
     * No null checks: either bound and the tag may be null.
     */
    public ValueDropDownSelection(Float from, Float to, String tag) {
        this.from = from;
        this.to = to;
        this.tag = tag;
    }

    /**
     * Returns null only when both bounds are null; when just one is set, the other is passed on to
     * RangeSelection as null. The fragment is the quoted filterTag, a colon and the body from
     * buildJsonBody(true).
     */
    @Override
    public String format(String filterTag, SelectionFormat selectionFormat) {
        Intrinsics.checkNotNullParameter(filterTag, "filterTag");
        Intrinsics.checkNotNullParameter(selectionFormat, "selectionFormat");

        if (this.from == null && this.to == null) {
            return null;
        }

        RangeSelection rangeSelection = new RangeSelection(this.from, this.to);

        return "\"" + filterTag + "\": " + rangeSelection.buildJsonBody(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueDropDownSelection)) {
            return false;
        }
        ValueDropDownSelection valueDropDownSelection = (ValueDropDownSelection) other;
        return Intrinsics.areEqual(this.from, valueDropDownSelection.from) && Intrinsics.areEqual(this.to, valueDropDownSelection.to) && Intrinsics.areEqual(this.tag, valueDropDownSelection.tag);
    }

    /**
     * The 31-based combination of from, to and tag, with nulls counting as 0, covers the same
     * three fields equals compares.
     */
    @Override
    public int hashCode() {
        Float fromValue = this.from;
        int tagHash = 0;
        int hashCode = (fromValue == null ? 0 : fromValue.hashCode()) * 31;
        Float toValue = this.to;
        int hashCode2 = (hashCode + (toValue == null ? 0 : toValue.hashCode())) * 31;
        String tagValue = this.tag;
        if (tagValue != null) {
            tagHash = tagValue.hashCode();
        }
        return hashCode2 + tagHash;
    }

    public String toString() {
        return "ValueDropDownSelection(from=" + this.from + ", to=" + this.to + ", tag=" + this.tag + ")";
    }
}
