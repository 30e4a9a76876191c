/*
 * Runs on the manager's UI handler: it sends an ad request when a network transport is present,
 * and otherwise, or when sending throws, schedules another attempt one second later. The manager's
 * layoutState acts as a remaining-attempts counter. When it reaches zero, loading failure is
 * reported and retrying stops.
 */
package network2

import ad.view.VisxAdViewManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

class RetryTask(private val manager: VisxAdViewManager) : Runnable {
    
    fun scheduleRetry(message: String?) {
        // pollTask must be non-null here. Removing it first leaves at most one pending retry.
        manager.uiHandler.removeCallbacks(manager.pollTask!!)

        // Starting from 3, retries are posted at 2 and 1, and the third failure reaches 0, reports
        // failure and posts nothing.
        manager.layoutState--

        if (manager.layoutState <= 0) {
            Log.e("VISX-SDK", "Maximum number of request tries exceeded, aborting. $message")
            manager.actionTracker.onAdLoadingFailed(manager,
                "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.",
                100, true)
            return
        }

        // Each retry posts a fresh task and stores it as pollTask, so the next removeCallbacks
        // targets it.
        manager.pollTask = RetryTask(manager)
        manager.uiHandler.postDelayed(manager.pollTask!!, 1000)
    }

    override fun run() {
        var isInternetAvailable = false

        val connectivityManager = manager.contextNonNull.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let {
                // Only the presence of one of these transports is checked, not whether the network
                // actually reaches the internet.
                isInternetAvailable = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        }

        if (isInternetAvailable) {
            try {
                // Any exception from the request counts as one failed attempt.
                manager.sendAdRequest()
            } catch (e: Exception) {
                Log.e("VISX-SDK", "Fatal error occurred on requesting server with message: " +
                        e.message + ". Next try in 1 seconds.")
                scheduleRetry(e.message)
            }
        } else {
            Log.e("VISX-SDK", "No internet connection in ServerRequestTask.run(), next try in 1 seconds.")
            scheduleRetry("No network connection found.")
        }
    }
}
