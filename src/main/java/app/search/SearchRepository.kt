package app.search

import app.api.ApiResult
import app.search2.SearchRequest
import response.SearchResponse

/** One page of listings for a search request (LocationRepository answers an empty page as ApiError.Loading). */
interface SearchRepository {
    suspend fun fetchLocations(searchRequest: SearchRequest): ApiResult<SearchResponse>
}
