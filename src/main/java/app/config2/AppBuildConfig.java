/*
 * Holds a build type that the only constructor sets to "release", with equality, hashing and text
 * all based on that one field.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

public final class AppBuildConfig {
    public final String buildType;

    public AppBuildConfig() {
        this.buildType = "release";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppBuildConfig)) {
            return false;
        }
        // Intrinsics.areEqual compares the two build types with equals and treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.buildType, ((AppBuildConfig)other).buildType);
    }

    @Override
    public final int hashCode() {
        return this.buildType.hashCode();
    }

    @Override
    public final String toString() {
        return "AppBuildConfig(buildType=" + this.buildType + ")";
    }
}
