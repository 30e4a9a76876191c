package bridatro;

import app.search.ui.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class ResultListRoute extends Lambda implements Function3 {
    public final NavController navController;

    public ResultListRoute(NavHostController navHostController) {
        super(3);
        this.navController = navHostController;
    }

    /**
     * The third argument is read and ignored. Each call builds a fresh NavigationActions around
     * the same controller, so all of the screen's navigation goes through it.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        NavBackStackEntry it = (NavBackStackEntry) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        SearchScreenKt.SearchScreen(new NavigationActions(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
