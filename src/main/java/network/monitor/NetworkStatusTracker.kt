/*
 * Exposes internet connectivity as a cold callback-based flow: each collection registers its own
 * network callback, sends an initial status read from the active network, then relays availability
 * changes until the collector cancels. Statuses are not deduplicated, so consecutive Connected
 * values can appear.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkStatusTracker(
    private val connectivityManager: ConnectivityManager,
) {
    val networkStatus: Flow<GeoNetworkStatus> = callbackFlow {
        val callback = StatusCallback(this)

        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, callback)

        // The callback is registered before this check so that changes during the check still
        // arrive; a null active network gives null capabilities and therefore Disconnected.
        val currentNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (currentNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            trySend(GeoNetworkStatus.Connected)
        } else {
            trySend(GeoNetworkStatus.Disconnected)
        }

        // Unregistering here ends callbacks once the collector cancels; trySend results are
        // ignored, so a status that cannot be buffered is dropped.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    private class StatusCallback(
        private val producerScope: ProducerScope<GeoNetworkStatus>,
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            producerScope.trySend(GeoNetworkStatus.Connected)
        }

        override fun onLost(network: Network) {
            producerScope.trySend(GeoNetworkStatus.Disconnected)
        }

        override fun onUnavailable() {
            producerScope.trySend(GeoNetworkStatus.Disconnected)
        }
    }
}
