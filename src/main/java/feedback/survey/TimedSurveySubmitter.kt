/*
 * Submitter that, after a successful `submitFeedback`, stores a hide-until time and clears both
 * the stored card sessions and the current active session. Any other result is returned unchanged,
 * with no local writes.
 */
package feedback.survey

import app.api.ApiResult
import app.config2.DateProvider
import app.feedback.repository.FeedbackRemoteSourceImpl
import app.feedback.repository.SurveyLocalRepository
import group.swissmarketplace.feedback.api.FeedbackResponse

class TimedSurveySubmitter(
    val timeUtils:  DateProvider,
    val surveyRepository: SurveyLocalRepository,
    submitService: FeedbackRemoteSourceImpl,
) : SurveySubmitter(surveyRepository, submitService) {


    override suspend fun submit(
        rating: Float?,
        sessionId: String,
        comment: String?
    ): ApiResult<FeedbackResponse> {

        val newFeedback =  submitFeedback(sessionId, rating, comment)

        // After a successful submission, hide the survey for ten weeks and reset the session data
        if (newFeedback is ApiResult.Success<*>){
            // 6048000000 ms is 70 days, which is ten weeks, added to the current time.
            surveyRepository.saveHideUntilTime(timeUtils.getCurrentTimeMillis() + 6048000000L)
            surveyRepository.clearSurveyCardSeenSessions()
            surveyRepository.clearCurrentActiveSession()
        }

        return newFeedback
    }
    /**
     * Every session is eligible, and sessionId is not read.
     */
    override fun isEligible(sessionId: String): Boolean {
       return true
    }

}
