/*
 * Copies each Boolean emitted by the flow it collects into the given Compose state.
 */
package `in`

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SearchAlertCollector(
    private val searchAlertState: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        searchAlertState.value = value
    }
}
