package app.alert.navigation;

import app.createalert.ui.CreateAlertScreenKt;
import app.state.Composer;

import core.Unit;

import functions.TriFunction;

import intrinsics.Intrinsics;
import intrinsics.Lambda;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavControllerImpl;

/**
 * Destination content for the create-alert route. It takes the back stack entry, the composer and
 * a change-flag int, and draws CreateAlertScreen with callbacks bound to this controller.
 */
public final class CreateAlertAction extends Lambda implements TriFunction {
    public final NavController navController;

    public CreateAlertAction(NavControllerImpl navControllerImpl) {
        super(3);
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The entry must be non-null even though only the composer is used.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        CreateAlertScreenKt.CreateAlertScreen(new AlertNavigationCallbacks(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
