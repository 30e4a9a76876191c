package app.feedback.api

import app.api.ApiResult
import group.swissmarketplace.feedback.api.FeedbackRequest
import group.swissmarketplace.feedback.api.FeedbackResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The feedback host's API (its Retrofit is built in AppComponent.provideFeedbackService).
 */
interface FeedbackApi {
    @POST("feedback")
    suspend fun sendFeedback(@Body request: FeedbackRequest): ApiResult<FeedbackResponse>
}
