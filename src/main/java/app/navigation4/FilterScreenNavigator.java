/*
 * Carries out the filter screen's navigation requests on one NavController supplied at
 * construction: going back is a plain navigateUp, while opening the filter is a two-step replace
 * of the current screen.
 */
package app.navigation4;

import app.location.presentation.FilterScreenListener;

import app.navigation.NavigationExtensions;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class FilterScreenNavigator implements FilterScreenListener {
    public final NavController navController;

    public FilterScreenNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // app.location.presentation.FilterScreenListener
    public final void navigateBack() {
        this.navController.navigateUp();
    }

    @Override // app.location.presentation.FilterScreenListener
    public final void openFilter() {
        NavController navController = this.navController;
        // Popping first means the "filter" route replaces the current entry instead of stacking on
        // top of it, so going back skips the screen that opened it.
        navController.popBackStack();
        NavigationExtensions.navigateToUri$default(navController, "filter", null, 14);
    }
}
