/*
 * Builds the map screen for a navigation destination as a three-argument composable callback. Each
 * call checks that the back-stack entry is non-null, wraps the captured controller in a fresh
 * MapNavigatorImpl and renders MapScreen with it. The call then returns Unit.INSTANCE.
 */
package app.navigation.actions;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import app.map.screen.MapScreenKt;

import navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import runtime.Composer;

import stdlib.Unit;

public final class OpenDetailAction extends Lambda implements Function3 {
    public final NavController $navController;

    public OpenDetailAction(NavHostController navHostController) {
        super(3);
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        MapScreenKt.MapScreen(new MapNavigatorImpl(this.$navController), composer, 8);
        return Unit.INSTANCE;
    }
}
