/*
 * Holds the WelcomePreferencesStore given to its constructor. WelcomeRoute writes the welcome flag
 * through it.
 */
package app.welcome.ui;

import androidx.lifecycle.ViewModel;

import ew.WelcomePreferencesStore;

public final class WelcomeViewModel extends ViewModel {
    public final WelcomePreferencesStore preferences;

    public WelcomeViewModel(WelcomePreferencesStore preferences) {
        this.preferences = preferences;
    }
}
