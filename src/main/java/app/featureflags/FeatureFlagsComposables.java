package app.featureflags;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared content holders, each wrapping one singleton lambda so every use reuses the same
 * instance.
 */
public final class FeatureFlagsComposables {

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(-2026782376, BackIconLambda.INSTANCE, false);

    public static final ComposableLambdaImpl searchIconContent = new ComposableLambdaImpl(-1210748730, SearchIconLambda.INSTANCE, false);

    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-78911751, SettingsTitleLambda.INSTANCE, false);
}
