package navigation;

import app.featureflags.BackAction;

import kotlin.jvm.internal.Intrinsics;

import v5.j_2;

/**
 * Adapts the controller to BackAction. Each back press calls s() on it once.
 */
public final class NavControllerBackAction implements BackAction {
    public final j_2 navController;

    public NavControllerBackAction(j_2 navController) {
        // A null controller is rejected here, so onBack never dereferences null.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onBack() {
        this.navController.s();
    }
}
