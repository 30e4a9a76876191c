package app.navigation5;

import app.settings.SettingsScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

/**
 * Three-argument callback taking a back stack entry; it renders the settings screen with back
 * presses sent to the captured controller.
 */
public final class BackHandlerScreen extends Lambda implements Function3 {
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
        Intrinsics.checkNotNullParameter(entry, "it");
        // A new back action wraps the same controller on every call.
        SettingsScreens.settingsScreen(new NavControllerBackAction(this.$navController), composer, 8);
        return Unit.INSTANCE;
    }
}
