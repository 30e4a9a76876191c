/*
 * Whenever the log store reports a change, the current logs are saved into the feedback SDK's
 * preferences through a shared one-second debouncer. Nothing is saved if there is no SDK instance,
 * it is disabled, or it has no preferences.
 */
package com.selletro.feedback.logs

import android.util.Base64
import com.selletro.selletro_core.logging.LogStore
import json.Json
import logstore.LogStoreObserver
import sdk.FeedbackSdk
import timing.Debouncer

internal class LogStoreSyncManager: LogStoreObserver {

    private val debouncer = Debouncer(1000L)

    override fun didChangeLogs(logStore: LogStore) {
        FeedbackSdk.Companion.getInstance()?.let {
            // This return leaves didChangeLogs, not just the let block, so a disabled SDK skips
            // scheduling any write.
            if (it.isEnabled().not()) return
            it.getPreferences()?.let { preferences ->
                // Writes the current logs to the SDK preferences through the debouncer
                debouncer.debounce {
                    preferences.edit().run {
                        // Logs are JSON-encoded to bytes, then Base64-encoded so they fit into a
                        // string preference.
                        putString("SELLETRO_LOGS", Base64.encodeToString(Json().encode(logStore.getLogs()), Base64.DEFAULT))
                        putString("SELLETRO_FEEDBACK_SDK_VERSION", "2.1.1")
                        commit()
                    }
                }
            }
        }
    }
}
