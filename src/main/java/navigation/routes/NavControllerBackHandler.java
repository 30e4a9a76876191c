package navigation.routes;

import kotlin.jvm.internal.Intrinsics;

import language.screen.LanguageNavigator;

import v5.j_2;

/**
 * Adapts the nav controller to the language screen's navigator; a null controller fails
 * construction.
 */
public final class NavControllerBackHandler implements LanguageNavigator {
    public final j_2 navController;

    public NavControllerBackHandler(j_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateBack() {
        this.navController.s();
    }
}
