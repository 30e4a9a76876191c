/*
 * Retrofit declaration that POSTs a search request body to /search/listings and returns the
 * wrapped response.
 */
package search.data

import app.api.ApiResult
import app.search2.SearchRequest
import response.SearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    @POST("/search/listings")
    suspend fun searchListings(
        @Body searchRequest: SearchRequest
    ): ApiResult<SearchResponse>
}
