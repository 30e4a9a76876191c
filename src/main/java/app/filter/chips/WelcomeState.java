package app.filter.chips;

import app.state.LocalsHolder;

/**
 * Shared holder whose default value comes from WelcomeStateFactory.instance.
 */
public final class WelcomeState {
    public static final LocalsHolder welcomeState = new LocalsHolder<>(WelcomeStateFactory.instance);
}
