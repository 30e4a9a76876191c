/*
 * Wraps a listing search so that an empty successful result becomes an error, while non-empty
 * results and errors pass through unchanged.
 */
package app.searchalert

import app.account.data.AccountEventHandler
import app.api.ApiResult
import app.search.api.ListingSearchApi
import app.search2.SearchRequest
import response.SearchResponse

class NonEmptyAlertsFetcher(private val delegate: ListingSearchApi) : AccountEventHandler {

    override suspend fun handleEvent(query: SearchRequest): ApiResult<SearchResponse> =
        when (val result = delegate.search(query)) {
            is ApiResult.Success -> {
                // A success with zero listings is reported as ApiError.Loading, so callers never
                // receive an empty success.
                if (result.data.listings.isEmpty()) {
                    (ApiResult.ApiError.Loading)
                } else {
                    result
                }
            }
            else -> {
                result
            }
        }
}
