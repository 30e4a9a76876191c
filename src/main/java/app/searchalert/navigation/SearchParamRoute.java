/*
 * Navigation destination content that shows the result list for a search parameter taken from the
 * route. It reads the searchParam string from the entry's arguments. It passes that string, with a
 * DetailNavigator over the nav controller, to ResultListScreen.
 */
package app.searchalert.navigation;

import android.os.BaseBundle;

import app.navigation3.DetailNavigator;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import results.presentation.ResultListScreenKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class SearchParamRoute extends Lambda implements Function3 {
    public final NavController navController;

    public SearchParamRoute(NavHostController navHostController) {
        super(3);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        BaseBundle arguments = entry.getArguments();
        // The parameter is null when the entry has no arguments bundle or no searchParam key, and
        // ResultListScreen receives that null as is.
        ResultListScreenKt.ResultListScreen(arguments != null ? arguments.getString("searchParam") : null, new DetailNavigator(this.navController), composer, 64);
        return Unit.INSTANCE;
    }
}
