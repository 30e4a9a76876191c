/*
 * Callback taking an address and a LatLon that opens the map through the navigator; the LatLon is
 * cast but unused, so only the address reaches openMap, and a null address throws first.
 */
package searchalert.result;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapAddressAction extends Lambda implements Function2 {
    public final SearchAlertNavigator navigator;

    public MapAddressAction(SearchAlertNavigator searchAlertNavigator) {
        super(2);
        this.navigator = searchAlertNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        LatLon latLon = (LatLon) obj2;
        Intrinsics.checkNotNullParameter(str, "address");
        this.navigator.openMap(str);
        return Unit.INSTANCE;
    }
}
