/*
 * Shared two-argument callback that takes an id and a LatLon, does nothing with them and returns
 * Unit.
 */
package app.favourite.presentation;

import group.swissmarketplace.core.model.geo.LatLon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreLatLonCallback extends Lambda implements Function2 {
    public static final IgnoreLatLonCallback INSTANCE = new IgnoreLatLonCallback();

    public IgnoreLatLonCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object idArg, Object latLonArg) {
        String id = (String) idArg;
        LatLon latLon = (LatLon) latLonArg;
        // Only the id is null-checked; a null LatLon passes, though a value of another type fails
        // the cast above.
        Intrinsics.checkNotNullParameter(id, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
