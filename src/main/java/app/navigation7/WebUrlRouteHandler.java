/*
 * Renders a web-view destination. Given a back-stack entry, it reads the "url" argument and passes
 * it to WebViewHost.WebViewScreen, along with a back action that pops the host's NavController.
 * The controller comes from the constructor and is shared by every invocation, so each screen
 * shown through this route navigates back on the same stack.
 */
package app.navigation7;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import detail.presentation.WebViewHost;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class WebUrlRouteHandler extends Lambda implements Function3 {
    public final NavController navController;

    public WebUrlRouteHandler(NavHostController navHostController) {
        super(3);
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(backStackEntry, "it");

        BaseBundle baseBundle = backStackEntry.getArguments();
        // A missing arguments bundle and a missing "url" key both give null, and that null is
        // handed to the screen unchanged rather than rejected here.
        String string = baseBundle != null ? baseBundle.getString("url") : null;
        // A fresh NavControllerBackAction is built on each invocation, but every one wraps this
        // same controller.
        WebViewHost.WebViewScreen(new NavControllerBackAction(this.navController), string, composer, 8);
        return Unit.INSTANCE;
    }
}
