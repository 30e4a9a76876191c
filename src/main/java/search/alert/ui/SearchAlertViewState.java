/*
 * Immutable snapshot of a search alert screen: a list of card items, four snackbar flags and a
 * loading flag. DEFAULT, the no-arg constructor and the int constructor all yield the empty,
 * loading state. copy derives a new state from an existing one under a bit mask, so each change
 * produces a new object, which equals and hashCode compare by all six fields.
 */
package search.alert.ui;

import app.listing.card.CardItem;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchAlertViewState {
    /**
     * Shared default with no items, every snackbar flag false and loading (the first fetch applies its result).
     */
    public static final SearchAlertViewState DEFAULT = new SearchAlertViewState(0);

    public final List<CardItem> items;
    public final boolean loading;
    public final boolean showAlertOnMigratingSnackbar;
    public final boolean showDeleteErrorSnackbar;
    public final boolean showDeleteSuccessSnackbar;
    public final boolean showFetchAlertErrorSnackbar;

    /**
     * Delegates to the int constructor, so it matches DEFAULT.
     */
    public SearchAlertViewState() {
        this(0);
    }

    public SearchAlertViewState(List<? extends CardItem> list, boolean showDeleteSuccessSnackbar, boolean showDeleteErrorSnackbar, boolean showFetchAlertErrorSnackbar, boolean showAlertOnMigratingSnackbar, boolean loading) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The list is kept by reference exactly as passed, after the null check; the unchecked
        // cast only widens the element type.
        this.items = (List<CardItem>) list;
        this.showDeleteSuccessSnackbar = showDeleteSuccessSnackbar;
        this.showDeleteErrorSnackbar = showDeleteErrorSnackbar;
        this.showFetchAlertErrorSnackbar = showFetchAlertErrorSnackbar;
        this.showAlertOnMigratingSnackbar = showAlertOnMigratingSnackbar;
        this.loading = loading;
    }

    /**
     * The int is ignored. This always builds the empty state, loading.
     */
    public SearchAlertViewState(int i) {
        this(EmptyList.INSTANCE, false, false, false, false, true);
    }

    /**
     * Each set mask bit keeps the source's field: 1 items, 2 delete success, 4 delete error, 8
     * fetch error, 16 migrating, 32 loading; a clear bit takes the matching argument. Example:
     * mask 61 (1+4+8+16+32) keeps every field except showDeleteSuccessSnackbar, which comes from
     * the argument.
     */
    public static SearchAlertViewState copy(SearchAlertViewState searchAlertViewState, List list, boolean showDeleteSuccessSnackbar, boolean showDeleteErrorSnackbar, boolean showFetchAlertErrorSnackbar, boolean loading, int mask) {
        List list2 = (mask & 1) != 0 ? searchAlertViewState.items : list;
        boolean deleteSuccess = (mask & 2) != 0 ? searchAlertViewState.showDeleteSuccessSnackbar : showDeleteSuccessSnackbar;
        boolean deleteError = (mask & 4) != 0 ? searchAlertViewState.showDeleteErrorSnackbar : showDeleteErrorSnackbar;
        boolean fetchError = (mask & 8) != 0 ? searchAlertViewState.showFetchAlertErrorSnackbar : showFetchAlertErrorSnackbar;
        // There is no migrating argument: with bit 16 clear the flag becomes false, so copy can
        // clear it but never set it.
        boolean migrating = (mask & 16) != 0 ? searchAlertViewState.showAlertOnMigratingSnackbar : false;
        boolean isLoading = (mask & 32) != 0 ? searchAlertViewState.loading : loading;
        // With bit 1 clear, a null list argument fails this check.
        Intrinsics.checkNotNullParameter(list2, "items");
        return new SearchAlertViewState(list2, deleteSuccess, deleteError, fetchError, migrating, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAlertViewState)) {
            return false;
        }
        SearchAlertViewState searchAlertViewState = (SearchAlertViewState) obj;
        return Intrinsics.areEqual(this.items, searchAlertViewState.items) && this.showDeleteSuccessSnackbar == searchAlertViewState.showDeleteSuccessSnackbar && this.showDeleteErrorSnackbar == searchAlertViewState.showDeleteErrorSnackbar && this.showFetchAlertErrorSnackbar == searchAlertViewState.showFetchAlertErrorSnackbar && this.showAlertOnMigratingSnackbar == searchAlertViewState.showAlertOnMigratingSnackbar && this.loading == searchAlertViewState.loading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals order, each boolean adding 1 or 0, so two
        // states that differ only in loading differ by exactly 1 in their hash.
        int iHashCode = this.items.hashCode() * 31;
        int deleteSuccess = this.showDeleteSuccessSnackbar ? 1 : 0;
        int i1 = (iHashCode + (deleteSuccess != 0 ? 1 : deleteSuccess)) * 31;
        int deleteError = this.showDeleteErrorSnackbar ? 1 : 0;
        int i2 = (i1 + (deleteError != 0 ? 1 : deleteError)) * 31;
        int fetchError = this.showFetchAlertErrorSnackbar ? 1 : 0;
        int i3 = (i2 + (fetchError != 0 ? 1 : fetchError)) * 31;
        int migrating = this.showAlertOnMigratingSnackbar ? 1 : 0;
        int i4 = (i3 + (migrating != 0 ? 1 : migrating)) * 31;
        int isLoading = this.loading ? 1 : 0;
        return i4 + (isLoading == 0 ? isLoading : 1);
    }

    @Override
    public final String toString() {
        return "SearchAlertViewState(items=" + this.items + ", showDeleteSuccessSnackbar=" + this.showDeleteSuccessSnackbar + ", showDeleteErrorSnackbar=" + this.showDeleteErrorSnackbar
                + ", showFetchAlertErrorSnackbar=" + this.showFetchAlertErrorSnackbar + ", showAlertOnMigratingSnackbar=" + this.showAlertOnMigratingSnackbar + ", loading=" + this.loading + ")";
    }
}
