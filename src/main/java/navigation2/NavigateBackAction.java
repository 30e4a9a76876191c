/*
 * NavigationAction that goes back by popping the NavController's back stack. The controller is
 * null-checked at construction.
 */
package navigation2;

import kotlin.jvm.internal.Intrinsics;
import app.settings.ui.NavigationAction;
import androidx.navigation.NavController;

public final class NavigateBackAction implements NavigationAction {
    public final NavController navController;

    public NavigateBackAction(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * popBackStack returns false when nothing was popped, and that result is ignored here.
     */
    @Override
    public final void navigateBack() {
        this.navController.popBackStack();
    }
}
