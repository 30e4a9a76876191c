package results.presentation

import app.api.ApiResult
import app.listing.card.LoadingCardItem
import search.SortOption
import app.search.ListUtils
import kotlinx.coroutines.withContext

internal suspend fun ResultListViewModel.search(state: ResultListState, searchRequest: SortOption) {
    // Immediately display skeleton/loading UI
    _state.value = state.copy(list = ListUtils.listOfItems(LoadingCardItem("loading_0"), LoadingCardItem("loading_1"), LoadingCardItem("loading_2")),
        error = null)
    // The search runs on the IO dispatcher, and the loading placeholders set above stay visible
    // until the result is written back.
    val newState = withContext(dispatcher.io) {
        // Always requests page 1, so a new search restarts paging.
        when (val searchResult = searchRepository.search(1, searchRequest)) {
            is ApiResult.Success -> {
                val searchResponse = searchResult.data!!
                // The sort option comes from the view model's state, not from searchRequest. The
                // !! throws if that value is null.
                pageLoader.trackSearchResult(searchResponse, this@search.state.value!!.currentSortOption, state.page, searchResponse.total)
                val newList = buildListItems(searchResponse)
                // Offset 0, pageSize 20, total 45 gives 20 < 45, so more can load; offset 40 gives
                // 60, so none can.
                val hasMoreResults = searchResponse.offset + searchResponse.pageSize < searchResponse.total
                // The results header is appended after the cards and goes through the manipulator
                // with them.
                val list2 = newList + ListUtils.listOfItem(buildResultsHeader(searchResponse.total))
                state.copy(list = searchResultManipulator.manipulate(list2),
                    error = null,
                    searchAlert = null,
                    canLoadMore = hasMoreResults,
                    currentSortOption = searchRequest)
            }
            is ApiResult.ApiError.Loading -> state.copy(list = ListUtils.listOfItem(buildResultsHeader(0)),
                searchAlert = null,
                currentSortOption = searchRequest,
                canShowEmpty = true)
            is ApiResult.ApiError -> state.copy(list = null,
                currentSortOption = searchRequest,
                error = searchResult,
                searchAlert = null)
        }
    }
    _state.value = newState
    // This runs after the new state is published, so the check sees searchAlert already reset to
    // null.
    checkIfSearchAlertExists()
}
