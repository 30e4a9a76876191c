/*
 * Immutable card data for one last-search entry: an id, a name, a list of formatted string pairs
 * and the SearchParameter behind them, with value equality, hashing and a readable toString.
 */
package app.search.ui;

import app.searchparameters.SearchParameter;

import androidx.appcompat.widget.o1_2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LastSearchCardItem {
    public final int id;
    public final String name;
    /**
     * Compared with List equality, so both the order and each Pair's two strings matter.
     */
    public final List<Pair<String, String>> formattedSearchCriteria;
    public final SearchParameter searchParameter;

    public LastSearchCardItem(
            int id, String name, List<Pair<String, String>> formattedSearchCriteria, SearchParameter searchParameter) {
        this.id = id;
        this.name = name;
        this.formattedSearchCriteria = formattedSearchCriteria;
        this.searchParameter = searchParameter;
    }

    /**
     * Checks id, then name, criteria and searchParameter, stopping at the first mismatch; areEqual
     * treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LastSearchCardItem)) {
            return false;
        } else {
            LastSearchCardItem $this$equals_u24lambda_u243 = (LastSearchCardItem) other;
            if (this.id != $this$equals_u24lambda_u243.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, $this$equals_u24lambda_u243.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedSearchCriteria, $this$equals_u24lambda_u243.formattedSearchCriteria)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.searchParameter, $this$equals_u24lambda_u243.searchParameter);
            }
        }
    }

    @Override
    public final int hashCode() {
        // searchParameter.hashCode() is called directly, so searchParameter must be non-null; its
        // hash is added to a value computed from id, name and the criteria list.
        return searchParameter.hashCode()
                + o1_2.b(formattedSearchCriteria, androidx.activity.b_2.a(name, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Output lists the fields in declaration order, e.g. LastSearchCardItem(id=3, name=...,
        // formattedSearchCriteria=[...], searchParameter=...).
        int $this$toString_u24lambda_u241 = this.id;
        String name = this.name;
        List formattedSearchCriteria = this.formattedSearchCriteria;
        SearchParameter searchParameter = this.searchParameter;
        return "LastSearchCardItem(id=" + $this$toString_u24lambda_u241 + ", name=" + name + ", formattedSearchCriteria=" + formattedSearchCriteria + ", searchParameter=" + searchParameter +  ')';
    }
}
