/*
 * Callbacks for the search alert list screen. It detects a return from the result screen by taking
 * the "IsBackFromSearchAlertResult" flag that SearchAlertDetailNavigator.navigateBack stores. It
 * also opens the filter, and opens the result screen for one alert id passed in a bundle.
 */
package app.searchalert2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.NavigationExtensions;

import kotlin.jvm.internal.Intrinsics;

import searchalert.presentation.alert.AlertScreenCallbacks;

import kotlin.Pair;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class SearchAlertNavigator implements AlertScreenCallbacks {
    public final NavController navController;

    public SearchAlertNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public boolean isReturningFromSearchAlert() {
        SavedStateHandle handle;
        Boolean returning = null;
        NavBackStackEntry backStackEntry = this.navController.getCurrentBackStackEntry();
        if (backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
            // The flag is read through consumeSavedState on the current entry's handle.
            returning = (Boolean) NavigationExtensions.consumeSavedState(handle, "IsBackFromSearchAlertResult");
        }
        // A missing entry, handle or flag all resolve to false.
        if (returning != null) {
            return returning.booleanValue();
        }
        return false;
    }

    @Override
    public void openFilter() {
        NavigationExtensions.navigateOrPop(this.navController, "filter");
    }

    @Override
    public void openSearchAlertResult(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id travels under this fully qualified key to the "searchAlertsResult" route.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("group.swissmarketplace.searchalert.presentation.result.KEY_SEARCH_ALERT_KEY_ID", id));
        NavigationExtensions.navigateToUri$default(this.navController, "searchAlertsResult", bundle, 12);
    }
}
