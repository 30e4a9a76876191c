/*
 * Declares a suspending listing search call that sends a SearchRequest and returns its
 * SearchResponse wrapped in ApiResult.
 */
package api

import app.search2.SearchRequest
import response.SearchResponse
import app.api.ApiResult
import s10.a_2
import s10.o_2

interface ListingSearchApi {

    @o_2("/search/listings")
    suspend fun searchListings(
        @a_2 searchRequest: SearchRequest,
    ): ApiResult<SearchResponse>
}
