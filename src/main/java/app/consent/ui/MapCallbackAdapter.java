/*
 * Adapts one owner object to a curve function, listener-event callbacks and a map location-button
 * click. Only invoke branches on kind; transform and onMyLocationButtonClick ignore kind and
 * always cast owner to their own type.
 */
package app.consent.ui;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;

import app.color.CurveFunction;
import app.color.PowerCurveParams;
import handlers.Handlers;
import mapui.MapStyleBuilder;
import offers.Offer;
import player.PlaybackSnapshot;
import player.PlayerController;

public final class MapCallbackAdapter implements CurveFunction, com.applovin.exoplayer2.l.p_2.a_2, Handlers.ActionHandler, GoogleMap.OnMyLocationButtonClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ MapCallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.color.CurveFunction
    public final double transform(double linear) {
        PowerCurveParams calculator = (PowerCurveParams) this.owner;
        double newA = calculator.b;
        double b = calculator.e;
        double c = calculator.d;
        if (linear >= b * c) {
            return (Math.pow(linear, 1.0 / calculator.a) - calculator.c) / newA;
        }
        return linear / c;
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.J((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (com.applovin.exoplayer2.a.b_2) value);
                return;
            case 3:
                // Passes the snapshot's state to each listener this is invoked with.
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.owner;
                ((PlayerController.Listener) value).onUpdate(snapshot.state);
                return;
            default:
                Offer cache = (Offer) value;
                cache.getClass();
                return;
        }
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        MapStyleBuilder mapStyleBuilder = (MapStyleBuilder) this.owner;
        Function0<Boolean> function0 = (Function0<Boolean>) mapStyleBuilder.properties.myLocationButtonClick.getValue();
        // With no callback set, false is returned so the map applies its default location-button
        // behaviour.
        return function0 != null && function0.invoke().booleanValue();
    }
}
