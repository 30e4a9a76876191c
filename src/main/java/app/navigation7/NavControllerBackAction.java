/*
 * Adapts a NavController to two back-navigation callback interfaces, so both perform and onBack
 * pop one entry off the controller's back stack. The controller is checked non-null when the
 * object is built and is kept for its whole lifetime.
 */
package app.navigation7;

import kotlin.jvm.internal.Intrinsics;

import detail.presentation.WebViewContract;

import app.featureflags.BackAction;

import androidx.navigation.NavController;

public final class NavControllerBackAction implements WebViewContract, BackAction {
    public final NavController navController;

    public NavControllerBackAction(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void perform() {
        this.navController.popBackStack();
    }

    @Override
    public final void onBack() {
        this.navController.popBackStack();
    }
}
