/*
 * Runs an alert's saved search, either as one numbered page or as a check for listings newer than
 * the alert. Both paths read the alert through the scheduler's repository, map its criteria into a
 * request sorted by creation date newest first, and hand it to the fetcher. An unknown alert id
 * yields ApiError.Loading.
 */
package app.searchalert.usecase

import app.api.ApiResult
import app.api.ApiResult.ApiError
import app.config2.DateParsers
import app.searchalert.NonEmptyAlertsFetcher
import app.search2.SearchRequest
import app.search3.SearchCriteriaMapper
import response.SearchResponse
import listing.SmgListing
import listing.SortDirection
import listing.SortType

class LoadSearchResult(
    private val searchResultRepository: NonEmptyAlertsFetcher,
    private val alertGateway: SearchAlertScheduler,
    private val timeConverter: SearchCriteriaMapper,
) {

    suspend fun loadPage(pageNumber: Int, alertId: String): ApiResult<SearchResponse> {
        val alert = alertGateway.repository.getAlertBy(alertId) ?: return ApiError.Loading
        // Pages count from 1: the offset is PAGE_SIZE * (pageNumber - 1), so page 3 skips 50
        // listings and takes the next 25.
        val searchRequest = SearchRequest(
            timeConverter.searchCriteria(alert.searchCriteria),
            SortType.DateCreated,
            SortDirection.Desc,
            PAGE_SIZE * (pageNumber - 1),
            PAGE_SIZE,
            null,
            96, // fieldSet and trackTotalHits take their defaults
        )

        return searchResultRepository.handleEvent(searchRequest)
    }

    /**
     * Fetches the 100 newest listings of the alert's search and keeps those created after the
     * alert's reference date.
     */
    suspend fun searchNewMatches(alertId: String): ApiResult<List<SmgListing>> {
        val alert = alertGateway.repository.getAlertBy(alertId) ?: return ApiError.Loading
        val searchRequest = SearchRequest(
            timeConverter.searchCriteria(alert.searchCriteria),
            SortType.DateCreated,
            SortDirection.Desc,
            0,
            100,
            null,
            96, // fieldSet and trackTotalHits take their defaults
        )

        val searchResponse = searchResultRepository.handleEvent(searchRequest)

        // Failures are returned as the fetcher gave them.
        if (searchResponse !is ApiResult.Success) {
            return searchResponse as ApiError
        }

        // A listing with no meta, no creation date or an unparsed date is dropped; the rest are
        // kept only if created strictly after updatedAt.
        val newListings = searchResponse.data.listings.filter { listing ->
            listing.listing.meta?.creationDate
                ?.let(DateParsers::parseZonedDateTime)
                ?.isAfter(alert.updatedAt)
                ?: false
        }

        // An empty match list is reported as ApiError.Loading, not as an empty success.
        return if (newListings.isNotEmpty()) ApiResult.Success(newListings) else ApiError.Loading
    }

    private companion object {
        const val PAGE_SIZE = 25
    }
}
