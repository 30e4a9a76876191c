/*
 * Stands in for PropertyCard's onAddressClicked when defaults bit 0x20 is set. The String argument
 * must be non-null. The second argument is only cast to LatLon, so null is accepted but another
 * type throws ClassCastException. It always returns Unit.
 */
package app.listing;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultNoOpLocationAction extends Lambda implements Function2 {
    public static final DefaultNoOpLocationAction INSTANCE = new DefaultNoOpLocationAction();

    public DefaultNoOpLocationAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String location = (String) obj;
        LatLon latLon = (LatLon) obj2;
        Intrinsics.checkNotNullParameter(location, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
