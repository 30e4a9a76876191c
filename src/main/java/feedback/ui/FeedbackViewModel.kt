package feedback.ui

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.state.OperationState
import app.viewmodel2.DispatcherProvider
import errorbanner.ResourceErrorBanner
import feedback.survey.SurveySubmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the feedback form: the draft (rating, e-mail, message), the fields' error flags, and
 * the send. The draft is read from [validator]'s store on creation and written back on leaving;
 * submit checks the fields, then sends through [validator] ([FeedbackSubmitLauncher]).
 */
abstract class FeedbackViewModel(
    val validator: SurveySubmitter,
    val dispatcher: DispatcherProvider,
) : ViewModel() {
    val email = MutableStateFlow<String?>(null)
    val message = MutableStateFlow("")
    val rating = MutableStateFlow<Float?>(null)
    private val emailError = MutableStateFlow(false)
    private val messageError = MutableStateFlow(false)

    val subjectField: StateFlow<FeedbackInputField<String>?> =
        combine(email, emailError) { value, isError -> FeedbackInputField<String>(value.orEmpty(), isError) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val messageField: StateFlow<FeedbackInputField<String>?> =
        combine(message, messageError) { value, isError -> FeedbackInputField<String>(value, isError) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val error = MutableStateFlow<ResourceErrorBanner?>(null)
    val submitStatus = MutableStateFlow(OperationState.Undefined)
    val sending = MutableStateFlow(false)

    /** The message is required; the e-mail is optional but must be well formed when given. */
    val isFormValid: Flow<Boolean> =
        combine(email, message) { e, m -> isEmailValid(e) && m.isNotBlank() }

    private fun isEmailValid(value: String?) =
        value.isNullOrBlank() || Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    open fun onScreenCreated(rating: Float?) {
        viewModelScope.launch { FeedbackInitJob(this@FeedbackViewModel, rating).run() }
    }

    open fun onResult(result: OperationState) {}

    /** Keeps the draft for the next visit; a sent form leaves the cleared draft as it is. */
    open fun onScreenDestroyed() {
        if (submitStatus.value != OperationState.Success) {
            viewModelScope.launch { FeedbackSaveLauncher(this@FeedbackViewModel).run() }
        }
    }

    fun updateEmail(value: String) {
        email.value = value
        emailError.value = false
    }

    fun validateEmail() {
        emailError.value = !isEmailValid(email.value)
    }

    fun updateMessage(value: String) {
        message.value = value
        messageError.value = false
    }

    fun validateMessage() {
        messageError.value = message.value.isBlank()
    }

    fun updateRating(value: Float?) {
        rating.value = value
    }

    fun submit() {
        validateEmail()
        validateMessage()
        viewModelScope.launch { FeedbackSubmitLauncher(this@FeedbackViewModel).run() }
    }

    fun acknowledgeError() {
        error.value = null
    }
}

/** The form opened with a rating (route "survey/{rating}"). */
class GeneralFeedbackViewModel(
    validator: SurveySubmitter,
    dispatcher: DispatcherProvider,
) : FeedbackViewModel(validator, dispatcher)

/** The feedback tab and "more.feedback": closing the form still sends the rating given. */
class SurveyFeedbackViewModel(
    validator: SurveySubmitter,
    dispatcher: DispatcherProvider,
) : FeedbackViewModel(validator, dispatcher) {
    override fun onResult(result: OperationState) {
        if (result == OperationState.Aborted) {
            viewModelScope.launch { SurveyScreenCloseLauncher(this@SurveyFeedbackViewModel).run() }
        }
    }
}
