/*
 * Three-argument route content for navigation. It takes the back stack entry, a Composer and an
 * int, and renders DeviceTokenScreen with a back action bound to the host controller.
 */
package navigation2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.settings.ui.DeviceTokenScreen;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class NotificationsRouteContent extends Lambda implements Function3 {
    public final NavController navController;

    public NotificationsRouteContent(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws if the back stack entry is null, before any screen is rendered.
        Intrinsics.checkNotNullParameter(it, "it");
        // Creates a new NavigateBackAction on every invocation, always bound to the controller
        // given at construction.
        DeviceTokenScreen.DeviceTokenScreen(new NavigateBackAction(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
