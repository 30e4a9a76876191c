/*
 * Holds a static composition local whose default value comes from WelcomeStateFactory.
 */
package app.filter.chips;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class WelcomeState {
    public static final StaticProvidableCompositionLocal welcomeState = new StaticProvidableCompositionLocal<>(WelcomeStateFactory.instance);
}
