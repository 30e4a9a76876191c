/*
 * Turns each Resource from loading a further page of listings into a state on the model's
 * resultsState. Loading and error values publish LoadingState or an error state and stop there. A
 * success converts the page to rows, attaches ad meta information to the ResultItem rows and
 * carries over a highlighted listing from receivedResults. It then publishes a SearchResultsState
 * holding only this page's rows together with the previous preview action.
 */
package ch.quaravik.mobile.search.search.data

import ch.quaravik.mobile.search.search.list.recyclerview.ListItem
import ch.quaravik.mobile.search.search.list.recyclerview.ResultItem
import ch.quaravik.mobile.search.utils.PreviewAction
import ch.quaravik.mobile.search.utils.maps.AdsHelper
import ch.quaravik.mobile.utils.Status
import flow.FlowCollector
import helpers.ApiError
import helpers.ApiMessageError
import helpers.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
import state.ApiErrorState
import state.ErrorState
import state.LoadingState
import state.SearchResultsState
import usecase.ListingsLoadingResult

/**
 * Handles the results of loading a further page of listings.
 */
internal class NextPageCollector(private val model: SearchViewModel) : FlowCollector<Resource<Any>> {

    override suspend fun emit(value: Resource<Any>) {
        with(model) {
            // This local name takes precedence inside with(model), so every state here goes to
            // resultsState rather than the stateLiveData used by FirstPageCollector.
            val stateLiveData = model.resultsState

            // A var because the highlight step may replace it with a new list; an empty successful
            // page leaves it empty, and an empty SearchResultsState is still published.
            var results = ArrayList<ListItem>()
            when (value.status) {
                Status.LOADING -> {
                    stateLiveData.q(LoadingState)
                    // Returning here skips ad meta information, highlighting and publishing below;
                    // the error branch returns for the same reason.
                    return
                }
                Status.SUCCESS -> {
                    val result = value.result as Success<ListingsLoadingResult>
                    val searchResultPage = result.data
                    val resultsPage = searchResultPage.listings
                    loadFirstDetailsStatic(resultsPage)
                    if (resultsPage.isNotEmpty()) {
                        results.addAll(
                            withContext(Dispatchers.c()) {
                                createResultItemsStatic(resultsPage)
                            },
                        )
                    }
                }
                Status.ERROR -> {
                    when (val error = value.result) {
                        is ApiError -> stateLiveData.q(ApiErrorState)
                        is ApiMessageError -> stateLiveData.q(
                            ErrorState(messageArg = error.messageArg as Int),
                        )
                        else -> stateLiveData.q(ErrorState())
                    }
                    return
                }
            }

            // Only ResultItem rows receive ad meta information; every other ListItem type is
            // filtered out of the argument.
            AdsHelper.addAdsMetaInformationStatic(results.filterIsInstance<ResultItem>())

            // A listing that was highlighted before stays highlighted in the updated list.
            receivedResults?.filterIsInstance<ResultItem>()?.firstOrNull { it.isHighlighted }?.let { itemToHighlight ->
                results = ArrayList(
                    results.highlightItemsStatic(itemToHighlight.listingId).map { listItem ->
                        if (listItem is ResultItem && listItem.listingId == itemToHighlight.listingId) {
                            // The highlighted item's flag and preview data are kept, but the
                            // favorite flag inside that preview is taken from the freshly loaded
                            // row.
                            listItem.copy(
                                isHighlighted = itemToHighlight.isHighlighted,
                                previewData = itemToHighlight.previewData?.copy(isFavorite = listItem.isFavorite),
                            )
                        } else {
                            listItem
                        }
                    },
                )
            }

            // The preview action is carried over only when the state read through f is a
            // SearchResultsState; after the LoadingState published for this load, for example,
            // NOTHING is used.
            val previewAction = (stateLiveData.f() as? SearchResultsState)?.previewAction ?: PreviewAction.NOTHING

            stateLiveData.q(
                SearchResultsState(
                    results = results,
                    previewAction = previewAction,
                ),
            )
        }
    }
}
