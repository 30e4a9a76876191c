package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/**
 * The app's own DataStore: the count of app starts, which the survey card waits on
 * (AppInfoImpl hands it to the result list's survey check).
 */
class AppDataStoreRepository(private val dataStore: DataStore<Preferences>) {
    /** Starts counted so far, 0 before the first. */
    val appStarts: Flow<Long> = AppStartsFlow(dataStore.catchSafely())

    /** Counts one more start; ActivityCallbacks runs it in each activity's startup work. */
    suspend fun resetSearchConfig() {
        dataStore.edit { it[AppDataKeys.appStartsKey] = (it[AppDataKeys.appStartsKey] ?: 0L) + 1 }
    }
}
