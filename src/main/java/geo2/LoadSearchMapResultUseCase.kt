/*
 * Loads map search listings from the listing data source, using the query held by the location
 * repository. search fetches one page of PER_PAGE results. searchConcurrently first fetches page 1
 * to learn the total hit count, then requests the remaining pages in parallel and merges their
 * listings. An error on page 1 is returned unchanged, while later pages that do not succeed are
 * left out of the merged list.
 */
package geo2

import app.api.ApiResult
import app.search2.SearchRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import listing.SmgListing
import app.location.LocationRepository
import preview.PreviewListingDataSource
import preview.listing.PreviewListingRemoteDataSource
import response.SearchResponse

class LoadSearchMapResultUseCase(
    dataSource: PreviewListingRemoteDataSource,
    private val locationRepository: LocationRepository,
) {

    private val dataSource: PreviewListingDataSource = dataSource

    suspend fun search(page: Int): ApiResult<SearchResponse> {
        val searchParameter = locationRepository.getSearchParams()

        // Pages are 1-based, the request offset is 0-based
        // Sort order and field set keep their defaults.
        val searchRequest = SearchRequest(
            searchParameter.query, null, null, (page - 1) * PER_PAGE, PER_PAGE, null, 0x66,
        )
        return dataSource.search(searchRequest)
    }

    suspend fun searchConcurrently(): ApiResult<List<SmgListing>> {

        val firstPageResponse = search(INITIAL_PAGE)

        return when (firstPageResponse) {
            is ApiResult.Success -> {
                val firstPageListings = firstPageResponse.data.listings
                val totalCount = firstPageResponse.data.total
                // Capping the total at MAX_HITS means at most 10 pages are requested.
                val totalCountLimited =
                    if (totalCount >= LoadSearchMapResultUseCase.MAX_HITS) {
                        LoadSearchMapResultUseCase.MAX_HITS
                    } else {
                        totalCount
                    }
                val pageCount = (totalCountLimited / LoadSearchMapResultUseCase.PER_PAGE)
                val remainder = totalCountLimited % LoadSearchMapResultUseCase.PER_PAGE
                // This is ceiling division. A total of 250 gives 2 full pages with remainder 50,
                // so pageLimit is 3. A total of 0 or 100 gives 0 or 1, which leaves the range
                // 2..pageLimit empty.
                val pageLimit = if (remainder == 0) {
                    pageCount
                } else {
                    pageCount + 1
                }

                coroutineScope {
                    val listingResponses =
                        (2..pageLimit).map { async { search(it) } }.awaitAll()

                    val successulResponses =
                        listingResponses.filterIsInstance<ApiResult.Success<SearchResponse>>()
                            .map { it.data.listings }.flatten()

                    // Listings from pages 2 onward come first, in page order, and the page 1
                    // listings are appended last.
                    ApiResult.Success(successulResponses + firstPageListings)

                }
            }

            is ApiResult.ApiError -> firstPageResponse
        }
    }

    private companion object {
        const val INITIAL_PAGE = 1
        const val PER_PAGE = 100
        const val MAX_HITS = 1000
    }
}
