/*
 * Submits the view model's current rating, email and message on the IO dispatcher; NonCancellable
 * keeps the call running if the caller is cancelled.
 */
package feedback.ui

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FeedbackSaveLauncher(
    private val viewModel: FeedbackViewModel
) {
    suspend fun run() {
        withContext(viewModel.dispatcher.io + NonCancellable) {
            viewModel.validator.apiService.submitFeedback(
                viewModel.rating.value,
                viewModel.email.value,
                viewModel.message.value
            )
        }
    }
}
