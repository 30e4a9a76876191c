/*
 * Navigation destination content that shows the search-alert result list screen. It gives that
 * screen a SearchAlertDetailNavigator over the stored nav controller so it can navigate onward.
 * The back-stack entry is only null-checked and its arguments are not read.
 */
package app.searchalert.navigation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.searchalert2.SearchAlertDetailNavigator;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import searchalert.result.SearchAlertResultListScreenKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class SearchAlertsListScreen extends Lambda implements Function3 {
    public final NavController navController;

    public SearchAlertsListScreen(NavHostController navHostController) {
        super(3);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // The navigator is created anew on each invocation of this block.
        SearchAlertResultListScreenKt.SearchAlertResultScreen(new SearchAlertDetailNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
