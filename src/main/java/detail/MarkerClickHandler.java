/*
 * Handles a tap on the listing pin by passing the address text and coordinates fixed at
 * construction to the location callback.
 */
package detail;

import com.google.android.gms.maps.model.Marker;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkerClickHandler extends Lambda implements Function1 {
    public final String address;
    public final LatLon location;
    public final Function2<String, LatLon, Unit> handler;

    public MarkerClickHandler(Function2<? super String, ? super LatLon, Unit> function2, String str, LatLon latLon) {
        super(1);
        this.handler = (Function2<String, LatLon, Unit>) function2;
        this.address = str;
        this.location = latLon;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Marker) obj, "it");
        LatLon location = this.location;
        this.handler.invoke(this.address, location);
        // Returning true marks the marker click as consumed, so the map skips its default response
        // of centering the camera and opening an info window.
        return Boolean.TRUE;
    }
}
