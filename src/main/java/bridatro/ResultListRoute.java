package bridatro;

import app.search.ui.SearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.k_2;

import v5.h_2;
import v5.j_2;
import v5.y_2;

public final class ResultListRoute extends Lambda implements Function3 {
    public final j_2 navController;

    public ResultListRoute(y_2 navHostController) {
        super(3);
        this.navController = navHostController;
    }

    /**
     * The third argument is read and ignored. Each call builds a fresh NavigationActions around
     * the same controller, so all of the screen's navigation goes through it.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        h_2 it = (h_2) p0;
        k_2 composer = (k_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        SearchScreenKt.SearchScreen(new NavigationActions(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
