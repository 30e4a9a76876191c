package feedback.survey

import ads.content.resolve.Resolver
import app.config2.DateProvider
import app.feedback.repository.SurveyLocalRepository
import app.session.SessionApi

class SurveyVisibilityUseCase(
    val surveyRepository: SurveyLocalRepository,
    val appInfo: Resolver,
    val timeUtils:  DateProvider
) : SessionApi {
    /**
     * Any real clock time is greater than Long.MIN_VALUE.
     */
    override suspend fun getServerTime(): Long {
        // Long.MIN_VALUE when no hide time is stored
       return surveyRepository.getHideUntilTime()?:Long.MIN_VALUE

    }

    override suspend fun validateToken(token: String): Boolean {

        val activeSession = surveyRepository.getCurrentActiveSession()
        return activeSession == token

    }

    override suspend fun clearSession() {
       val token = appInfo.getKey()
        surveyRepository.saveCurrentActiveSession(token)

         // The token is saved before the list is read, so the current session counts toward the
         // two.
         surveyRepository.saveSurveyCardSession(token)



        val currentSessions = surveyRepository.getSurveyCardSessions()

        // Hide the survey only once the card was seen in at least two sessions
        if (currentSessions.size < 2) {
            return
        }
        // Clearing restarts the count, so two more sessions are needed before the next hide.
        surveyRepository.clearSurveyCardSeenSessions()
        // Six weeks from now
        val newValueForWeeksLater = timeUtils.getCurrentTimeMillis() + 3628800000L
        surveyRepository.saveHideUntilTime(newValueForWeeksLater)

    }
}
