/*
 * Three-argument lambda that serves as a navigation destination body: given the back stack entry,
 * the composer and a flags int, it renders CreateAlertScreen wired to an AlertNavigationCallbacks
 * that holds the same controller.
 */
package app.alert.navigation;

import app.createalert.ui.CreateAlertScreenKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class CreateAlertAction extends Lambda implements Function3 {
    public final NavController navController;

    public CreateAlertAction(NavHostController navControllerImpl) {
        super(3);
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // A new callbacks object is built on each invocation; the entry is only null-checked, and
        // the incoming flags are dropped in favour of the fixed 8.
        CreateAlertScreenKt.CreateAlertScreen(new AlertNavigationCallbacks(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
