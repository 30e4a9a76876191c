/*
 * Pairs a sort option with an int label resource as a value type, with equality and hashing over
 * both fields.
 */
package app.cards;

import search.SortOption;

public final class SortItem {
    public final SortOption sortOptions;
    public final int labelRes;

    public SortItem(SortOption sortOptions, int labelRes) {
        this.sortOptions = sortOptions;
        this.labelRes = labelRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortItem)) {
            return false;
        }
        SortItem sortItem = (SortItem) other;
        // sortOptions is compared by reference, and hashCode dereferences it, so hashing needs a
        // non-null option.
        return this.sortOptions == sortItem.sortOptions && this.labelRes == sortItem.labelRes;
    }

    public int hashCode() {
        return Integer.hashCode(this.labelRes) + (this.sortOptions.hashCode() * 31);
    }

    public String toString() {
        return "SortItem(sortOptions=" + this.sortOptions + ", labelRes=" + this.labelRes + ")";
    }
}
