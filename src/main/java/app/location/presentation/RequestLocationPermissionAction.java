package app.location.presentation;

import base.Unit;
import cx.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import result.PermissionLauncher;

/**
 * Launches the permission request for the given permission string. Nothing is returned here, and
 * the result goes to the launcher.
 */
public final class RequestLocationPermissionAction extends Lambda implements Function1<String, Unit> {
    public final PermissionLauncher<String, Boolean> $requestPermission;

    public RequestLocationPermissionAction(PermissionLauncher<String, Boolean> permissionLauncher) {
        super(1);
        this.$requestPermission = permissionLauncher;
    }

    @Override
    public Unit invoke(String str) {
        invoke2(str);
        return Unit.INSTANCE;
    }

    public final void invoke2(String str) {
        // A null permission string throws before the launch.
        Intrinsics.checkNotNullParameter(str, "locationPermission");
        this.$requestPermission.launch(str);
    }
}
