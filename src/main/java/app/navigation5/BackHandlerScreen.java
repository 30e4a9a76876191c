/*
 * Composable destination content: each call takes the back-stack entry, renders the settings
 * screen with a NavControllerBackAction over the controller captured at construction, and returns
 * Unit.
 */
package app.navigation5;

import app.settings.SettingsScreens;

import app.state.Composer;

import base.Unit;

import cx.ButtonLambda;

import jvm.Intrinsics;
import jvm.Lambda;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavHostController;

public final class BackHandlerScreen extends Lambda implements ButtonLambda {
    public final NavController $navController;

    public BackHandlerScreen(NavHostController navHostController) {
        super(3);
        this.$navController = navHostController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.h(entry, "it");
        // A new back action wrapping the same controller is built on every call. The changed
        // argument above is only cast to Number and is never forwarded.
        SettingsScreens.settingsScreen(new NavControllerBackAction(this.$navController), composer, 8);
        return Unit.INSTANCE;
    }
}
