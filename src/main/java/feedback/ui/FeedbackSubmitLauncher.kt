/*
 * Validates and submits the feedback form, then reports the outcome through the view model's
 * sending, error and submitStatus fields. Only a valid form reaches validator.submit. An error
 * response picks an error banner, and success clears any previous error.
 */
package feedback.ui

import app.api.ApiResult
import app.ui.state.OperationState
import ch.quaravik.mobile.R
import errorbanner.ResourceErrorBanner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class FeedbackSubmitLauncher(
    private val viewModel: FeedbackViewModel
) {
    suspend fun run() {
        withContext(viewModel.dispatcher.io) {
            // first() takes the current validity value; if it is false, no state is changed and no
            // request is sent.
            if (viewModel.isFormValid.first()) {
                viewModel.sending.value = true
                val resp = viewModel.validator.submit(
                    viewModel.rating.value,
                    viewModel.email.value.orEmpty(),
                    viewModel.message.value
                )
                when (resp) {
                    is ApiResult.ApiError -> {
                        viewModel.sending.value = false
                        // Idle errors get the no-internet banner, and every other ApiError gets
                        // the generic one.
                        val errorMsg = if (resp is ApiResult.ApiError.Idle) {
                            ResourceErrorBanner(
                                R.string.Feedback_Error_NoInternet_title,
                                R.string.Feedback_Error_NoInternet_text
                            )
                        } else {
                            ResourceErrorBanner(
                                R.string.Feedback_Error_title,
                                R.string.Feedback_Error_text
                            )
                        }
                        viewModel.error.value = errorMsg
                        viewModel.submitStatus.value = OperationState.Error
                    }

                    is ApiResult.Success -> {
                        viewModel.sending.value = false
                        viewModel.error.value = null
                        viewModel.submitStatus.value = OperationState.Success
                    }
                }
            }
        }
    }
}
