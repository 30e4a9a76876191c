/*
 * Exposes an Android SharedPreferences instance through the SettingsStore interface.
 */
package preferences2;

import android.content.SharedPreferences;

import dx.k_2;

import app.snackbar.holder.SettingsStore;

public final class SharedPreferencesStore implements SettingsStore {

    public final SharedPreferences preferences;

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        k_2.h(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public SharedPreferences getPreferences() {
        // Returns the same instance that was passed to the constructor. No copy or wrapper is
        // made.
        return this.preferences;
    }
}
