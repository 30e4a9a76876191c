/*
 * A shared two-argument callback taking a String and a LatLon. It applies both casts, rejects a
 * null string and does nothing else.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import group.swissmarketplace.core.model.geo.LatLon;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LatLonNoopLambda extends Lambda implements Function2 {
    public static final LatLonNoopLambda instance = new LatLonNoopLambda();

    public LatLonNoopLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The LatLon may be null; only the cast applies to it.
        LatLon latLon = (LatLon) obj2;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
