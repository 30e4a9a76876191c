/*
 * Immutable holder that bundles a date provider, feature flags and a resource provider for search
 * code. Its constructor rejects a null in any argument.
 */
package results.presentation;

import app.remoteconfig.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel2.ResourceProvider;

import app.config2.DateProvider;

public final class SearchDependencies {
    public final FeatureFlags featureFlags;
    public final ResourceProvider resourceProvider;
    public final DateProvider timeUtils;

    /**
     * Parameters arrive in date, flags, resources order, which differs from the order of the field
     * declarations.
     */
    public SearchDependencies(DateProvider dateProvider, FeatureFlags featureFlags, ResourceProvider resourceProvider) {
        // The date provider is checked under the name "timeUtils", matching its field, so a null
        // error names that field.
        Intrinsics.checkNotNullParameter(dateProvider, "timeUtils");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.timeUtils = dateProvider;
        this.featureFlags = featureFlags;
        this.resourceProvider = resourceProvider;
    }
}
