/*
 * A no-argument action that writes false into the Boolean MutableState it was given and returns
 * Unit. It never reads the flag first, so repeated calls simply leave it false.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearFlagAction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final MutableState<Boolean> flagState;

    public ClearFlagAction(MutableState<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.flagState;
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        mutableState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
