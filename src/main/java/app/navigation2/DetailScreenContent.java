/*
 * Composable body for the detail destination. When invoked with a back stack entry, a Composer and
 * an int, it checks that the entry is non-null, wraps the stored activity and NavController in a
 * new AppNavigator and renders DetailScreen with it.
 */
package app.navigation2;

import android.content.Context;

import kotlin.jvm.functions.Function3;

import detail.presentation.DetailScreenKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import in.BaseActivity;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class DetailScreenContent extends Lambda implements Function3 {

    public final Context context;
    public final NavController navController;

    public DetailScreenContent(BaseActivity activity, NavHostController navController) {
        super(3);
        this.context = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh AppNavigator per invocation holds only these two references; screen results live
        // in the back stack entries, not in the navigator.
        DetailScreenKt.DetailScreen(new AppNavigator(this.context, this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
