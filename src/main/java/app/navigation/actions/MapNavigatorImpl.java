/*
 * Drives map-screen navigation through a NavController. showDetail pushes the "detail" destination
 * with the bundle stored under the key "DetailBundle", and dismissDetail pops the back stack.
 * awaitDetailResult reads a DetailReturnBundle from the current back-stack entry's saved state.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.core.os.BundleKt;

import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import kotlin.jvm.internal.Intrinsics;

import app.map.screen.MapNavigator;

import app.navigation.NavigationExtensions;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Pair;

public final class MapNavigatorImpl implements MapNavigator {
    public final NavController navController;

    /**
     * A null controller is rejected at construction, so the methods below use it without further
     * checks.
     */
    public MapNavigatorImpl(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void dismissDetail() {
        this.navController.popBackStack();
    }

    @Override
    public final DetailReturnBundle awaitDetailResult() {
        // This does not wait. It returns whatever is stored under "DetailReturnBundle" right now.
        // It returns null when there is no current entry, no saved state handle, or no value under
        // that key.
        NavBackStackEntry entry = this.navController.getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
            if (savedStateHandle != null) {
                return (DetailReturnBundle) savedStateHandle.get("DetailReturnBundle");
            }
            return null;
        }
        return null;
    }

    @Override
    public final void showDetail(DetailBundle detailBundle) {
        Intrinsics.checkNotNullParameter(detailBundle, "detailBundle");
        // The detail bundle travels as a single argument keyed "DetailBundle", the key the detail
        // destination must read it back with.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("DetailBundle", detailBundle));
        NavigationExtensions.navigateToUri$default(this.navController, "detail", bundle, 12);
    }
}
