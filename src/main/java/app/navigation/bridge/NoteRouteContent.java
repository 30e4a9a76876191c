/*
 * Three-argument function of a back stack entry, a Composer and an int that renders NoteScreen
 * with a new BackNavigationAction, so leaving that screen runs navigateUp on the controller passed
 * in at construction.
 */
package app.navigation.bridge;

import app.favourite.presentation.NoteScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class NoteRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    public NoteRouteContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // As in MapScreenRoute, the entry is only null-checked and the int argument is unboxed and
        // ignored.
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        NoteScreenKt.NoteScreen(new BackNavigationAction(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
