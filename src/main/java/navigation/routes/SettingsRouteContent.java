/*
 * Adapts the navigation host's three-argument route callback into a call to the settings screen,
 * using the back stack entry only for a null check.
 */
package navigation.routes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.settings.SettingsScreens;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/**
 * Route body for the settings screen; back goes through a fresh NavControllerBackHandler over the
 * shared controller.
 */
public final class SettingsRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        NavBackStackEntry it = (NavBackStackEntry) arg0;
        Composer $composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // A null entry throws here, before any settings UI is composed.
        Intrinsics.checkNotNullParameter(it, "it");
        SettingsScreens.settingsScreen(new NavControllerBackHandler(this.navController), $composer, 8);
        return Unit.INSTANCE;
    }

    public SettingsRouteContent(NavHostController navController) {
        // Arity 3 matches the entry, composer and number that invoke casts its arguments into.
        super(3);
        this.navController = navController;
    }
}
