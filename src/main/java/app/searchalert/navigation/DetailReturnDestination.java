/*
 * Navigator handed to the alert detail screen that replaces what happens on a return from a
 * detail. It pops the current entry, then opens the search-alert results for the remembered alert
 * id. If no id was given, it goes to the search-alerts route instead. All other navigation comes
 * from AppNavigator.
 */
package app.searchalert.navigation;

import android.content.Context;

import app.navigation.NavigationExtensions;

import app.navigation2.AppNavigator;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.navigation.NavController;

public final class DetailReturnDestination extends AppNavigator {
    /**
     * The id may be null; it decides which route returnToDetail opens.
     */
    public final String alertId;
    public final NavController navController2;

    public DetailReturnDestination(Context context, NavController navController, String alertId) {
        super(context, navController);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController2 = navController;
        this.alertId = alertId;
    }

    @Override
    public final void returnToDetail(DetailReturnBundle detailReturnBundle) {
        NavController navController = this.navController2;
        // Popping first removes the current entry, so the next destination is not stacked on top
        // of it.
        navController.popBackStack();
        String alertId = this.alertId;
        // With an id, the id is sent in a bundle to the results route; without one, navigateOrPop
        // handles the search-alerts route.
        if (alertId != null) {
            NavigationExtensions.navigateToUri$default(navController, "searchAlertsResult", BundleKt.bundleOf(new Pair<>("group.swissmarketplace.searchalert.presentation.result.KEY_SEARCH_ALERT_KEY_ID", alertId)), 12);
        } else {
            NavigationExtensions.navigateOrPop(navController, "searchAlerts");
        }
    }
}
