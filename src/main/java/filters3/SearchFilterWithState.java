/*
 * One row of the filters screen: a required tag and filter plus an optional state.
 * FilterScreenContent draws the filter with this state, and FilterChangeHandler uses the tag to
 * label slider changes.
 */
package filters3;

import app.filter.selection.FilterState;

import app.search.ui2.PickerContent;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterWithState {
    public final String tag;
    public final PickerContent filter;
    /**
     * Nullable; it is passed unchanged to the filter's Content or to IntervalSlider.
     */
    public final FilterState state;

    public SearchFilterWithState(String tag, PickerContent pickerContent, FilterState filterState) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(pickerContent, "filter");
        this.tag = tag;
        this.filter = pickerContent;
        this.state = filterState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFilterWithState)) {
            return false;
        }
        SearchFilterWithState searchFilterWithState = (SearchFilterWithState) other;
        if (!Intrinsics.areEqual(this.tag, searchFilterWithState.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, searchFilterWithState.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, searchFilterWithState.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (tag*31 + filter)*31 + state, where a null state counts as 0. For example, tag
        // hash 1, filter hash 2 and a null state give (31 + 2)*31 = 1023.
        int hashCode = (this.filter.hashCode() + (this.tag.hashCode() * 31)) * 31;
        FilterState filterState = this.state;
        return hashCode + (filterState == null ? 0 : filterState.hashCode());
    }

    @Override
    public String toString() {
        // Prints all three fields; a null state appears as "null".
        return "SearchFilterWithState(tag=" + this.tag + ", filter=" + this.filter + ", state=" + this.state + ')';
    }
}
