/*
 * Fetches recommended listings while excluding ids already loaded, and returns an empty list on
 * too few ids, an API error or null listings.
 */
package app.detail.domain

import app.api.ApiResult
import detail.wiring.DetailRepository
import listing.SmgListing

class GetRecommendationsUseCase(private val api: DetailRepository) {
    suspend fun execute(loadedIds: List<String>): List<SmgListing> {
        // Three loaded ids, for example, skip the network call.
        if (loadedIds.size < 4) return emptyList()
        // Only the first 20 ids are sent
        val excludeIds = loadedIds.take(20).joinToString(",")
        return when (val result = api.detailApi.fetchListings(excludeIds, "srp-list")) {
            is ApiResult.ApiError -> emptyList()
            is ApiResult.Success -> result.data.listings
        } ?: emptyList()
    }
}
