/*
 * Runs the buying-price calculation on Dispatchers.Default and passes each result to the shared
 * result object on the main thread. Every coroutine runs in a scope tied to job, and onCleared
 * cancels job, so pending calculations stop when the view model is discarded.
 */
package ch.quaravik.mobile.calculator.buyingPrice

import androidx.lifecycle.ViewModel
import inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pricing.BuyingPriceRepository
import pricing.BuyingPriceResult

internal class BuyingPriceViewModel
@Inject constructor(
    private val buyingPriceRepo: BuyingPriceRepository
) : ViewModel() {
    val result = BuyingPriceResult()
    var input = BuyingPriceInput()

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun calculate(buyingPriceInput: BuyingPriceInput) {
        scope.launch {
            val data = withContext(Dispatchers.Default) {
                buyingPriceRepo.calculate(buyingPriceInput)
            }
            // Runs back on Dispatchers.Main once withContext returns.
            result.q(data)
        }
    }

    fun reset() {
        // Reset recalculates from a default input instead of changing result directly.
        input = BuyingPriceInput()
        calculate(input)
    }
}
