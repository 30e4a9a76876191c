package language.screen;

/**
 * What the language screen asks of navigation: going back.
 */
public interface LanguageNavigator {
    void navigateBack();
}
