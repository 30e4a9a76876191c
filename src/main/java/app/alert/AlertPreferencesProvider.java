/*
 * Zero-argument function that resolves the on-disk file of the preferences DataStore named
 * "alert.preferences" from the context it was built with.
 */
package app.alert;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.PreferenceDataStoreFile;

public final class AlertPreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public AlertPreferencesProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke resolves the path again.
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "alert.preferences");
    }
}
