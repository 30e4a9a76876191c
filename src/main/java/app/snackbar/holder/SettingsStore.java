package app.snackbar.holder;

import android.content.SharedPreferences;

/**
 * The settings store as the settings screen sees it: the app's shared preferences
 * ("AppSharedPrefs"), where the API endpoint is kept under "ApiEndpoint".
 */
public interface SettingsStore {
    SharedPreferences getPreferences();
}
