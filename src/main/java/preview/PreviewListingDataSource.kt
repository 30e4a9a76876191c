package preview

import app.api.ApiResult
import app.search2.SearchRequest
import response.SearchResponse

/** A source of listing search pages, for the results map. */
interface PreviewListingDataSource {
    suspend fun search(searchRequest: SearchRequest): ApiResult<SearchResponse>
}
