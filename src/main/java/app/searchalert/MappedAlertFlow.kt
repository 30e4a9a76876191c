/*
 * Adapts a flow of cached alert records into domain alerts, mapping each emitted list element by
 * element, one output per upstream emission.
 */
package app.searchalert

import app.alerts.AlertLocalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedAlertFlow(private val upstream: Flow<List<AlertLocalData>>) : Flow<List<SearchAlert>> {
    override suspend fun collect(collector: FlowCollector<List<SearchAlert>>) {
        upstream.collect {
            collector.emit(it.map { alert -> alert.toDomain() })
        }
    }
}
