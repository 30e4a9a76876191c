/*
 * Navigator for the search alert result screen. Reading a returned detail bundle and sending a
 * return flag both go through the SavedStateHandle of the current back stack entry. navigateBack
 * leaves "IsBackFromSearchAlertResult" set to true for
 * SearchAlertNavigator.isReturningFromSearchAlert to read. openDetail and openFavourites navigate
 * by route name.
 */
package app.searchalert2;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.navigation.NavigationExtensions;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import kotlin.Pair;

import searchalert.result.SearchAlertNavigator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class SearchAlertDetailNavigator implements SearchAlertNavigator {
    public final NavController navController;

    public SearchAlertDetailNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public DetailReturnBundle getDetailReturnBundle() {
        SavedStateHandle handle;
        NavBackStackEntry backStackEntry = this.navController.getCurrentBackStackEntry();
        // With no current entry or no handle the result is null. A missing "DetailReturnBundle"
        // key also yields whatever handle.get returns for absent keys.
        if (backStackEntry != null && (handle = backStackEntry.getSavedStateHandle()) != null) {
            return (DetailReturnBundle) handle.get("DetailReturnBundle");
        }
        return null;
    }

    @Override
    public void navigateBack() {
        NavController navController = this.navController;
        // The pop must happen first so that navigateOrPop, and the flag write below, act on the
        // entry beneath the result screen.
        navController.popBackStack();
        NavigationExtensions.navigateOrPop(navController, "searchAlerts");
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle handle = backStackEntry.getSavedStateHandle();
            if (handle != null) {
                // The flag is set on the entry that is current after navigation, which is the one
                // the alert list screen reads.
                handle.set("IsBackFromSearchAlertResult", Boolean.TRUE);
            }
        }
    }

    @Override
    public void openDetail(DetailBundle detailBundle) {
        // The bundle is passed under the key "DetailBundle" to the "detail" route.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("DetailBundle", detailBundle));
        NavigationExtensions.navigateToUri$default(this.navController, "detail", bundle, 12);
    }

    @Override
    public void openMap(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
    }

    @Override
    public void openFavourites() {
        NavigationExtensions.navigateToUri$default(this.navController, "favourite", null, 14);
    }
}
