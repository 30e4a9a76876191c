package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the network status changes among the map's actions. */
class ConnectionBackOnlineActionFlow(
    private val upstream: Flow<MapEvent>,
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect { if (it is MapEvent.NetworkStatusChanged) collector.emit(it) }
    }
}
