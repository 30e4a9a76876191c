/*
 * Sends the survey's rating with a null email and an empty message on the IO dispatcher;
 * cancelling the caller does not stop it.
 */
package feedback.ui

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SurveyScreenCloseLauncher(
    private val viewModel: SurveyFeedbackViewModel
) {
    suspend fun run() {
        withContext(viewModel.dispatcher.io + NonCancellable) {
            viewModel.validator.submitService.submitFeedback(viewModel.rating.value, null, "")
        }
    }
}
