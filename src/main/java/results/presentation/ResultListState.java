/*
 * Immutable view state for a result list: the card list, a main and a sort error, paging and sort
 * settings, and several boolean flags. The constructor stores the eleven inputs and derives seven
 * show* flags from the list and the two errors. equals, hashCode and toString cover only the
 * eleven inputs; this is enough because the derived flags depend on nothing else. Modified states
 * come from copy$default, which takes each field from an existing state or from its argument
 * according to a bitmask.
 */
package results.presentation;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResult;
import app.listing.card.CardItem;
import app.listing.card.LoadingCardItem;

import kotlin.jvm.internal.Intrinsics;

import search.SortOption;

public final class ResultListState {
    /**
     * Shared default: a null list, no errors, page 1, SortOption.TopOffers and every stored
     * boolean false. With a null list and a null error, every derived show* flag is false too.
     */
    public static final ResultListState DEFAULT = new ResultListState(0);
    public final List<CardItem> list;
    public final ApiResult.ApiError error;
    public final ApiResult.ApiError sortError;
    public final boolean isLoadingMore;
    public final int page;
    public final boolean canLoadMore;
    public final SortOption currentSortOption;
    public final boolean isRefreshing;
    public final boolean canShowEmpty;
    public final boolean showFavouriteSnackbar;
    public final boolean showAlertCreated;
    public final boolean showErrorState;
    public final boolean showLoadingMoreState;
    public final boolean showListState;
    public final boolean showSortErrorState;
    public final boolean showEmptyState;
    public final boolean showSortEmptyState;

    public ResultListState() {
        this(0);
    }

    /**
     * Only currentSortOption is checked for null; the list and both errors may be null. The list
     * reference is stored as given.
     */
    public ResultListState(List<? extends CardItem> list, ApiResult.ApiError error, ApiResult.ApiError apiError, boolean z, int i, boolean z2, SortOption currentSortOption, boolean z3, boolean z4, boolean z5, boolean z6) {
        Intrinsics.checkNotNullParameter(currentSortOption, "currentSortOption");
        this.list = (List<CardItem>) list;
        this.error = error;
        this.sortError = apiError;
        this.isLoadingMore = z;
        this.page = i;
        this.canLoadMore = z2;
        this.currentSortOption = currentSortOption;
        this.isRefreshing = z3;
        this.canShowEmpty = z4;
        this.showFavouriteSnackbar = z5;
        this.showAlertCreated = z6;
        // Both flags here need a non-empty list. showErrorState needs an error that is present and
        // not Idle, while showLoadingMoreState needs an Idle error. For example, a one-card list
        // with an Idle error gives false and true.
        this.showErrorState = !(list == null || list.isEmpty()) && error != null && !(error instanceof ApiResult.ApiError.Idle);
        this.showLoadingMoreState = !(list == null || list.isEmpty()) && error instanceof ApiResult.ApiError.Idle;
        // Same pair for sortError: showListState when sortError is present and not Idle,
        // showSortErrorState when it is Idle. An empty or null list makes all four of these flags
        // false whatever the errors are.
        this.showListState = !(list == null || list.isEmpty()) && apiError != null && !(apiError instanceof ApiResult.ApiError.Idle);
        this.showSortErrorState = !(list == null || list.isEmpty()) && apiError instanceof ApiResult.ApiError.Idle;
        // Needs a null list, not an empty one: a null list with an Idle error gives true, while an
        // empty list with an Idle error gives false.
        this.showEmptyState = list == null && error instanceof ApiResult.ApiError.Idle;
        // Stays false for a null list. Otherwise it is true only when no element is a
        // LoadingCardItem, so an empty list gives true.
        boolean noLoadingItems = false;
        if (list != null) {
            List<Object> destination = new ArrayList<>();
            for (Object element : list) {
                if (element instanceof LoadingCardItem) {
                    destination.add(element);
                }
            }
            noLoadingItems = destination.isEmpty();
        }
        // For example, an empty list with a null error gives showSortEmptyState true but
        // showEmptyState false. Any LoadingCardItem in the list or any non-null error makes it
        // false.
        this.showSortEmptyState = noLoadingItems && this.error == null;
    }

    /**
     * Produces the same values as DEFAULT, so a new instance equals DEFAULT without being the same
     * object.
     */
    public ResultListState(int i3) {
        this(null, null, null, false, 1, false, SortOption.TopOffers, false, false, false, false);
    }

