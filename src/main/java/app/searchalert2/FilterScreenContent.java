package app.searchalert2;

import cx.Function3;

import dx.Intrinsics;
import dx.Lambda;

import searchalert.presentation.alert.SearchAlertScreenKt;

import kotlin.Unit;

import app.state.Composer;

import v5.h_2;
import v5.j_2;
import v5.y_2;

/**
 * Destination body that shows SearchAlertScreen with a navigator bound to the captured controller.
 */
public final class FilterScreenContent extends Lambda implements Function3 {
    public final j_2 navController;

    public FilterScreenContent(y_2 navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h_2 it = (h_2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // A new navigator is built on each invocation and holds only the controller.
        SearchAlertScreenKt.SearchAlertScreen(new SearchAlertNavigator(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
