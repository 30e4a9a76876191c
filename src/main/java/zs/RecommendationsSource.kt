package zs

import app.recommendations.RecommendationsRepository
import app.recommendations.SmgRecommendations

/**
 * The detail view model's access to recommendations (its documentRepository).
 */
class RecommendationsSource(private val repository: RecommendationsRepository) {
    suspend fun loadRecommendations(listingIds: Set<String>): SmgRecommendations =
        repository.loadRecommendations(listingIds)
}
