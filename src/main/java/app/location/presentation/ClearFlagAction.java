package app.location.presentation;

import kotlin.jvm.functions.Function0;

import app.state.k1_2;

public final class ClearFlagAction extends dx.m_2 implements Function0 {

    public final k1_2<Boolean> flagState;

    public ClearFlagAction(k1_2<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        k1_2<Boolean> mutableState = this.flagState;
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        // Only ever writes FALSE, so repeated calls leave the same result and never set the flag
        // to true.
        mutableState.setValue(Boolean.FALSE);
        return ow.a0_2.a;
    }
}
