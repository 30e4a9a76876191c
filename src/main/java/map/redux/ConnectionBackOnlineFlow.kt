package map.redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the network status changes that report the connection back online. */
class ConnectionBackOnlineFlow(
    private val upstream: Flow<MapEvent>,
) : Flow<MapEvent> {
    override suspend fun collect(collector: FlowCollector<MapEvent>) {
        upstream.collect { if (it is MapEvent.NetworkStatusChanged.Online) collector.emit(it) }
    }
}
