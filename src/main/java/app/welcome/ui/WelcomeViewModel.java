package app.welcome.ui;

import androidx.lifecycle.ViewModel;

import androidx.datastore.preferences.core.Preferences;

/**
 * Holds only the preferences. WelcomeRoute writes the welcome flag through them.
 */
public final class WelcomeViewModel extends ViewModel {
    public final Preferences preferences;

    public WelcomeViewModel(Preferences preferences) {
        this.preferences = preferences;
    }
}
