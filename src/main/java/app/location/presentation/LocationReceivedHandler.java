package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.jvm.functions.Function0;

public final class LocationReceivedHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final Function0<kotlin.Unit> onLocation;
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    public LocationReceivedHandler(Function0<kotlin.Unit> onLocation, SoftwareKeyboardController view, androidx.compose.ui.focus.FocusManager mapState) {
        super(1);
        this.onLocation = onLocation;
        this.view = view;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // The location is not passed on. If onLocation throws, dismissKeyboard never runs, so the
        // callback must come first only if that is acceptable.
        this.onLocation.invoke();
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return kotlin.Unit.INSTANCE;
    }
}
