/*
 * Composable content for the search alert result route. On each invocation it renders
 * SearchAlertResultScreen with a fresh SearchAlertDetailNavigator wrapping the stored controller.
 */
package app.searchalert2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import searchalert.result.SearchAlertResultListScreenKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class SearchAlertsScreenContent extends Lambda implements Function3 {
    public final NavController navController;

    public SearchAlertsScreenContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator is rebuilt on each call. Its only state is the controller, so every
        // instance navigates identically.
        SearchAlertResultListScreenKt.SearchAlertResultScreen(new SearchAlertDetailNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
