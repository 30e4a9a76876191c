package bridatro;

import app.navigation.NavigationExtensions;

import app.search.ui.SearchAlertListener;

import kotlin.jvm.internal.Intrinsics;

import v5.j_2;

public final class NavigationActions implements SearchAlertListener {
    public final j_2 navController;

    public NavigationActions(j_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onShowResults() {
        j_2 navController = this.navController;
        navController.s();
        NavigationExtensions.navigate(navController, "resultList", null, 14);
    }

    @Override
    public final void onConfirm() {
        this.navController.s();
    }
}
