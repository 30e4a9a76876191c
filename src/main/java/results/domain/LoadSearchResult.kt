package results.domain

import app.api.ApiResult
import app.response.SearchResponse
import app.search.LocationRepository
import app.search2.SearchRequest
import listing.OfferType
import listing.SortDirection
import listing.SortType

class LoadSearchResult(
    private val repository: ResultListHandler,
    private val searchClient: app.search.LocationRepository
) {
    /**
     * Loads one page, whose size is fixed at 25, sorted as the chosen option requires.
     */
    suspend fun search(
        page: Int,
        sort: DetailNavigator,
    ): ApiResult<SearchResponse.Success> {

        val searchParameter = searchClient.getSearchParameter()

        // The price sorts depend on the offer type: BUY sorts by purchase price, every other offer
        // type sorts by monthly rent.
        val sortData = when (sort) {
            DetailNavigator.SUGGESTED ->
                SortType.ListingType to SortDirection.Desc

            DetailNavigator.NEWEST ->
                SortType.DateCreated to SortDirection.Desc

            DetailNavigator.PRICE_ASC ->
                if (searchParameter.offerType == OfferType.BUY)
                    SortType.PurchasePrice to SortDirection.Asc
                else
                    SortType.MonthlyRent to SortDirection.Asc

            DetailNavigator.PRICE_DESC ->
                if (searchParameter.offerType == OfferType.BUY)
                    SortType.PurchasePrice to SortDirection.Desc
                else
                    SortType.MonthlyRent to SortDirection.Desc

            DetailNavigator.EXCLUSIVE ->
                SortType.Exclusive to SortDirection.Desc
        }

        // The page number is 1-based, but the request takes an item offset: page 1 gives 0, page 3
        // gives (3 - 1) * 25 = 50.
        val searchRequest = SearchRequest(
            searchFilters = searchParameter.query,
            sortBy = sortData.first,
            sortDirection = sortData.second,
            pageNumber = (page - 1) * 25,
            pageSize = 25
        )
        val result = repository.search(searchRequest)

        return result
    }
}
