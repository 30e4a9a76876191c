/*
 * Three-argument function of a back stack entry, a Composer and an int that renders MapScreen,
 * building a new MapNavigatorImpl on each call around the controller captured at construction.
 */
package app.navigation.bridge;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.map.screen.MapScreenKt;
import app.navigation.actions.MapNavigatorImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the "map" route: the results map, navigating through a MapNavigatorImpl over the
 * stored controller (as the "map.address" content does).
 */
public final class MapScreenRoute extends Lambda implements Function3 {
    public final NavController navController;

    public MapScreenRoute(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The entry is only null-checked and the int is unboxed and dropped, so MapScreen gets
        // just the navigator, the Composer and the fixed 8; a non-Number third argument throws
        // ClassCastException.
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        MapScreenKt.MapScreen(new MapNavigatorImpl(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
