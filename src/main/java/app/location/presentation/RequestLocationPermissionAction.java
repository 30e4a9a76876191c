/*
 * Launches the system request for a given permission string through the held activity result
 * launcher. The granted or denied result goes to the launcher's own callback, not back to this
 * action.
 */
package app.location.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class RequestLocationPermissionAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ManagedActivityResultLauncher<String, Boolean> $requestPermission;

    public RequestLocationPermissionAction(ManagedActivityResultLauncher<String, Boolean> permissionLauncher) {
        super(1);
        this.$requestPermission = permissionLauncher;
    }

    @Override
    public Unit invoke(String str) {
        invoke2(str);
        return Unit.INSTANCE;
    }

    public final void invoke2(String str) {
        // A null permission string throws before anything is launched.
        Intrinsics.checkNotNullParameter(str, "locationPermission");
        this.$requestPermission.launch(str);
    }
}
