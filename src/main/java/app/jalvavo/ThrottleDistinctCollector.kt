/*
 * Forwards each action from a flow unless it equals the last forwarded one and arrives less than
 * interval milliseconds after that forward.
 */
package app.jalvavo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <ReduxAction> FlowCollector<ReduxAction>.throttleDistinct(flow: Flow<ReduxAction>, interval: Long) {
    var lastEmitTimestamp: Long = 0
    var lastEmittedValue: ReduxAction? = null
    flow.collect {
        val emitValue = System.currentTimeMillis().let { currentTimestamp ->
            when {
                currentTimestamp - lastEmitTimestamp >= interval -> {
                    lastEmitTimestamp = currentTimestamp
                    lastEmittedValue = it
                    true
                }
                // Example, interval 500: A at 1000 passes, A at 1200 is dropped, and B at 1300
                // passes and restarts the window.
                lastEmittedValue != it -> {
                    lastEmitTimestamp = currentTimestamp
                    lastEmittedValue = it
                    true
                }
                else -> {
                    false
                }
            }
        }
        if (emitValue) {
            emit(it)
        }
    }
}
