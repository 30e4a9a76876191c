package app.location.presentation;

import kotlin.jvm.functions.Function0;

import app.state.k1_2;

public final class DismissDialogAction extends dx.m_2 implements Function0 {
    public final k1_2<Boolean> flagState;
    public DismissDialogAction(k1_2<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        k1_2<Boolean> mutableState = this.flagState;
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        // Only writes false. Calling it again leaves the same state, and nothing here sets the
        // flag back to true.
        mutableState.setValue(false);
        return ow.a0_2.a;
    }
}
