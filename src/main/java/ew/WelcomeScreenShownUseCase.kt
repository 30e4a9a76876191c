package ew

import android.content.SharedPreferences

/**
 * Gives the NavHost the preferences it reads the welcome flag from, to pick its start route.
 */
class WelcomeScreenShownUseCase(@JvmField val prefs: SharedPreferences)
