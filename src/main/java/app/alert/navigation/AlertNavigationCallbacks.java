/*
 * Navigation side of the create-alert sheet: each callback closes the sheet by popping the back
 * stack, and the create path first writes the flag "AlertCreationStatus" = true into the entry
 * below, where the screen underneath can read it from its saved state.
 */
package app.alert.navigation;

import androidx.lifecycle.SavedStateHandle;

import app.createalert.ui.CreateAlertSheetCallbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class AlertNavigationCallbacks implements CreateAlertSheetCallbacks {
    public final NavController navController;

    public AlertNavigationCallbacks(NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
    }

    @Override
    public final void onDismissRequest() {
        this.navController.popBackStack();
    }

    @Override
    public final void onCreateClick() {
        NavController navController2 = this.navController;
        // Hand the creation result back through the entry's saved state before closing
        NavBackStackEntry backStackEntry = navController2.getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            if (savedState != null) {
                savedState.set("AlertCreationStatus", Boolean.TRUE);
            }
        }
        // The pop comes last because the previous entry is looked up while the sheet is still on
        // top; with no previous entry or no saved state, it only pops.
        navController2.popBackStack();
    }
}