    /**
     * Bit n of i13 set means field n is kept from resultListViewState, counting in constructor
     * order from list (value 1) to showAlertCreated (value 1024). For example, i13 = 2046 keeps
     * everything except the list, which is taken from the list argument. The derived flags are
     * recomputed by the constructor, not copied.
     */
    public static ResultListState copy$default(ResultListState resultListViewState, List list, ApiResult.ApiError apiError, ApiResult.ApiError apiError2, boolean z, int i, boolean z2, SortOption sortOption, boolean z3, boolean z4, boolean z5, boolean z6, int i13) {
        int $dirty = i13;
        final List list2 = ($dirty & 1) != 0 ? resultListViewState.list : list;
        final ApiResult.ApiError error2 = ($dirty & 2) != 0 ? resultListViewState.error : apiError;
        final ApiResult.ApiError sortError2 = ($dirty & 4) != 0 ? resultListViewState.sortError : apiError2;
        final boolean loadingMore2 = ($dirty & 8) != 0 ? resultListViewState.isLoadingMore : z;
        final int page2 = ($dirty & 16) != 0 ? resultListViewState.page : i;
        final boolean canLoadMore2 = ($dirty & 32) != 0 ? resultListViewState.canLoadMore : z2;
        final SortOption currentSortOption2 = ($dirty & 64) != 0 ? resultListViewState.currentSortOption : sortOption;
        final boolean refreshing2 = ($dirty & 128) != 0 ? resultListViewState.isRefreshing : z3;
        final boolean canShowEmpty2 = ($dirty & 256) != 0 ? resultListViewState.canShowEmpty : z4;
        final boolean showFavouriteSnackbar2 = ($dirty & 512) != 0 ? resultListViewState.showFavouriteSnackbar : z5;
        final boolean showAlertCreated2 = ($dirty & 1024) != 0 ? resultListViewState.showAlertCreated : z6;
        // Checked after merging, so a null sortOption argument fails unless bit 6 keeps the
        // existing value.
        Intrinsics.checkNotNullParameter(currentSortOption2, "currentSortOption");
        return new ResultListState(list2, error2, sortError2, loadingMore2, page2, canLoadMore2, currentSortOption2, refreshing2, canShowEmpty2, showFavouriteSnackbar2, showAlertCreated2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ResultListState)) return false;
        final ResultListState resultListViewState = (ResultListState) obj;
        // Lists and errors are compared with equals through Intrinsics.areEqual, so two states
        // whose lists hold equal contents compare equal even when the list objects differ.
        if (!Intrinsics.areEqual(list, resultListViewState.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, resultListViewState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(sortError, resultListViewState.sortError)) {
            return false;
        }
        if (isLoadingMore != resultListViewState.isLoadingMore) {
            return false;
        }
        if (page != resultListViewState.page) {
            return false;
        }
        if (canLoadMore != resultListViewState.canLoadMore) {
            return false;
        }
        // currentSortOption is compared by reference.
        if (currentSortOption != resultListViewState.currentSortOption) {
            return false;
        }
        if (isRefreshing != resultListViewState.isRefreshing) {
            return false;
        }
        if (canShowEmpty != resultListViewState.canShowEmpty) {
            return false;
        }
        if (showFavouriteSnackbar != resultListViewState.showFavouriteSnackbar) {
            return false;
        }
        return showAlertCreated == resultListViewState.showAlertCreated;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as in equals, using the multiplier 31. A null list
        // or error counts as 0 and a boolean as 1 or 0, so equal states hash alike.
        // currentSortOption cannot be null here because the constructor rejects null.
        int $result = list == null ? 0 : list.hashCode();
        $result = $result * 31 + (error == null ? 0 : error.hashCode());
        $result = $result * 31 + (sortError == null ? 0 : sortError.hashCode());
        $result = $result * 31 + (isLoadingMore ? 1 : 0);
        $result = $result * 31 + page;
        $result = $result * 31 + (canLoadMore ? 1 : 0);
        $result = $result * 31 + currentSortOption.hashCode();
        $result = $result * 31 + (isRefreshing ? 1 : 0);
        $result = $result * 31 + (canShowEmpty ? 1 : 0);
        $result = $result * 31 + (showFavouriteSnackbar ? 1 : 0);
        $result = $result * 31 + (showAlertCreated ? 1 : 0);
        return $result;
    }

    @Override
    public final String toString() {
        // Prints only the eleven stored inputs; the derived show* flags do not appear.
        final StringBuilder builder = new StringBuilder();
        builder.append("ResultListState(list=");
        builder.append(list);
        builder.append(", error=");
        builder.append(error);
        builder.append(", sortError=");
        builder.append(sortError);
        builder.append(", isLoadingMore=");
        builder.append(isLoadingMore);
        builder.append(", page=");
        builder.append(page);
        builder.append(", canLoadMore=");
        builder.append(canLoadMore);
        builder.append(", currentSortOption=");
        builder.append(currentSortOption);
        builder.append(", isRefreshing=");
        builder.append(isRefreshing);
        builder.append(", canShowEmpty=");
        builder.append(canShowEmpty);
        builder.append(", showFavouriteSnackbar=");
        builder.append(showFavouriteSnackbar);
        builder.append(", showAlertCreated=");
        builder.append(showAlertCreated);
        builder.append(")");
        return builder.toString();
    }
}
