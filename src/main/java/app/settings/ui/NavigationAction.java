package app.settings.ui;

/**
 * What the device token screen asks of navigation: going back.
 */
public interface NavigationAction {
    void navigateBack();
}
