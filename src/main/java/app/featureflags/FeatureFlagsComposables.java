package app.featureflags;

import x1.a_2;

/**
 * Shared content holders, each wrapping one singleton lambda so every use reuses the same
 * instance.
 */
public final class FeatureFlagsComposables {

    public static final a_2 backIconContent = new a_2(-2026782376, BackIconLambda.INSTANCE, false);

    public static final a_2 searchIconContent = new a_2(-1210748730, SearchIconLambda.INSTANCE, false);

    public static final a_2 titleContent = new a_2(-78911751, SettingsTitleLambda.INSTANCE, false);
}
