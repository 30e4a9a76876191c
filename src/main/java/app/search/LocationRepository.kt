package app.search

import api.ListingSearchApi
import app.api.ApiResult
import response.SearchResponse
import app.search2.SearchRequest

class LocationRepository(
    val api: ListingSearchApi
): SearchRepository {

    override suspend fun fetchLocations(searchRequest: SearchRequest): ApiResult<SearchResponse> {
        val result = api.searchListings(searchRequest)
        // A successful response with no results is reported as ApiError.Loading, so callers never
        // receive an empty Success.
        return if(result is ApiResult.Success && result.data.listings.isEmpty()) {
            ApiResult.ApiError.Loading
        } else {
            result
        }
    }
}
