/*
 * Navigation destination content that shows the detail screen for a search alert. It reads the
 * alertId string from the back-stack entry's arguments. It passes that id, the context and the nav
 * controller to a DetailReturnDestination, which the detail screen uses for its navigation.
 */
package app.searchalert.navigation;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import detail.presentation.DetailScreenKt;

import in.BaseActivity;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class AlertDetailScreen extends Lambda implements Function3 {
    public final Context context;
    public final NavController navController;

    public AlertDetailScreen(BaseActivity baseActivity, NavHostController navHostController) {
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
        BaseBundle arguments = entry.getArguments();
        // A missing arguments bundle or a missing key both give null; returnToDetail then goes to
        // the alerts route instead of the results.
        String alertId = arguments != null ? arguments.getString("alertId") : null;
        DetailScreenKt.DetailScreen(new DetailReturnDestination(this.context, this.navController, alertId), composer, 8);
        return Unit.INSTANCE;
    }
}
