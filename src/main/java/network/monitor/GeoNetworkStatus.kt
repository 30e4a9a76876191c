package network.monitor

/** Whether a network with internet access is there, as NetworkStatusTracker reports it. */
sealed class GeoNetworkStatus {
    object Connected : GeoNetworkStatus()

    object Disconnected : GeoNetworkStatus()
}
