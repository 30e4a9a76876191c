/*
 * Immutable card model for one saved search alert: its id, name, raw JSON criteria, an optional
 * list of string pairs, a status code and two flags. The constructor and copy both reject a status
 * of 0, and copy rebuilds an item from a source plus a bit mask, so changing isDeleting or
 * hasNewMatches yields a new item rather than altering one. equals, hashCode and toString cover
 * all seven fields.
 */
package search.alert.ui;

import app.listing.card.CardItem;

import kotlin.Pair;

import hashing.IntHashes;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import sdk.util.ColumnLayoutHelper;

import java.util.List;

public final class SearchAlertCardItem implements CardItem {

    public final List<Pair<String, String>> formattedSearchCriteria;
    public final boolean hasNewMatches;

    public final String id;
    public final boolean isDeleting;

    public final String name;
    public final int status;

    public final JsonElement searchCriteria;

    /**
     * formattedSearchCriteria is the only reference that is not null-checked; hashCode counts a
     * null list as 0, and equals treats two null lists as equal.
     */
    public SearchAlertCardItem(String id, String name, JsonElement searchCriteria, List formattedSearchCriteria, int status, boolean isDeleting, boolean hasNewMatches) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        // Status is a SearchAlertStatus held as its ordinal + 1, so 0 stands for null.
        if (status == 0) {
            throw new NullPointerException("status");
        }
        this.id = id;
        this.name = name;
        this.searchCriteria = searchCriteria;
        this.formattedSearchCriteria = formattedSearchCriteria;
        this.status = status;
        this.isDeleting = isDeleting;
        this.hasNewMatches = hasNewMatches;
    }

    /**
     * Each set mask bit keeps the source's field: 1 id, 2 name, 4 searchCriteria, 8 formatted
     * list, 0x10 status, 0x20 isDeleting, 0x40 hasNewMatches; a clear bit takes the argument, and
     * only the two booleans have arguments. So callers must set 1, 2, 4 and 0x10 or the checks
     * below throw, and a clear 8 leaves the list null. Example: mask 0x3F keeps every field except
     * hasNewMatches, which comes from the argument.
     */
    public static SearchAlertCardItem copy(SearchAlertCardItem searchAlertCardItem, boolean isDeleting, boolean hasNewMatches, int mask) {
        List list = null;
        String id;
        if ((mask & 1) != 0) {
            id = searchAlertCardItem.id;
        } else {
            id = null;
        }
        String name;
        if ((mask & 2) != 0) {
            name = searchAlertCardItem.name;
        } else {
            name = null;
        }
        JsonElement searchCriteria;
        if ((mask & 4) != 0) {
            searchCriteria = searchAlertCardItem.searchCriteria;
        } else {
            searchCriteria = null;
        }
        List formattedSearchCriteria = (mask & 8) != 0 ? searchAlertCardItem.formattedSearchCriteria : list;
        int status = (mask & 0x10) != 0 ? searchAlertCardItem.status : 0;
        boolean deleting = (mask & 0x20) != 0 ? searchAlertCardItem.isDeleting : isDeleting;
        boolean newMatches = (mask & 0x40) != 0 ? searchAlertCardItem.hasNewMatches : hasNewMatches;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
        // Status is a SearchAlertStatus held as its ordinal + 1, so 0 stands for null.
        if (status == 0) {
            throw new NullPointerException("status");
        }
        return new SearchAlertCardItem(id, name, searchCriteria, formattedSearchCriteria, status, deleting, newMatches);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAlertCardItem)) {
            return false;
        }
        SearchAlertCardItem searchAlertCardItem = (SearchAlertCardItem) obj;
        return Intrinsics.areEqual(this.id, searchAlertCardItem.id) && Intrinsics.areEqual(this.name, searchAlertCardItem.name) && Intrinsics.areEqual(this.searchCriteria, searchAlertCardItem.searchCriteria) && Intrinsics.areEqual(this.formattedSearchCriteria, searchAlertCardItem.formattedSearchCriteria) && this.status == searchAlertCardItem.status && this.isDeleting == searchAlertCardItem.isDeleting && this.hasNewMatches == searchAlertCardItem.hasNewMatches;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, id first; a null list
        // adds 0.
        int idHash = this.id.hashCode() * 31;
        int nameHash = androidx.activity.b_2.a(this.name, idHash, 31);
        int criteriaHash = (this.searchCriteria.hashCode() + nameHash) * 31;
        List<Pair<String, String>> list = this.formattedSearchCriteria;
        int listHash = (criteriaHash + (list == null ? 0 : list.hashCode())) * 31;
        int statusHash = (IntHashes.hash(this.status) + listHash) * 31;
        int deleting = this.isDeleting ? 1 : 0;
        // The ternary yields deleting itself, so each boolean adds 1 when true and 0 when false
        // before the next multiply; the final step does the same for hasNewMatches.
        int deletingHash = (statusHash + (deleting != 0 ? 1 : deleting)) * 31;
        int newMatches = this.hasNewMatches ? 1 : 0;
        return deletingHash + (newMatches == 0 ? newMatches : 1);
    }

    @Override
    public final String toString() {
        // status prints as the SearchAlertStatus entry at index status - 1, so status 1 prints the
        // first entry; a value above the entry count throws here.
        return new StringBuilder("SearchAlertCardItem(id=").append(this.id).append(", name=").append(this.name)
                .append(", searchCriteria=").append(this.searchCriteria).append(", formattedSearchCriteria=").append(this.formattedSearchCriteria)
                .append(", status=").append(app.searchalert3.SearchAlertStatus.values()[this.status - 1]).append(", isDeleting=").append(this.isDeleting).append(", hasNewMatches=").append(this.hasNewMatches).append(")").toString();
    }
}
