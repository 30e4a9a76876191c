package navigation2;

import cx.Function3;
import dx.Intrinsics;
import dx.Lambda;
import ow.Unit;
import app.state.Composer;
import app.settings.ui.DeviceTokenScreen;
import v5.h_2;
import v5.j_2;
import v5.y_2;

/**
 * Renders DeviceTokenScreen with back navigation tied to the stored controller.
 */
public final class NavigationLambda extends Lambda implements Function3 {
    public final j_2 navController;

    public NavigationLambda(y_2 navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException if arguments come in another order; the third is read
        // and ignored.
        h_2 it = (h_2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        DeviceTokenScreen.DeviceTokenScreen(new NavigateBackAction(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
