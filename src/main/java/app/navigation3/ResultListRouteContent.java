/*
 * Composable content for the result list route. Each call wraps the host's NavController in a
 * fresh DetailNavigator and hands it to ResultListScreenContent, so that screen's events drive
 * navigation.
 */
package app.navigation3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import results.presentation.ResultListScreenKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class ResultListRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    public ResultListRouteContent(NavHostController navHostController) {
        super(3);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        ResultListScreenKt.ResultListScreenContent(new DetailNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
