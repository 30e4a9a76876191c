package ew

import android.content.SharedPreferences

/**
 * The preferences that hold the welcome flag ("SHARED_PREFS_WELCOME"); WelcomeRoute writes it.
 */
class WelcomePreferencesStore(@JvmField val sharedPreferences: SharedPreferences)
