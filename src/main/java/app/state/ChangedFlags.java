package app.state;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Shrinker outlines under the names the callers use: updateChangedFlags. */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
