/*
 * Holds the two composable lambdas used by the settings top bar. Each wraps its singleton content
 * under a fixed key, so every composition shares the same instances.
 */
package app.settings.ui;

public final class SettingsScreenContent {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl notificationsTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(365834295, false, NotificationsTitleContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-744687304, false, BackIconContent.INSTANCE);
}
