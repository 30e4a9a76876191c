/*
 * Bundles a DetailRepository, held under the DetailSource type, with the feature flags, for use by
 * the translation code.
 */
package app.detail.domain;

import app.remoteconfig.FeatureFlags;

import detail.wiring.DetailRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatorConfig {
    public final DetailSource translatorCache;
    public final FeatureFlags featureFlags;

    public TranslatorConfig(DetailRepository repository, FeatureFlags featureFlags) {
        // Only featureFlags is null-checked; the repository is stored as given.
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.translatorCache = repository;
        this.featureFlags = featureFlags;
    }
}
