/*
 * A no-argument action that sets the Boolean MutableState it wraps to false and returns Unit.
 * Composables that read that state see the flag cleared.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final MutableState<Boolean> flagState;
    public DismissDialogAction(MutableState<Boolean> flagState) {
        super(0);
        this.flagState = flagState;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.flagState;
        LatLonLocationCallback callback = LocationInputScreenKt.locationCallback;
        mutableState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
