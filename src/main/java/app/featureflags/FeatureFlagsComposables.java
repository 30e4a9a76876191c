/*
 * Holds one shared ComposableLambdaImpl for each piece of static top bar content, each with its
 * own fixed key. This means the wrappers around the back icon, search icon and title lambdas are
 * built once and reused.
 */
package app.featureflags;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FeatureFlagsComposables {

    public static final ComposableLambdaImpl backIconContent = new ComposableLambdaImpl(-2026782376, false, BackIconLambda.INSTANCE);

    public static final ComposableLambdaImpl searchIconContent = new ComposableLambdaImpl(-1210748730, false, SearchIconLambda.INSTANCE);

    public static final ComposableLambdaImpl titleContent = new ComposableLambdaImpl(-78911751, false, SettingsTitleLambda.INSTANCE);
}
