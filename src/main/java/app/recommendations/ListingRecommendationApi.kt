/*
 * Retrofit interface that fetches recommendations for listings, passing their ids as one query
 * parameter.
 */
package app.recommendations

import app.api.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface ListingRecommendationApi {
    @GET("/recommend-for-listing/recommend")
    suspend fun fetchRecommendations(
        @Query("ids") listingIds: String?
    ): ApiResult<SmgRecommendations?>
}
