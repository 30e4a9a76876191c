/*
 * Serves both the language and the settings navigator interfaces with one back action that pops
 * the wrapped controller's stack; it keeps no other state.
 */
package navigation.routes;

import kotlin.jvm.internal.Intrinsics;

import language.screen.LanguageNavigator;

import app.settings.Navigator;

import androidx.navigation.NavController;

public final class NavControllerBackHandler implements LanguageNavigator, Navigator {
    public final NavController navController;

    public NavControllerBackHandler(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateBack() {
        this.navController.popBackStack();
    }
}
