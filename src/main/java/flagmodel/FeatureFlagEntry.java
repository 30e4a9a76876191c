package flagmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/** One flag as the feature flags screen loads it: its key, its value, and where the value comes from (1 remote, 2 local). */
public final class FeatureFlagEntry {
    public final String key;
    public final FirebaseRemoteConfigValue data;
    public final int source;

    public FeatureFlagEntry(String key, FirebaseRemoteConfigValue data, int source) {
        this.key = key;
        this.data = data;
        this.source = source;
    }
}
