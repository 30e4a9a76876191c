package app.datastore

import androidx.datastore.preferences.core.longPreferencesKey

/** Keys of the app's own DataStore (AppDataStoreRepository). */
object AppDataKeys {
    /** How many times the app's activities were started. */
    @JvmField
    val appStartsKey = longPreferencesKey("app_starts")
}
