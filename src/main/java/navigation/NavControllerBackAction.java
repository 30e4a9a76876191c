/*
 * BackAction that pops the top destination from the given NavController. A null controller throws
 * when the action is constructed.
 */
package navigation;

import app.featureflags.BackAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class NavControllerBackAction implements BackAction {
    public final NavController navController;

    public NavControllerBackAction(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onBack() {
        // The boolean result is ignored, so when there is nothing to pop this call simply does
        // nothing further.
        this.navController.popBackStack();
    }
}
