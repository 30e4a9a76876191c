/*
 * Handles a chosen GeoLocation by first forwarding it unchanged to onLocation, then passing the
 * stored view and map state to dismissKeyboard.
 */
package app.location.presentation;

import androidx.compose.ui.platform.n4_2;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

public final class LocationCallbackHandler extends dx.m_2 implements Function1 {

    public final Function1<GeoLocation, ow.a0_2> onLocation;
    public final g2.h_2 mapState;
    public final n4_2 view;

    public LocationCallbackHandler(Function1<? super GeoLocation, ow.a0_2> function1, n4_2 composeView, g2.h_2 mapState) {
        super(1);
        this.onLocation = (Function1<GeoLocation, ow.a0_2>) function1;
        this.view = composeView;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // onLocation runs first; if it throws, dismissKeyboard below is never reached.
        this.onLocation.invoke(it);
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return ow.a0_2.a;
    }
}
