/*
 * Retrofit declaration that posts a SearchRequest body and returns the SearchResponse wrapped in
 * ApiResult.
 */
package app.search.api

import app.api.ApiResult
import app.search2.SearchRequest
import response.SearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ListingSearchApi {
    @POST("/search/listings")
    suspend fun search(
        @Body searchRequest: SearchRequest,
    ): ApiResult<SearchResponse>
}
