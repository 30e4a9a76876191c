/*
 * Holds the feature flag repository, exposed through the FeatureFlagSource-typed field listing.
 */
package brarovel;

import detail.wiring.FeatureFlagsRepository;

public final class IntegrationContext {
    public final FeatureFlagSource listing;

    public IntegrationContext(FeatureFlagsRepository featureFlags) {
        this.listing = featureFlags;
    }
}
