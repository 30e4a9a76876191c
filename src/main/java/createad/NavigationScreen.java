/*
 * Composable lambda run with a back-stack entry. It renders the insert-ad screen with a create-ad
 * callable, a view-my-ads callable and the insert-button content, all bound to one router.
 */
package createad;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui.insert.InsertAdScreenKt;

import androidx.navigation.NavBackStackEntry;


public final class NavigationScreen extends Lambda implements Function3 {
    public final NavigationRouter router;

    public NavigationScreen(NavigationRouter navigationRouter) {
        super(3);
        this.router = navigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null entry throws here, before anything is rendered.
        Intrinsics.checkNotNullParameter(entry, "it");
        // NavigationContent goes through x1.b_2.b, together with the composer, before it reaches
        // InsertAdScreen.
        InsertAdScreenKt.InsertAdScreen(new CreateAdAction(this.router), new ViewMyAdsAction(this.router), x1.b_2.b(composer, -439511091, new NavigationContent(this.router)), composer, 384, 0);
        return Unit.INSTANCE;
    }
}
