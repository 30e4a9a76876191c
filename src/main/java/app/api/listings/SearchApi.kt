/*
 * Declares a Retrofit POST that sends a SearchRequest as the request body and returns an ApiResult
 * of SearchResponse.
 */
package app.api.listings

import app.api.ApiResult
import app.search2.SearchRequest
import response.SearchResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Search API interface
 */
interface SearchApi {


    @POST("/search/listings")
    suspend fun searchListings(
        @Body searchRequest: SearchRequest,

        ): ApiResult<SearchResponse>

}
