/*
 * Reads and writes strings in one private SharedPreferences file, each stored under its Key's raw
 * string; get returns null for a missing entry.
 */
package com.selletro.feedback

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

internal class SharedPreferencesStore(context: Context) {
    object PreferencesName {
        val name = "com.selletro.secure_preferences_store.${Build.VERSION.RELEASE}"
    }

    enum class Key(
        val rawValue: String,
    ) {
        EMAIL_ADDRESS("NDM0NEM4OTQ3RDk4NEIz"),
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PreferencesName.name, Context.MODE_PRIVATE)

    fun get(key: Key): String? =
        preferences.getString(key.rawValue, null)

    /**
     * apply commits to memory at once and writes to disk in the background.
     */
    fun put(value: String, key: Key) {
        preferences.edit().putString(key.rawValue, value).apply()
    }
}
