package app.recommendations

import app.api.ApiResult

/**
 * Sends the ids comma-separated; an error or an empty answer gives no recommendations.
 */
class RecommendationsRepositoryImpl(private val api: ListingRecommendationApi) : RecommendationsRepository {
    override suspend fun loadRecommendations(listingIds: Set<String>): SmgRecommendations =
        when (val result = api.fetchRecommendations(listingIds.joinToString(","))) {
            is ApiResult.Success -> result.data ?: SmgRecommendations()
            is ApiResult.ApiError -> SmgRecommendations()
        }
}
