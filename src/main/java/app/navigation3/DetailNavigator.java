/*
 * Implements DetailView by turning each screen event into a move on one NavController. Forward
 * moves go through NavigationExtensions.navigateToUri$default or navigate with a route string, and
 * back moves pop the stack. Results handed back from other screens are read from, or removed from,
 * the SavedStateHandle of the current back-stack entry. They therefore only reflect the entry that
 * is on top when the call is made.
 */
package app.navigation3;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationExtensions;
import app.ui.state.OperationState;

import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import kotlin.Pair;

import results.presentation.DetailView;

import androidx.core.os.BundleKt;

import kotlin.text.StringsKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class DetailNavigator implements DetailView {
    /**
     * Every method uses this controller and acts on whatever back stack it holds at the moment of
     * the call.
     */
    public final NavController navController;

    public DetailNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void refresh() {
        // Goes to the "createAlert" route with no arguments; showDetail and showLocation, which
        // pass a bundle, use 12 in place of 14 for the trailing argument.
        NavigationExtensions.navigateToUri$default(this.navController, "createAlert", null, 14);
    }

    @Override
    public final Boolean isResultPending() {
        // Returns the Boolean stored under "AlertCreationStatus" in the top entry's saved state.
        // It returns null when there is no current entry or nothing is stored under that key;
        // clearResult removes the same key.
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                return (Boolean) savedStateHandle.get("AlertCreationStatus");
            }
        }
        return null;
    }

    @Override
    public final void onClose() {
        NavigationExtensions.navigateToUri$default(this.navController, "favourite", null, 14);
    }

    @Override
    public final void onRetry() {
        // Retry is a plain back navigation, identical to onBackPressed.
        onBackPressed();
    }

    @Override
    public final void clearResult() {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
            savedStateHandle.remove("AlertCreationStatus");
        }
    }

    @Override
    public final DetailReturnBundle getReturnBundle() {
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                return (DetailReturnBundle) savedStateHandle.get("DetailReturnBundle");
            }
        }
        return null;
    }

    @Override
    public final OperationState getState() {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry currentBackStackEntry = this.navController.getCurrentBackStackEntry();
        if (currentBackStackEntry != null && (savedStateHandle = currentBackStackEntry.getSavedStateHandle()) != null) {
            // The "feedback_screen_result" value is read through consumeSavedState rather than a
            // plain get. A missing entry and a missing value both map to OperationState.Undefined,
            // so callers never see null.
            OperationState operationState = (OperationState) NavigationExtensions.consumeSavedState(savedStateHandle, "feedback_screen_result");
            return operationState == null ? OperationState.Undefined : operationState;
        }
        return OperationState.Undefined;
    }

    @Override
    public final void navigateToSurvey(Float f) {
        NavController navController = this.navController;
        // Fills the {rating} placeholder with the float's string form, e.g. 4.5f gives
        // "survey/4.5", and a null rating gives "survey/0"; the false argument keeps the
        // replacement case-sensitive.
        navController.navigate(StringsKt.replace("survey/{rating}", "{rating}", String.valueOf(f != null ? f : "0"), false), null, null);
    }

    @Override
    public final void onBackPressed() {
        this.navController.popBackStack();
    }

    @Override
    public final void showDetail(DetailBundle detailBundle) {
        // The DetailBundle travels under the "DetailBundle" key of a new Bundle.
        NavigationExtensions.navigateToUri$default(this.navController, "detail", BundleKt.bundleOf(new Pair<>("DetailBundle", detailBundle)), 12);
    }

    @Override
    public final void onMapReady() {
        NavigationExtensions.navigateToUri$default(this.navController, "map", null, 14);
    }

    @Override
    public final void showLocation(String str, LatLon latLon) {
        // Only the address is null-checked; latLon is not checked and goes into the bundle as
        // given under "location", beside "address".
        Intrinsics.checkNotNullParameter(str, "address");
        NavigationExtensions.navigateToUri$default(this.navController, "map.address", BundleKt.bundleOf(new Pair<>("location", latLon), new Pair<>("address", str)), 12);
    }
}
