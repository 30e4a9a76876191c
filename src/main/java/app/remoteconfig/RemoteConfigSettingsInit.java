/*
 * Function block for a FirebaseRemoteConfigSettings.Builder that leaves the builder unchanged
 * apart from its null check. Instead it calls onFetchComplete and then timeout on the FeatureFlags
 * defaults.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Settings block applied to the Remote Config settings builder.
 */
public final class RemoteConfigSettingsInit extends Lambda implements Function1 {

    public final FeatureFlags featureFlags;

    public RemoteConfigSettingsInit(FeatureFlags featureFlags) {
        super(1);
        this.featureFlags = featureFlags;
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        FeatureFlags featureFlags = this.featureFlags;
        // With a RemoteConfigDefaultsAdapter, which the FeatureFlags constructor requires, both
        // calls do nothing beyond a null check of its holder.
        featureFlags.defaults.onFetchComplete();
        featureFlags.defaults.timeout();
        return Unit.INSTANCE;
    }
}
