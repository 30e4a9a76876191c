package navigation2;

import dx.Intrinsics;
import app.settings.ui.NavigationAction;
import v5.j_2;

/**
 * Exposes the controller to the screen only through NavigationAction.
 */
public final class NavigateBackAction implements NavigationAction {
    public final j_2 navController;

    public NavigateBackAction(j_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public final void onBack() {
        this.navController.s();
    }
}
