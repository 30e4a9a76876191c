/*
 * Immutable state for a list of card items: the list, the last API error, a page number, paging
 * flags, a snackbar flag and a load mode. The constructor derives three error flags from the list
 * and the error, so callers never pass them, and equals, hashCode and toString leave them out. The
 * static copy method builds a changed state, taking each field through a bit mask either from the
 * existing state or from its argument.
 */
package searchalert2;


import app.api.ApiResult.ApiError;

import app.listing.card.CardItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import hashing.IntHashes;


public final class SearchAlertResultListViewState {
    /**
     * DEFAULT has a null list and error, page 1, every flag false and loadMode 1; with a null
     * list, all three derived flags come out false.
     */
    public static final SearchAlertResultListViewState DEFAULT = new SearchAlertResultListViewState(0);
    public final boolean canLoadMore;
    public final ApiError error;
    public final boolean hasErrorWithItems;
    public final boolean hasErrorWithoutItems;
    public final boolean isErrorShown;
    public final boolean isLoadingMore;
    public final List<CardItem> list;
    public final int loadMode;
    public final int page;
    public final boolean showFavouriteSnackbar;

    public SearchAlertResultListViewState() {
        this(0);
    }

    /**
     * The int argument is ignored, and both no-argument forms produce the same values as DEFAULT.
     */
    public SearchAlertResultListViewState(int ignored) {
        this(null, null, 1, false, false, false, 1);
    }

    /**
     * Each field keeps the state's value when its mask bit is set and takes the argument when the
     * bit is clear; the bits are 1 list, 2 error, 4 page, 8 canLoadMore, 16 isLoadingMore, 32
     * showFavouriteSnackbar and 64 loadMode. For example, mask 0x7B (every bit except 4) returns
     * the same state except that page becomes the given argument.
     */
    public static SearchAlertResultListViewState copy(SearchAlertResultListViewState state, List list, ApiError error, int page, boolean canLoadMore, boolean isLoadingMore, boolean showFavouriteSnackbar, int loadMode, int mask) {
        if ((mask & 1) != 0) {
            list = state.list;
        }
        List newList = list;
        if ((mask & 2) != 0) {
            error = state.error;
        }
        ApiError newError = error;
        if ((mask & 4) != 0) {
            page = state.page;
        }
        int newPage = page;
        if ((mask & 8) != 0) {
            canLoadMore = state.canLoadMore;
        }
        boolean newCanLoadMore = canLoadMore;
        if ((mask & 16) != 0) {
            isLoadingMore = state.isLoadingMore;
        }
        boolean newIsLoadingMore = isLoadingMore;
        if ((mask & 32) != 0) {
            showFavouriteSnackbar = state.showFavouriteSnackbar;
        }
        if ((mask & 64) != 0) {
            loadMode = state.loadMode;
        }
        // Dereferences state, so a null state fails here even when every bit is clear.
        state.getClass();
        // loadMode is a load-mode constant held as its ordinal + 1, so 0 stands for null.
        if (loadMode == 0) {
            throw new NullPointerException("loadMode");
        }
        return new SearchAlertResultListViewState(newList, newError, newPage, newCanLoadMore, newIsLoadingMore, showFavouriteSnackbar, loadMode);
    }

    /**
     * Compares only the seven stored inputs; the derived flags follow from list and error, so they
     * need no check of their own.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAlertResultListViewState)) {
            return false;
        }
        SearchAlertResultListViewState other = (SearchAlertResultListViewState) obj;
        List<CardItem> otherList = other.list;
        List<CardItem> thisList = this.list;
        if (!Intrinsics.areEqual(thisList, otherList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (this.page != other.page) {
            return false;
        }
        if (this.canLoadMore != other.canLoadMore) {
            return false;
        }
        if (this.isLoadingMore != other.isLoadingMore) {
            return false;
        }
        if (this.showFavouriteSnackbar != other.showFavouriteSnackbar) {
            return false;
        }
        return this.loadMode == other.loadMode;
    }

    /**
     * Folds the same seven fields that equals compares, multiplying by 31 at each step; a null
     * list or error adds 0.
     */
    @Override
    public final int hashCode() {
        List<CardItem> list = this.list;
        int errorHash = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        ApiError apiError = this.error;
        if (apiError != null) {
            errorHash = apiError.hashCode();
        }
        int pageHash = com.google.android.gms.ads.a_2.a(this.page, (hashCode + errorHash) * 31, 31);
        int canLoadMoreHash = (pageHash + (this.canLoadMore ? 1 : 0)) * 31;
        int loadingMoreHash = (canLoadMoreHash + (this.isLoadingMore ? 1 : 0)) * 31;
        return IntHashes.hash(this.loadMode) + ((loadingMoreHash + (this.showFavouriteSnackbar ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchAlertResultListViewState(list=");
        sb.append(this.list);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", canLoadMore=");
        sb.append(this.canLoadMore);
        sb.append(", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(", showFavouriteSnackbar=");
        sb.append(this.showFavouriteSnackbar);
        sb.append(", loadMode=");
        sb.append(this.loadMode);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both a null list and a null error are allowed; only loadMode is validated.
     */
    public SearchAlertResultListViewState(List list, ApiError error, int page, boolean canLoadMore, boolean isLoadingMore, boolean showFavouriteSnackbar, int loadMode) {
        // loadMode is a load-mode constant held as its ordinal + 1, so 0 stands for null.
        if (loadMode == 0) {
            throw new NullPointerException("loadMode");
        }
        this.list = list;
        this.error = error;
        this.page = page;
        this.canLoadMore = canLoadMore;
        this.isLoadingMore = isLoadingMore;
        this.showFavouriteSnackbar = showFavouriteSnackbar;
        this.loadMode = loadMode;
        // For example, a two-item list with a non-Idle error sets only isErrorShown, and the same
        // list with an Idle error sets only hasErrorWithItems. An empty list with an Idle error
        // sets only hasErrorWithoutItems, and an empty list with a non-Idle error sets none of the
        // three.
        this.isErrorShown = (list != null && !list.isEmpty()) && error != null && !(error instanceof ApiError.Idle);
        this.hasErrorWithItems = (list != null && !list.isEmpty()) && (error instanceof ApiError.Idle);
        this.hasErrorWithoutItems = (list == null || list.isEmpty()) && (error instanceof ApiError.Idle);
    }
}
