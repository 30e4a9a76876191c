package app.featureflags;

import x1.a_2;

/**
 * Shared content holders, each wrapping one singleton lambda so every use reuses the same
 * instance.
 */
public final class FeatureFlagsComposables {

    public static final a_2 backIconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2026782376, false, BackIconLambda.INSTANCE);

    public static final a_2 searchIconContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1210748730, false, SearchIconLambda.INSTANCE);

    public static final a_2 titleContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-78911751, false, SettingsTitleLambda.INSTANCE);
}
