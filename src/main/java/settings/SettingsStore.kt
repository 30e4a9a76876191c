package settings

import android.content.SharedPreferences

/**
 * Developer settings kept in the app's shared preferences ("AppSharedPrefs"); the API endpoint is
 * stored there under "ApiEndpoint", where the Retrofit builder reads it at start.
 */
interface SettingsStore {
    val preferences: SharedPreferences
}
