/*
 * Base class for survey submitters. The default `submit` forwards to `submitFeedback`, which sends
 * the feedback through the remote source and, only on a success result, makes one follow-up call
 * on the repository before returning that same result. Subclasses supply `isEligible` and may
 * override `submit` to add work around `submitFeedback`.
 */
package feedback.survey

import app.api.ApiResult
import app.feedback.repository.FeedbackRemoteSource
import app.feedback.repository.FeedbackRemoteSourceImpl
import app.feedback.repository.FeedbackRepository
import group.swissmarketplace.feedback.api.FeedbackResponse

abstract class SurveySubmitter(
    val apiService: FeedbackRepository,
    submitService: FeedbackRemoteSourceImpl,
) {
    val submitService: FeedbackRemoteSource = submitService

    suspend fun submitFeedback(
        sessionId: String,
        rating: Float?,
        comment: String?
    ): ApiResult<FeedbackResponse> {

       // FeedbackRemoteSource takes rating, email, message.
       @Suppress("UNCHECKED_CAST")
       val result =  submitService.submitFeedback(rating, sessionId, comment) as ApiResult<FeedbackResponse>
        if (result is ApiResult.Success<*>){
            apiService.submitFeedback(null, null, "")
        }
        return result
    }

    // Abstract methods to be implemented by subclasses
    abstract fun isEligible(sessionId: String): Boolean
    open suspend fun submit(
        rating: Float?,
        sessionId: String,
        comment: String?
    ): ApiResult<FeedbackResponse> {
        // The arguments are reordered here, because `submit` takes rating first while
        // `submitFeedback` takes sessionId first.
        return submitFeedback(sessionId, rating, comment)
    }
}
