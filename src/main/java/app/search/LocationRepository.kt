/*
 * Wraps the search API so that a successful response with no listings comes back as the Loading
 * result instead of a success; other results pass through unchanged.
 */
package app.search

import app.search.api.ListingSearchApi
import app.api.ApiResult
import response.SearchResponse
import app.search2.SearchRequest

class LocationRepository(
    val api: ListingSearchApi
): SearchRepository {

    override suspend fun fetchLocations(searchRequest: SearchRequest): ApiResult<SearchResponse> {
        val result = api.search(searchRequest)
        return if(result is ApiResult.Success && result.data.listings.isEmpty()) {
            // Only a Success whose listings list is empty takes this branch.
            ApiResult.ApiError.Loading as ApiResult<SearchResponse>
        } else {
            result
        }
    }
}
