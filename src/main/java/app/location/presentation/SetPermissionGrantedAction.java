/*
 * Sets the shared permission flag state to true when run, and composables reading the flag
 * recompose after the write. CheckLocationPermissionAction runs it on the branch where a
 * permission rationale should be shown.
 */
package app.location.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetPermissionGrantedAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $permissionGranted$delegate;

    public SetPermissionGrantedAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$permissionGranted$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        LatLonLocationCallback locationUpdateCallback = LocationInputScreenKt.locationCallback;
        this.$permissionGranted$delegate.setValue(Boolean.TRUE);
    }
}
