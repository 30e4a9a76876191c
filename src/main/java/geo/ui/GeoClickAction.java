/*
 * Zero-argument callback that binds one location to a one-argument click handler; GeoRow passes it
 * to its clickable modifier, so a tap reports that row's location.
 */
package geo.ui;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GeoClickAction extends Lambda implements Function0 {
    public final Function1<GeoLocation, Unit> onClick;
    public final GeoLocation location;

    public GeoClickAction(Function1<? super GeoLocation, Unit> onClick, GeoLocation location) {
        super(0);
        this.onClick = (Function1<GeoLocation, Unit>) onClick;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // The stored location is forwarded on every call, and the handler's Unit result is
        // replaced by Unit.INSTANCE.
        onClick.invoke(location);
        return Unit.INSTANCE;
    }
}
