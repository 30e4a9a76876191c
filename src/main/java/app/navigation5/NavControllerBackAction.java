/*
 * Adapts a NavController to BackAction, so a back request from the settings screen goes to the
 * controller stored at construction.
 */
package app.navigation5;

import app.settings.BackAction;

import jvm.Intrinsics;

import navigation.NavController;

public final class NavControllerBackAction implements BackAction {
    public final NavController navController;

    public NavControllerBackAction(NavController navController) {
        Intrinsics.h(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onBack() {
        this.navController.s();
    }
}
