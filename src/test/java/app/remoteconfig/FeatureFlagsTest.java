/*
 * Checks how FeatureFlags decides whether a feature is on, using Remote Config defaults and a
 * feature config that may be stored in the "FeatureFlags" shared preferences. setUp empties that
 * preferences file before each test. startedFlags builds the flags from a defaults map that holds
 * only the fallbacks of the feature and version configs. It points the flags at the emptied
 * preferences and passes the defaults to Remote Config. Tests that need a stored config write it
 * before they call startedFlags.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Feature flags as the app sets them up: Remote Config defaults from the registries
 * (AppComponent's binding 0), the "FeatureFlags" preferences and the defaults handed to
 * Remote Config (BaseApplication.onCreate).
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        // commit rather than apply makes the clearing synchronous, so a config written by an
        // earlier test cannot still be pending when the flags read the file.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("FeatureFlags", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    private FeatureFlags startedFlags() {
        RemoteConfigDefaults.DefaultValues values = new RemoteConfigDefaults.DefaultValues();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(RemoteConfig.FEATURE_CONFIGS.key, RemoteConfig.FEATURE_CONFIGS.fallback);
        defaults.put(RemoteConfig.VERSION_CONFIG.key, RemoteConfig.VERSION_CONFIG.fallback);
        values.values = defaults;
        FeatureFlags flags = new FeatureFlags(new RemoteConfigDefaultsAdapter(values));
        // Set before any flag is read, so every lookup sees the file that setUp cleared.
        flags.sharedPreferences = preferences;
        flags.firebaseRemoteConfig.setDefaultsAsync(flags.defaults.getDefaults());
        return flags;
    }

    @Test
    public void tabsFollowTheRemoteConfigDefaults() {
        FeatureFlags flags = startedFlags();
        assertTrue(flags.isFeatureEnabled(1));
        assertTrue(flags.isFeatureEnabled(2));
        assertFalse(flags.isFeatureEnabled(5));
        assertEquals(RemoteConfig.VERSION_CONFIG.fallback,
                new CheckVersionUpdateUseCase(flags).configRepository.getRegistryValue(RemoteConfig.VERSION_CONFIG));
    }

    @Test
    public void aStoredFeatureConfigWinsOverRemoteConfigAndMissingKeysKeepTheirDefault() {
        // The stored JSON turns off only the feature checked as 1; feature 2 is absent from it and
        // still comes out enabled.
        preferences.edit().putString(RemoteConfig.FEATURE_CONFIGS.key, "{\"search_alerts\":false}").commit();
        FeatureFlags flags = startedFlags();
        assertFalse(flags.isFeatureEnabled(1));
        assertTrue(flags.isFeatureEnabled(2));
    }

    @Test
    public void anUnreadableStoredConfigFallsBackToTheBuiltInOne() {
        // A value that is not JSON must not disable anything: feature 1 reads as enabled, just as
        // in the defaults-only test.
        preferences.edit().putString(RemoteConfig.FEATURE_CONFIGS.key, "not json").commit();
        assertTrue(startedFlags().isFeatureEnabled(1));
    }
}
