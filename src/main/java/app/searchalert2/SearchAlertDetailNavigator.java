package app.searchalert2;

import android.os.Bundle;

import androidx.lifecycle.c0_2;

import app.navigation.NavigationExtensions;

import dx.Intrinsics;

import group.swissmarketplace.core.model.navigation.DetailBundle;
import group.swissmarketplace.core.model.navigation.DetailReturnBundle;

import kotlin.Pair;

import searchalert.result.SearchAlertResultNavigator;

import v5.h_2;
import v5.j_2;

public final class SearchAlertDetailNavigator implements SearchAlertResultNavigator {
    public final j_2 navController;

    public SearchAlertDetailNavigator(j_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public DetailReturnBundle getDetailReturnBundle() {
        c0_2 handle;
        h_2 backStackEntry = this.navController.f();
        if (backStackEntry != null && (handle = backStackEntry.a()) != null) {
            return (DetailReturnBundle) handle.b("DetailReturnBundle");
        }
        return null;
    }

    @Override
    public void navigateBack() {
        j_2 navController = this.navController;
        navController.s();
        NavigationExtensions.navigateOrPop(navController, "searchAlerts");
        h_2 backStackEntry = navController.f();
        if (backStackEntry != null) {
            c0_2 handle = backStackEntry.a();
            if (handle != null) {
                handle.d(Boolean.TRUE, "IsBackFromSearchAlertResult");
            }
        }
    }

    @Override
    public void openDetail(DetailBundle detailBundle) {
        Bundle bundle = s4.d_2.a(new Pair<>("DetailBundle", detailBundle));
        NavigationExtensions.navigateToUri(this.navController, "detail", bundle, 12);
    }

    @Override
    public void openMap(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
    }

    @Override
    public void openFavourites() {
        NavigationExtensions.navigateToUri(this.navController, "favourite", null, 14);
    }
}
