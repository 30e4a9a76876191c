/*
 * Validates an alert query and, if it passes, asks the use case to create the alert, reporting
 * progress through an observable status that starts at Idle. A valid query moves the status to
 * Creating, runs the use case on the injected dispatcher, then sets Created or Error from its
 * Boolean result. An invalid query is logged and sets Error without calling the use case.
 */
package ch.quaravik.mobile.alerts.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import iz.ErrorLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v8.CreateAlertUseCase

class CreateAlertViewModel(
        private val createAlertUseCase: CreateAlertUseCase,
        private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    enum class CreationStatus {
        Idle, Creating, Created, Error
    }

    private val mutableStatus = MutableLiveData(CreationStatus.Idle)
    val status: LiveData<CreationStatus> = mutableStatus

    fun createAlert(alertName: String, alertQuery: String) {
        if (isValidQuery(alertQuery)) {
            // Set before the coroutine starts so observers see Creating at once; assigning value
            // needs the main thread, so createAlert must be called there.
            mutableStatus.value = CreationStatus.Creating
            viewModelScope.launch {
                // Only the use-case call runs on the dispatcher; the status assignment below runs
                // back in viewModelScope.
                val created = withContext(dispatcher) {
                    createAlertUseCase.createAlert(alertName, alertQuery)
                }
                mutableStatus.value = if (created) {
                    CreationStatus.Created
                } else {
                    CreationStatus.Error
                }
            }
        } else {
            ErrorLogger.log(Error("Alert creation error: $alertQuery"))
            mutableStatus.value = CreationStatus.Error
        }
    }

    // A query is valid only with a non-blank "cht" value and a non-blank location-type criterion.
    private fun isValidQuery(alertQuery: String): Boolean {
        if (alertQuery.isEmpty()) return false;
        var hasChtCriteria = false;
        var hasAnyValidCriteria = false;
        alertQuery.split("&").forEach { queryCriterion ->
            val criterionSplit = queryCriterion.split("=")
            // Pieces with no '=' or more than one, such as "loc=a=b", are ignored; e.g.
            // "cht=x&loc=y" passes while "cht=x" or "cht=&loc=y" fails.
            if (criterionSplit.size == 2) {
                when (criterionSplit.first()) {
                    "loc", "pln", "nby", "wrg" -> {
                        hasAnyValidCriteria = criterionSplit.last().isNotBlank()
                    }
                    "cht" -> {
                        hasChtCriteria = criterionSplit.last().isNotBlank()
                    }
                }
            }
        }
        return hasChtCriteria && hasAnyValidCriteria
    }
}
