/*
 * A no-op two-argument callback that FavouriteCard substitutes when no listing-click handler is
 * given. The String id must be non-null or it throws; the LatLon is ignored and Unit is returned.
 */
package app.contact3;

import kotlin.Unit;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class IgnoreLatLonAction extends Lambda implements Function2 {
    public static final IgnoreLatLonAction instance = new IgnoreLatLonAction();

    public IgnoreLatLonAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String id = (String) arg1;
        LatLon latLon = (LatLon) arg2;
        Intrinsics.checkNotNullParameter(id, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
