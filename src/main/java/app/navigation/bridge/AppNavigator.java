/*
 * Implements ListingNavigator by turning each request into a navigation on the one NavController
 * passed in. openDetail, openNote and showListingOnMap go to the "detail", "note" and
 * "map.address" routes through navigateToUri$default, with their arguments packed into a Bundle.
 * openFilter goes through navigateOrPop and carries no arguments. getDetailReturnBundle reads a
 * value back from the saved state of whichever back stack entry is current when it is called.
 */
package app.navigation.bridge;

import androidx.lifecycle.SavedStateHandle;

import app.detail.ListingNavigator;
import app.navigation.NavigationExtensions;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class AppNavigator implements ListingNavigator {
    public final NavController navController;

    public AppNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void openDetail(DetailBundle detailBundle) {
        NavigationExtensions.navigateToUri$default(this.navController, "detail", BundleKt.bundleOf(new Pair("DetailBundle", detailBundle)), 12);
    }

    @Override
    public final void openNote(NoteBundle noteBundle) {
        NavigationExtensions.navigateToUri$default(this.navController, "note", BundleKt.bundleOf(new Pair("NoteBundle", noteBundle)), 12);
    }

    @Override
    public final void showListingOnMap(String str, LatLon latLon) {
        Intrinsics.checkNotNullParameter(str, "address");
        // Only the address is null-checked; a null latLon is still put into the Bundle under
        // "location".
        NavigationExtensions.navigateToUri$default(this.navController, "map.address", BundleKt.bundleOf(new Pair("address", str), new Pair("location", latLon)), 12);
    }

    @Override
    public final void openFilter() {
        NavigationExtensions.navigateOrPop(this.navController, "filter");
    }

    @Override
    public final DetailReturnBundle getDetailReturnBundle() {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry entry = this.navController.getCurrentBackStackEntry();
        // Returns null when there is no current entry and also when its SavedStateHandle holds
        // nothing under "DetailReturnBundle"; a value of another type there makes the cast throw
        // ClassCastException.
        if (entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null) {
            return null;
        }
        return (DetailReturnBundle) savedStateHandle.get("DetailReturnBundle");
    }
}
