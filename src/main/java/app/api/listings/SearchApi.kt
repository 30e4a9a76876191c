package app.api.listings

import app.api.ApiResult
import app.search2.SearchRequest
import searchresult.SearchResponse
import s10.a_2
import s10.o_2

/**
 * Search API interface
 */
interface SearchApi {


    /**
     * Takes the whole SearchRequest as its only argument and wraps the reply in ApiResult.
     */
    @o_2("/search/listings")
    suspend fun searchListings(
        @a_2 searchRequest: SearchRequest,

        ): ApiResult<SearchResponse>

}
