/*
 * Turns the search-alert callbacks into navigation on one controller, which is fixed at
 * construction and must not be null.
 */
package bridatro;

import app.navigation.NavigationExtensions;

import app.search.ui.SearchAlertListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class NavigationActions implements SearchAlertListener {
    public final NavController navController;

    public NavigationActions(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onOpenSearch() {
        NavController navController = this.navController;
        // The current entry is popped before navigating to "resultList", so the results take this
        // screen's place instead of stacking on top of it.
        navController.popBackStack();
        NavigationExtensions.navigateToUri$default(navController, "resultList", null, 14);
    }

    @Override
    public final void onConfirm() {
        // Confirming only pops the current entry and navigates nowhere new.
        this.navController.popBackStack();
    }
}
