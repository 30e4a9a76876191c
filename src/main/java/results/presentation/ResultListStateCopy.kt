package results.presentation

import app.api.ApiResult
import app.listing.card.CardItem
import search.SortOption

/** Kotlin callers' copy with named arguments for the Java state class (see ResultListState.copy$default). */
internal fun ResultListState.copy(
    list: List<CardItem>? = this.list,
    error: ApiResult.ApiError? = this.error,
    sortError: ApiResult.ApiError? = this.sortError,
    isLoadingMore: Boolean = this.isLoadingMore,
    page: Int = this.page,
    canLoadMore: Boolean = this.canLoadMore,
    currentSortOption: SortOption = this.currentSortOption,
    isRefreshing: Boolean = this.isRefreshing,
    canShowEmpty: Boolean = this.canShowEmpty,
    showFavouriteSnackbar: Boolean = this.showFavouriteSnackbar,
    showAlertCreated: Boolean = this.showAlertCreated,
): ResultListState = ResultListState(
    list, error, sortError, isLoadingMore, page, canLoadMore, currentSortOption, isRefreshing, canShowEmpty,
    showFavouriteSnackbar, showAlertCreated,
)
