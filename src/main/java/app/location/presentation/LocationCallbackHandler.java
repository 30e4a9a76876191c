package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

public final class LocationCallbackHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final Function1<GeoLocation, kotlin.Unit> onLocation;
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    public LocationCallbackHandler(Function1<? super GeoLocation, kotlin.Unit> function1, SoftwareKeyboardController composeView, androidx.compose.ui.focus.FocusManager mapState) {
        super(1);
        this.onLocation = (Function1<GeoLocation, kotlin.Unit>) function1;
        this.view = composeView;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // Forwards the location before dismissing the keyboard. An exception from onLocation skips
        // the dismissal, so keep this order in mind when reordering.
        this.onLocation.invoke(it);
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return kotlin.Unit.INSTANCE;
    }
}
