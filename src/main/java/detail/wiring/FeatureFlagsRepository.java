/*
 * Adapts FeatureFlags to FeatureFlagSource: each getPartnerIntegrations call asks the wrapped
 * flags for the PARTNER_INTEGRATIONS registry value afresh, so nothing is cached here.
 */
package detail.wiring;

import dx.k_2;

import app.remoteconfig.FeatureFlags;
import app.remoteconfig.RemoteConfig;

import brarovel.FeatureFlagSource;

public final class FeatureFlagsRepository implements FeatureFlagSource {

    public final FeatureFlags featureFlags;

    public FeatureFlagsRepository(FeatureFlags featureFlags) {
        k_2.h(featureFlags, "featureFlags");
        this.featureFlags = featureFlags;
    }

    @Override
    public final String getPartnerIntegrations() {
        return featureFlags.getRegistryValue(RemoteConfig.PARTNER_INTEGRATIONS);
    }
}
