/*
 * Composable body for the language route: each call wraps the stored controller in a fresh
 * NavControllerBackHandler and renders the language screen with it.
 */
package navigation.routes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import language.screen.LanguageScreenHost;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class NavigationRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        NavBackStackEntry it = (NavBackStackEntry) arg0;
        Composer $composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // The entry is only null-checked and is not used otherwise.
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageScreenHost.LanguageScreen(new NavControllerBackHandler(this.navController), $composer, 8);
        return Unit.INSTANCE;
    }

    public NavigationRouteContent(NavHostController navController) {
        // super(3) declares the three-argument shape that invoke casts into a back stack entry, a
        // composer and a number.
        super(3);
        this.navController = navController;
    }
}
