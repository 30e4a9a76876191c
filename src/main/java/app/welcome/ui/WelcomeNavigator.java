/*
 * Callback that WelcomeRoute calls after it stores that the welcome screen was seen.
 */
package app.welcome.ui;

public interface WelcomeNavigator {
    void proceed();
}
