/*
 * Retrofit call that fetches recommendations for listings passed as one ids string, with a model
 * name sent as a separate query parameter.
 */
package ch.quaravik.mobile.api

import ch.quaravik.mobile.models.RecommendationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationsApi {

    @GET("/recommendations/recommend-for-listing-exp")
    suspend fun getRecommendations(
        @Query("ids") listingIds: String,
        @Query("model") model: String
    ): Response<RecommendationsResponse>
}
