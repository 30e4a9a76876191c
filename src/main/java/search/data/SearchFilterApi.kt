/*
 * Contract for filter loading, which is synchronous, and for search-count fetching, which
 * suspends.
 */
package search.data

import app.api.ApiResult
import listing.OfferType
import app.search2.SearchRequest

interface SearchFilterApi {

    fun loadFilters(offerType: OfferType): Filters
    fun loadFilterLabel(offerType: OfferType, category: String): Filters
    suspend fun getSearchCount(searchRequest: SearchRequest): ApiResult<Int>

}
