/*
 * A zero-argument function that holds one Context and, on each call, asks DataStore for the
 * preferences file used for user ratings. The held context is its only state.
 */
package app.feedback.prefs;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserRatingPreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    public UserRatingPreferencesProvider(Context context) {
        // The 0 passed up is the arity, matching Function0.
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each invocation passes the held context and the fixed name user_rating.preferences to
        // preferencesDataStoreFile.
        return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "user_rating.preferences");
    }
}
