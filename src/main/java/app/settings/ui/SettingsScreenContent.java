package app.settings.ui;

public final class SettingsScreenContent {
    /**
     * Shared content lambdas, created once at class load and reused on every composition.
     */
    public static final x1.a_2 notificationsTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(365834295, false, NotificationsTitleContent.INSTANCE);
    public static final x1.a_2 backIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-744687304, false, BackIconContent.INSTANCE);
}
