package sdk.util;

import app.base.BaseAndroidDependencies;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder of the base Android dependencies, set once by App Startup.
 */
public final class SdkUtils {
    public static BaseAndroidDependencies baseAndroidDeps;

    private SdkUtils() {
    }

    public static BaseAndroidDependencies getBaseAndroidDeps() {
        BaseAndroidDependencies deps = baseAndroidDeps;
        if (deps != null) {
            return deps;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseAndroidDeps");
        throw null;
    }
}
