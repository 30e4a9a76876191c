package app.searchalert2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert.presentation.alert.SearchAlertScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/**
 * Destination body that shows SearchAlertScreen with a navigator bound to the captured controller.
 */
public final class FilterScreenContent extends Lambda implements Function3 {
    public final NavController navController;

    public FilterScreenContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // A new navigator is built on each invocation and holds only the controller.
        SearchAlertScreenKt.SearchAlertScreen(new SearchAlertNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
