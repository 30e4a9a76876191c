/*
 * Formats analytics event payloads as indented JSON and shows them in a logger overlay, but only
 * when the overlay dependency class is present at runtime. The constructor creates a
 * TdaLoggerOverlay and registers it with the analytics SDK, and logeEvent builds the text on a
 * background thread before posting it to the main thread for display.
 */
package ch.brivetro.digital.utils

import android.os.Handler
import android.os.Looper

import ch.brivetro.digital.BeagleNative

import com.alvi.ILoggerOverlay
import com.alvi.analytics.IAnalyticsSdk
import com.google.gson.Gson

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.json.JSONObject

class BeagleNativeLoggerOverlay {

    /**
     * A single worker thread runs formatting jobs one at a time, in the order they were submitted.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private var loggerOverlay: ILoggerOverlay? = null

    init {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            loggerOverlay = TdaLoggerOverlay()
            IAnalyticsSdk.getInstance(BeagleNative.getContext().applicationContext)
                .addLoggerOverlay(loggerOverlay!!)
        }
    }

    fun logeEvent(eventName: String?, registered: Boolean, payload: Map<String, Any>) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val stringBuilder =
                    StringBuilder("***TDA SDK payload for \"${eventName ?: ""}\" event is ${if(registered) "Registered" else "Sent"}***\n")
                // Gson turns the map into a JSON string, and JSONObject re-renders it with four
                // spaces per nesting level.
                val json = JSONObject(gson.toJson(payload)).toString(SPACES_TO_INDENT_EACH_LEVEL)
                // Every backslash is stripped from the output.
                stringBuilder.append(json.replace("\\", ""))
                handler.post {
                    loggerOverlay?.logMessage(stringBuilder.toString())
                }
            }
        }
    }


    companion object {
        const val ANALYTICS_DEPENDENCY = "com.alvi.ILoggerOverlay"
        private const val SPACES_TO_INDENT_EACH_LEVEL = 4
    }
}
