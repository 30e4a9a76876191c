/*
 * Saves a flag's value: given a key and a text value, it writes the string into the FeatureFlags
 * shared preferences under that key. The write uses apply, which updates the in-memory preferences
 * at once and writes to storage in the background.
 */
package app.featureflags;

import android.content.SharedPreferences;

import app.remoteconfig.FeatureFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavePreferenceLambda extends Lambda implements Function2 {
    public final FeatureFlagsViewModel $viewModel;

    public SavePreferenceLambda(FeatureFlagsViewModel featureFlagsViewModel) {
        super(2);
        this.$viewModel = featureFlagsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        String value = (String) obj2;
        // Both arguments must be non-null; either one being null throws before anything is
        // written.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        FeatureFlagsViewModel featureFlagsViewModel = this.$viewModel;
        FeatureFlags featureFlags = featureFlagsViewModel.featureFlags;
        SharedPreferences sharedPreferences = featureFlags.sharedPreferences;
        // When sharedPreferences is null, the call below throws
        // UninitializedPropertyAccessException, so the throw after it is never reached and nothing
        // is saved.
        if (sharedPreferences != null) {
            // Throws if the remote config field is null, so that check must pass before the write
            // happens.
            Intrinsics.checkNotNullParameter(featureFlags.firebaseRemoteConfig, "firebaseRemoteConfig");
            sharedPreferences.edit().putString(key, value).apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }
}
