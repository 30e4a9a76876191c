/*
 * Routes the actions of the more menu. Back pops the stack, and each open method navigates to a
 * fixed route string through NavigationExtensions. getState reads a result the feedback screen
 * stored in the current back stack entry's saved state, and falls back to Undefined when there is
 * none.
 */
package navigation.routes;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.more.MoreNavigator;

import app.navigation.NavigationExtensions;

import app.ui.state.OperationState;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class SettingsNavigator implements MoreNavigator {
    public final NavController navController;

    public SettingsNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateBack() {
        this.navController.popBackStack();
    }

    @Override
    public void openSettings() {
        NavigationExtensions.navigateToUri$default(this.navController, "settings", null, 14);
    }

    @Override
    public void openAlerts() {
        NavigationExtensions.navigateToUri$default(this.navController, "notifications", null, 14);
    }

    @Override
    public void openReport() {
        // openReport navigates to the featureFlags route, not to a route named after reports.
        NavigationExtensions.navigateToUri$default(this.navController, "featureFlags", null, 14);
    }

    @Override
    public void openFeedback() {
        // The feedback route is the one whose result getState later reads under
        // feedback_screen_result.
        NavigationExtensions.navigateToUri$default(this.navController, "more.feedback", null, 14);
    }

    @Override
    public void openLanguage() {
        NavigationExtensions.navigateToUri$default(this.navController, "language", null, 14);
    }

    @Override
    public void openLegalDetails() {
        NavigationExtensions.navigateToUri$default(this.navController, "legal", null, 14);
    }

    @Override
    public OperationState getState() {
        // result left by the feedback screen, or Undefined when there is none
        OperationState state;
        // With no current back stack entry, there is nowhere to read a result from, so the method
        // falls through to Undefined.
        NavBackStackEntry currentEntry = this.navController.getCurrentBackStackEntry();
        if (currentEntry != null) {
            SavedStateHandle savedStateHandle = currentEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The value stored under feedback_screen_result is cast to OperationState, so a
                // value of another type would throw ClassCastException here.
                state = (OperationState) NavigationExtensions.consumeSavedState(savedStateHandle, "feedback_screen_result");
                if (state != null) {
                    return state;
                }
            }
        }
        // Undefined covers all three empty cases: no current entry, no saved state handle, or no
        // stored result.
        state = OperationState.Undefined;
        return state;
    }
}
