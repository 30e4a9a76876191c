/*
 * Navigation targets the More screen calls, plus the state MoreScreen reads through StateProvider.
 */
package app.more;

import app.ui.state.StateProvider;

public interface MoreNavigator extends StateProvider {
    void navigateBack();

    void openAlerts();

    void openFeedback();

    void openLanguage();

    void openLegalDetails();

    void openReport();

    void openSettings();
}
