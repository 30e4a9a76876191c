/*
 * Fills the view model's email, message and rating fields from the API's observed feedback flow,
 * collecting on the IO dispatcher.
 */
package feedback.ui

import kotlinx.coroutines.withContext

class FeedbackInitJob(
    private val viewModel: FeedbackViewModel,
    private val rating: Float?,
) {
    suspend fun run() {
        withContext(viewModel.dispatcher.io) {
            // Read once, so a non-null constructor rating overrides the rating in every emitted
            // feedback.
            val r = rating
            viewModel.validator.apiService.observeFeedback()
                .collect { feedback ->
                    viewModel.email.value = feedback.email
                    viewModel.message.value = feedback.message
                    // An explicitly passed rating takes precedence over the stored one
                    viewModel.rating.value = r ?: feedback.rating
                }
        }
    }
}
