/*
 * On every preferences emission, emits the cached alerts whose per-identifier new-matches flag is
 * true, reading the DAO's current list each time.
 */
package app.searchalert

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class NewMatchesFlow(
    private val upstream: Flow<Preferences>,
    private val repo: SearchAlertRepositoryImpl,
) : Flow<List<SearchAlert>> {
    override suspend fun collect(collector: FlowCollector<List<SearchAlert>>) {
        upstream.collect { pref ->
            collector.emit(
                repo.dao.getAllEntites().first().mapNotNull {
                    if (pref[SearchAlertRepositoryImpl.getAlertNewMatchesKey(it.identifier)] == true) {
                        it.toDomain()
                    } else {
                        null
                    }
                },
            )
        }
    }
}
