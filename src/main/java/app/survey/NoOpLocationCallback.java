/*
 * Do-nothing (String, LatLon) callback that PropertyCard uses for onLocationClick when bit 32 of
 * defaults is set. Only the string is checked, so a null LatLon is accepted while a null string
 * throws NullPointerException.
 */
package app.survey;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLocationCallback extends Lambda<Unit> implements Function2<String, LatLon, Unit> {

    public static final NoOpLocationCallback INSTANCE = new NoOpLocationCallback();



    public NoOpLocationCallback() {

        super(2);

    }



    @Override

    public final Unit invoke(String value, LatLon location) {

        Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");

        return Unit.INSTANCE;

    }

}
