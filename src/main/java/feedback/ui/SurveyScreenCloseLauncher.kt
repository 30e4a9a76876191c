package feedback.ui

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SurveyScreenCloseLauncher(
    private val viewModel: SurveyFeedbackViewModel
) {
    suspend fun run() {
        // NonCancellable keeps the send running even if the caller is cancelled.
        withContext(viewModel.dispatcher2.io + NonCancellable) {
            viewModel.source.submitService.send(viewModel.ratingFlow.value, "", null)
        }
    }
}
