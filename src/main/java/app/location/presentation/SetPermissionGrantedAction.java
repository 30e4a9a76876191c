package app.location.presentation;

import base.Unit;
import jvm.Lambda;
import kotlin.jvm.functions.Function0;
import app.state.MutableState;

/**
 * Sets the shared permission state to true. Anything that reads that state recomposes.
 */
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
        LocationUpdateCallback locationUpdateCallback = LocationInputScreenKt.locationCallback;
        this.$permissionGranted$delegate.setValue(Boolean.TRUE);
    }
}
