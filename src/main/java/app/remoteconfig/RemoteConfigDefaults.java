package app.remoteconfig;

import java.util.Map;


/**
 * Default values and settings for remote config.
 */
public interface RemoteConfigDefaults {

    /**
     * Default key-value pairs.
     */
    Map<String, Object> getDefaults();

    /**
     * Called by RemoteConfigSettingsInit before timeout() each time the settings block runs.
     */
    void onFetchComplete();

    /**
     * Called by RemoteConfigSettingsInit after onFetchComplete().
     */
    void timeout();

    /**
     * Mutable holder for the default values.
     */
    final class DefaultValues {

        /**
         * Default key-value pairs; empty unless replaced.
         */
        public Map<String, ? extends Object> values;

        public DefaultValues() {
            // Starts empty so getDefaults never returns null until someone assigns null.
            this.values = kotlin.collections.MapsKt.emptyMap();
        }
    }
}
