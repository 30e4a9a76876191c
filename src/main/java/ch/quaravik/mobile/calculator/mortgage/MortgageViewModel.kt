/*
 * Runs a mortgage calculation off the main thread and publishes the outcome. calculateMortgage
 * records the input, hands it to the repository on Dispatchers.Default, then assigns
 * mortgageResult back on the main dispatcher. Every launched coroutine belongs to a SupervisorJob
 * that onCleared cancels.
 */
package ch.quaravik.mobile.calculator.mortgage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import repository.MortgageRepository
import repository.MutableMortgageResult

import inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MortgageViewModel @Inject constructor(
    private val mortgageRepo: MortgageRepository
) : ViewModel() {

    val mortgageResult = MutableMortgageResult()
    var mortgageInput = MortgageInput()
    val errorMessage = MutableLiveData<String>()

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun calculateMortgage(mortgageInput: MortgageInput) {
        scope.launch {
            // This is assigned before the calculation finishes, so mortgageInput can describe a
            // request whose result has not arrived yet.
            this@MortgageViewModel.mortgageInput = mortgageInput
            val res = withContext(Dispatchers.Default) {
                mortgageRepo.calculate(mortgageInput)
            }
            mortgageResult.value = res
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any calculation still running, so a result is never assigned after the ViewModel
        // is cleared.
        job.cancel()
    }

}
