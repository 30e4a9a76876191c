package settings

import android.content.SharedPreferences

/**
 * Takes the "AppSharedPrefs" preferences the app component provides.
 */
class SettingsStoreImpl(override val preferences: SharedPreferences) : SettingsStore
