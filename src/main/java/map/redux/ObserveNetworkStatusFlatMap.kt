package map.redux

import kotlinx.coroutines.flow.FlowCollector
import network.monitor.GeoNetworkStatus

/** Once the map opens, reports each network status the tracker sees as a status change. */
class ObserveNetworkStatusFlatMap(private val reducer: MapReducer) {
    suspend operator fun invoke(collector: FlowCollector<MapEvent>, value: MapEvent.MapOpen) {
        reducer.networkStatusTracker.networkStatus.collect { status ->
            collector.emit(
                if (status == GeoNetworkStatus.Connected) {
                    MapEvent.NetworkStatusChanged.Online.INSTANCE
                } else {
                    MapEvent.NetworkStatusChanged.Offline.INSTANCE
                },
            )
        }
    }
}
