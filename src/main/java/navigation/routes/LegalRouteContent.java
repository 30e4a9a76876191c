/*
 * Composable body for the legal route. Each invocation builds a new LegalDocumentsNavigator from
 * the stored controller and URL opener, then renders the legal details content with that
 * navigator.
 */
package navigation.routes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.more.LegalDetailsScreenKt;

import app.browser.UrlOpener;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class LegalRouteContent extends Lambda implements Function3 {
    public final NavController navController;
    public final UrlOpener browser;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        NavBackStackEntry it = (NavBackStackEntry) arg0;
        Composer $composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // A null back stack entry throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(it, "it");
        LegalDetailsScreenKt.LegalDetailsContent(new LegalDocumentsNavigator(this.navController, this.browser), $composer, 8);
        return Unit.INSTANCE;
    }

    public LegalRouteContent(NavHostController navController, UrlOpener browser) {
        // Arity 3 matches the back stack entry, the composer and the number that invoke unpacks.
        super(3);
        this.navController = navController;
        this.browser = browser;
    }
}
