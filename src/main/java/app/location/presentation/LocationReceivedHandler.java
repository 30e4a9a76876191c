/*
 * Accepts a GeoLocation but does not pass it on, because onLocation takes no arguments. The
 * handler only signals that a location arrived, then calls dismissKeyboard with the stored view
 * and map state.
 */
package app.location.presentation;

import androidx.compose.ui.platform.n4_2;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.jvm.functions.Function0;

public final class LocationReceivedHandler extends dx.m_2 implements Function1 {

    public final Function0<ow.a0_2> onLocation;
    public final g2.h_2 mapState;
    public final n4_2 view;

    public LocationReceivedHandler(Function0<ow.a0_2> onLocation, n4_2 view, g2.h_2 mapState) {
        super(1);
        this.onLocation = onLocation;
        this.view = view;
        this.mapState = mapState;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        GeoLocation it = (GeoLocation) obj;
        dx.k_2.h(it, "it");
        // The location value is dropped here; code that needs it must use a handler whose callback
        // takes a GeoLocation.
        this.onLocation.invoke();
        LocationInputScreenKt.dismissKeyboard(this.view, this.mapState);
        return ow.a0_2.a;
    }
}
