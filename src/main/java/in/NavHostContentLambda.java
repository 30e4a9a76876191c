/*
 * Content lambda that receives padding values, chooses the start destination from a stored welcome
 * flag and shows the NavHost whose graph AppNavGraphBuilder fills. The NavHost uses the
 * navController remembered in AppContent, so the bottom bar and the shown screens work on one back
 * stack.
 */
package in;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.NavRoutes;

import ew.WelcomeScreenShownUseCase;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import androidx.navigation.compose.NavHostKt;

public final class NavHostContentLambda extends Lambda implements Function3 {
    public final NavHostController $navController;
    public final BaseActivity $context;

    public NavHostContentLambda(NavHostController navController, BaseActivity baseActivity) {
        super(3);
        this.$navController = navController;
        this.$context = baseActivity;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        PaddingValues paddingValues = (PaddingValues) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // The changed flags are first merged with the composer's own comparison of paddingValues;
        // if nothing changed and the composer is skipping, the NavHost is not recomposed.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navController = this.$navController;
            NavRoutes.Companion routes = NavRoutes.Companion;
            BaseActivity context = this.$context;
            // The use case field must be set before this composes; otherwise
            // throwUninitializedPropertyAccessException throws and the throw null is never
            // reached.
            WelcomeScreenShownUseCase welcomeScreenShownUseCase = context.getWelcomeScreenShownUseCase;
            if (welcomeScreenShownUseCase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("getWelcomeScreenShownUseCase");
                throw null;
            }
            // start at the search graph once the welcome screen has been shown
            NavHostKt.NavHost(navController, welcomeScreenShownUseCase.prefs.getBoolean("SHARED_PREFS_WELCOME", false) ? "searchGraph" : "welcome",
                    androidx.compose.foundation.layout.g_2.j(Modifier.Companion, 0.0F, 0.0F, 0.0F, androidx.compose.foundation.layout.g_2.bottom(paddingValues), 7), null, null, null, null, null, null, null,
                    new AppNavGraphBuilder(this.$navController, context), composer, 8, 0, 1016);
        }
        return Unit.INSTANCE;
    }
}
