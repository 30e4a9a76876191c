/*
 * Maps each list from the wrapped flow to whether it has any element, so collectors receive true
 * for a non-empty list and false for an empty one.
 */
package alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasNewAlertsFlow(val flow: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AlertCollector(collector))
    }

    class AlertCollector<T>(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast assumes each upstream value is a List.
            val hasResults = (value as List<*>).any()
            collector.emit(hasResults)
        }
    }
}
