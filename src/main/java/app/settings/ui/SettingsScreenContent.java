package app.settings.ui;

public final class SettingsScreenContent {
    /**
     * Shared content lambdas, created once at class load and reused on every composition.
     */
    public static final x1.a_2 notificationsTitle = new x1.a_2(365834295, NotificationsTitleContent.INSTANCE, false);
    public static final x1.a_2 backIcon = new x1.a_2(-744687304, BackIconContent.INSTANCE, false);
}
