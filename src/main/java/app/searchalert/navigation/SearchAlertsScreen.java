/*
 * Navigation destination content that shows the detail screen with a plain AppNavigator.
 * AlertDetailScreen passes a DetailReturnDestination instead, so returning from a detail here uses
 * AppNavigator's own behaviour rather than the alert-specific pop and redirect. The entry's
 * arguments are not read.
 */
package app.searchalert.navigation;

import android.content.Context;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import detail.presentation.DetailScreenKt;

import app.navigation2.AppNavigator;

import in.BaseActivity;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class SearchAlertsScreen extends Lambda implements Function3 {
    public final Context context;
    public final NavController navController;

    public SearchAlertsScreen(BaseActivity baseActivity, NavHostController navHostController) {
        super(3);
        this.context = baseActivity;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        DetailScreenKt.DetailScreen(new AppNavigator(this.context, this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
