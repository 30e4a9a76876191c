/*
 * Fetches the listings for the given ids from the remote source, unwrapping a success into its
 * list of listings and passing other results on as they are.
 */
package geo2

import app.api.ApiResult
import listing.SmgListing
import preview.listing.PreviewRemoteSource

/** The listings behind a map pin, for its preview cards. */
class PreviewRepository(private val remoteSource: PreviewRemoteSource) {
    suspend fun getPreviews(ids: List<String>): ApiResult<List<SmgListing>> =
        when (val result = remoteSource.fetchListings(ids)) {
            is ApiResult.Success -> ApiResult.Success(result.data.listings)
            is ApiResult.ApiError -> result
            else -> result as ApiResult<List<SmgListing>>
        }
}
