/*
 * Runs a page-one search for a sort option in three steps: it publishes three loading cards,
 * builds the outcome on the IO dispatcher, and then checks whether a search alert exists. Success
 * gives a results header plus manipulated cards. A Loading error gives only a zero-count header
 * and allows the empty view. Any other API error clears the list and keeps the error.
 */
package results.presentation

import app.api.ApiResult
import app.listing.card.LoadingCardItem
import search.SortOption
import kotlinx.coroutines.withContext

internal suspend fun ResultListViewModel.search(state: ResultListState, searchRequest: SortOption) {
    // Immediately display skeleton/loading UI
    stateStore.value = state.copy(list = listOf(LoadingCardItem("loading_0"), LoadingCardItem("loading_1"), LoadingCardItem("loading_2")),
        error = null)
    // With banner ads on (feature 5), the banner caches are set up with this search's targeting keywords.
    if (bannerPolicy.isAllowed(5)) initBannerCaches()
    val newState = withContext(dispatcher.io) {
        // ApiError.Loading must stay above the general ApiError branch, because when picks the
        // first branch that matches.
        when (val searchResult = searchRepository.search(1, searchRequest)) {
            is ApiResult.Success -> {
                val searchResponse = searchResult.data!!
                pageLoader.trackScreenView(searchResponse, this@search.state.value!!.currentSortOption, searchResponse.pageSize, state.page)
                val newList = buildListItems(searchResponse)
                // More pages exist while this page ends short of the total; for example, offset 0
                // + pageSize 20 < total 45 gives true.
                val hasMoreResults = searchResponse.offset + searchResponse.pageSize < searchResponse.total
                // The results header goes in front of the cards and through the manipulator
                // with them.
                val list2 = listOf(buildResultsHeader(searchResponse.total)) + newList
                state.copy(list = searchResultManipulator.execute(list2),
                    error = null,
                    sortError = null,
                    canLoadMore = hasMoreResults,
                    currentSortOption = searchRequest)
            }
            is ApiResult.ApiError.Loading -> state.copy(list = listOf(buildResultsHeader(0)),
                sortError = null,
                currentSortOption = searchRequest,
                canShowEmpty = true)
            is ApiResult.ApiError -> state.copy(list = null,
                currentSortOption = searchRequest,
                error = searchResult,
                sortError = null)
        }
    }
    stateStore.value = newState
    checkIfSearchAlertExists()
}
