/*
 * Fetches one page of search results. It reads the current search parameters from searchClient,
 * turns the chosen sort option into a sort type and direction, and sends the resulting request
 * through the repository, returning its result unchanged.
 */
package results.domain

import app.api.ApiResult
import response.SearchResponse
import search.SortOption
import app.search2.SearchRequest
import listing.OfferType
import listing.SortDirection
import listing.SortType

class LoadSearchResult(
    private val repository: app.search.LocationRepository,
    private val searchClient: app.location.LocationRepository
) {
    suspend fun search(
        page: Int,
        sort: SortOption,
    ): ApiResult<SearchResponse> {

        val searchParameter = searchClient.getSearchParams()

        // Only the price sorts depend on the offer type: BUY sorts by purchase price, and any
        // other offer type sorts by monthly rent.
        val sortData = when (sort) {
            SortOption.TopOffers ->
                SortType.ListingType to SortDirection.Desc

            SortOption.Newest ->
                SortType.DateCreated to SortDirection.Desc

            SortOption.PriceAsc ->
                if (searchParameter.offerType == OfferType.BUY)
                    SortType.PurchasePrice to SortDirection.Asc
                else
                    SortType.MonthlyRent to SortDirection.Asc

            SortOption.PriceDesc ->
                if (searchParameter.offerType == OfferType.BUY)
                    SortType.PurchasePrice to SortDirection.Desc
                else
                    SortType.MonthlyRent to SortDirection.Desc

            SortOption.TenantPlus ->
                SortType.Exclusive to SortDirection.Desc
        }

        // Pages count from 1 and hold a fixed 25 items, so page 3 asks for offset (3 - 1) * 25 =
        // 50.
        val searchRequest = SearchRequest(
            searchParameter.query, sortData.first, sortData.second, (page - 1) * 25, 25, null, 0x60
        )
        val result = repository.fetchLocations(searchRequest)

        return result
    }
}
