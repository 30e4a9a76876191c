package app.settings;

/**
 * What the settings screen asks of navigation: going back.
 */
public interface Navigator {
    void navigateBack();
}
