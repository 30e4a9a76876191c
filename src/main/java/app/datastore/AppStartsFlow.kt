/*
 * Maps each emitted preferences snapshot to the stored app-start count, emitting 0 when the key is
 * absent.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppStartsFlow(
    private val flow: Flow<Preferences>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = flow.collect {
        collector.emit(it[AppDataKeys.appStartsKey] ?: 0L)
    }
}
