/*
 * Gives the app's default SharedPreferences and wraps them in a PreferenceStore.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsFactory {
    public static SharedPreferences defaultPrefs(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceStore createStore(Context context, boolean mode) {
        // Passes a supplier, so default preferences are fetched only when PreferenceStore calls
        // it.
        return new PreferenceStore(() -> defaultPrefs(context), mode);
    }
}
