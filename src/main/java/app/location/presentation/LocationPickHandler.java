package app.location.presentation;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

public final class LocationPickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final Function1<GeoLocation, kotlin.Unit> onLocation;
    public final androidx.compose.ui.focus.FocusManager mapState;
    public final SoftwareKeyboardController view;

    public LocationPickHandler(Function1<? super GeoLocation, kotlin.Unit> function1, SoftwareKeyboardController composeView, androidx.compose.ui.focus.FocusManager mapState) {
        super(1);
        this.onLocation = (Function1<GeoLocation, kotlin.Unit>) function1;
        this.view = composeView;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // Same order as the other handlers: callback first, then dismissKeyboard. A throwing
        // callback leaves the keyboard open.
        this.onLocation.invoke(it);
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return kotlin.Unit.INSTANCE;
    }
}
