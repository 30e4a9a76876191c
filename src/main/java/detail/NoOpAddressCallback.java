/*
 * Shared location callback used when the caller passes none; it accepts an address and coordinates
 * and does nothing with them.
 */
package detail;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpAddressCallback extends Lambda implements Function2 {
    public static final NoOpAddressCallback instance = new NoOpAddressCallback();

    public NoOpAddressCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        LatLon latLon = (LatLon) obj2;
        // A null address still fails the parameter check, while null coordinates pass.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
