package app.recommendations

/**
 * Recommended listing ids for a set of listings (GET /recommend-for-listing/recommend).
 */
interface RecommendationsRepository {
    suspend fun loadRecommendations(listingIds: Set<String>): SmgRecommendations
}
