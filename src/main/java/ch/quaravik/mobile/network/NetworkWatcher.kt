package ch.quaravik.mobile.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.IntRange
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

/**
 * Observe network connection changes with [LiveData]s and [Flow]s.
 */
@ExperimentalCoroutinesApi
class NetworkWatcher @RequiresPermission("android.permission.ACCESS_NETWORK_STATE") private constructor(applicationContext: Context) {

    private val connectivityManager: ConnectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Whether the device is connected to a network or not.
     */
    var connected: Boolean = false
        get() {
            // Every read re-queries ConnectivityManager and overwrites all four flags, so this
            // value is never cached between reads.
            updateNetworkState()
            return field
        }

    /**
     * Whether the device is connected to a WiFi network or not.
     */
    var wifi: Boolean = false
        get() {
            updateNetworkState()
            return field
        }

    /**
     * Whether the device is connected to a cellular network or not.
     */
    var cellular: Boolean = false
        get() {
            updateNetworkState()
            return field
        }

    /**
     * Whether the device is connected to an ethernet network or not.
     */
    var ethernet: Boolean = false
        get() {
            updateNetworkState()
            return field
        }

    /**
     * Create a cold [Flow] reemitting true/false every time the connectivity state changes regarding the desired [transportType].
     */
    private fun callbackFlowForType(@IntRange(from = 0, to = 7) transportType: Int): Flow<Boolean> =
        callbackFlow {
            // Emit the initial state
            offer(false)

            // Prepare connection callback
            val request = NetworkRequest.Builder().addTransportType(transportType).build()
            // Each collection registers its own callback, so every collector costs one
            // registration until it is cancelled.
            val callback = object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    offer(true)
                }

                // Only onAvailable, onLost and onUnavailable change the emitted value. A network
                // that is about to drop still counts as connected.
                override fun onLosing(network: Network, maxMsToLive: Int) {}

                override fun onLost(network: Network) {
                    offer(false)
                }

                override fun onUnavailable() {
                    offer(false)
                }
            }
            // The callback stays registered until awaitClose unregisters it when the flow is
            // cancelled.
            connectivityManager.registerNetworkCallback(request, callback)

            // Prepare flow cancellation callback
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }

    /**
     * Overwrite current values of [connected], [wifi], [cellular] and [ethernet].
     */
    @Suppress("deprecation")
    private fun updateNetworkState() {
        val apiVersion = Build.VERSION.SDK_INT
        if (apiVersion >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Both capabilities are required: a network that claims internet but has not been
            // validated counts as disconnected, and then all four flags are false.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
            ) {
                connected = true
                // One network may report several transports, so more than one of these flags can
                // be true at the same time.
                wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                cellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ethernet = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                return
            }
        } else {
            // Below API 23 the deprecated NetworkInfo calls are used. Each transport is checked
            // separately, so a connected transport that is not the active network still counts.
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                connected = true
                val wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                wifi = wifiNetwork != null && wifiNetwork.isConnected
                val mobileNetwork =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                cellular = mobileNetwork != null && mobileNetwork.isConnected
                val ethernetNetwork =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
                ethernet = ethernetNetwork != null && ethernetNetwork.isConnected
                return
            }
        }

        // Reached when there is no usable network, including a null active network or null
        // capabilities.
        connected = false
        wifi = false
        cellular = false
        ethernet = false
    }

    //region ----- WiFi -----

    /**
     * Create a cold [Flow] emitting true whenever the device is connected to WiFi.
     */
    fun wifiFlow(): Flow<Boolean> = callbackFlowForType(NetworkCapabilities.TRANSPORT_WIFI)

    /**
     * Create a [LiveData] emitting true whenever the device is connected to WiFi.
     */
    fun wifiLiveData(): LiveData<Boolean> = wifiFlow().asLiveData()

    //endregion

    //region ----- Cellular -----

    /**
     * Create a cold [Flow] emitting true whenever the device is connected to a cellular network.
     */
    fun cellularFlow(): Flow<Boolean> = callbackFlowForType(NetworkCapabilities.TRANSPORT_CELLULAR)

    /**
     * Create a [LiveData] emitting true whenever the device is connected to a cellular network.
     */
    fun cellularLiveData(): LiveData<Boolean> = cellularFlow().asLiveData()

    //endregion

    //region ----- Ethernet -----

    /**
     * Create a cold [Flow] emitting true whenever the device is connected to an ethernet network.
     */
    fun ethernetFlow(): Flow<Boolean> = callbackFlowForType(NetworkCapabilities.TRANSPORT_ETHERNET)

    /**
     * Create a [LiveData] emitting true whenever the device is connected to an ethernet network.
     */
    fun ethernetLiveData(): LiveData<Boolean> = ethernetFlow().asLiveData()

    //endregion

    //region ----- Any -----

    /**
     * Create a cold [Flow] emitting true whenever the device is connected to any kind of network.
     */
    fun watchNetwork(): Flow<Boolean> {
        // combine waits until every upstream has emitted once. Each upstream emits false first, so
        // the first value is false. For example, wifi false, cellular true and ethernet false give
        // true.
        return wifiFlow().combine(cellularFlow()) { a, b -> a || b }
            .combine(ethernetFlow()) { a, b -> a || b }
    }

    /**
     * Create a [LiveData] emitting true whenever the device is connected to any kind of network.
     */
    fun watchNetworkLiveData(): LiveData<Boolean> = watchNetwork().asLiveData()

    //endregion

    companion object {
        // Volatile makes a stored instance visible to other threads, and synchronized stops two
        // threads from both creating one.
        @Volatile
        private var instance: NetworkWatcher? = null

        /**
         * Get a [NetworkWatcher] instance. If it doesn't already exist, the newly created instance will never die.
         */
        fun getInstance(applicationContext: Context): NetworkWatcher = synchronized(this) {
            // Only the first call creates the instance. The context passed on later calls is
            // ignored.
            if (instance == null) {
                instance = NetworkWatcher(applicationContext)
            }
            instance!!
        }
    }
}
