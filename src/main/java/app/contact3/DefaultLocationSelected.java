/*
 * No-op singleton that stands in for the location callback when ContactItem's caller leaves it
 * out; FavouriteCard receives it.
 */
package app.contact3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DefaultLocationSelected extends Lambda implements Function2 {

    public static final DefaultLocationSelected INSTANCE;
    static {
        DefaultLocationSelected defaultLocationSelected = new DefaultLocationSelected();
        INSTANCE = defaultLocationSelected;
    }

    public DefaultLocationSelected() {
        super(2);
    }

    /**
     * Only the string is null-checked; the LatLon is never checked, so a null coordinate passes
     * through and is ignored.
     */
    public final void invoke(String p0, LatLon p1) {
        Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((String) p0, (LatLon) p1);
        return Unit.INSTANCE;
    }
}
