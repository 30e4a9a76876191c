/*
 * Clears the session held by surveyConfig once the user has seen the survey card.
 */
package results.presentation

internal suspend fun ResultListViewModel.recordSurveyCardSeenByUser() {
    surveyConfig.clearSession()
}
