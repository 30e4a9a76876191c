/*
 * Maps the SnackbarHost callbacks onto the search flow's navigation: three callbacks move the held
 * NavController to a fixed route, and one closes the activity's task. The controller and activity
 * come from the constructor and are never reassigned, so every callback acts on the same pair.
 */
package app.navigation4;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.navigation.NavigationExtensions;

import app.snackbar.api.SnackbarHost;

import kotlin.jvm.internal.Intrinsics;

import listing.OfferType;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.navigation.NavController;

public final class SearchFlowNavigator implements SnackbarHost {
    public final Activity activity;
    public final NavController navController;

    public SearchFlowNavigator(NavController navController, ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.activity = componentActivity;
    }

    @Override // app.snackbar.api.SnackbarHost
    public final void onShown() {
        // finishAffinity closes this activity together with the activities beneath it in the task
        // that share its affinity, ending the whole flow rather than one screen.
        activity.finishAffinity();
    }

    @Override // app.snackbar.api.SnackbarHost
    public final void show(OfferType offerType) {
        // A null offer type still yields a "type" entry whose value is null, so the locationInput
        // destination always gets the key; this is the only route here that is given arguments.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("type", offerType != null ? offerType.apiValue : null)});
        NavigationExtensions.navigateToUri$default(this.navController, "locationInput", bundle, 12);
    }

    @Override // app.snackbar.api.SnackbarHost
    public final void dismiss() {
        NavigationExtensions.navigateToUri$default(this.navController, "lastSearch", null, 14);
    }

    @Override // app.snackbar.api.SnackbarHost
    public final void onHidden() {
        NavigationExtensions.navigateToUri$default(this.navController, "resultList", null, 14);
    }
}
