/*
 * Navigation destination content for the feature flag screen. For each back stack entry, it
 * renders FeatureFlagsScreen and gives it a NavControllerBackAction built from the captured nav
 * controller, so going back is handled through that controller.
 */
package navigation;

import app.featureflags.FeatureFlagsScreenKt;
import app.navigation7.NavControllerBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class FeatureFlagsRouteLambda extends Lambda implements Function3 {
    public final NavController $navController;

    public FeatureFlagsRouteLambda(NavHostController navController) {
        super(3);
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The entry is only checked for null and nothing else is read from it. The int flags above
        // are likewise unboxed and then ignored.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        FeatureFlagsScreenKt.FeatureFlagsScreen(new NavControllerBackAction(this.$navController), composer, 8);
        return Unit.INSTANCE;
    }
}
