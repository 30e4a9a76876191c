package sdk.util;

import app.base.BaseAndroidDependencies;

import group.swissmarketplace.core.model.listing.detail.Listing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder of the base Android dependencies, set once by App Startup.
 */
public final class SdkUtils {
    public static BaseAndroidDependencies baseAndroidDeps;

    private SdkUtils() {
    }

    /** The Resources of the composition's current configuration. */
    public static android.content.res.Resources currentResources(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(composer, 0);
    }

    public static BaseAndroidDependencies getBaseAndroidDeps() {
        BaseAndroidDependencies deps = baseAndroidDeps;
        if (deps != null) {
            return deps;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseAndroidDeps");
        throw null;
    }

    /** The listing's living space in m², shown as its surface; null when not given. */
    public static Double getPreferredPrice(Listing listing) {
        if (listing.characteristics == null || listing.characteristics.livingSpace == null) {
            return null;
        }
        return listing.characteristics.livingSpace.doubleValue();
    }

    /** A listing text (description, viewing remarks) as shown: without the whitespace around it. */
    public static String sanitize(String text) {
        return text.trim();
    }
}
