/*
 * Adapts a two-argument Kotlin function to ListingNavigator: invoke casts its arguments to an
 * address String and a LatLon, forwards both to showListingOnMap and returns Unit.
 */
package app.favourite.presentation;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.functions.Function2;

import app.detail.ListingNavigator;

public final class AddressLocationCallback extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ListingNavigator $callback;

    public AddressLocationCallback(ListingNavigator listingNavigator) {
        super(2);
        $callback = listingNavigator;
    }

    @Override
    public final Object invoke(Object addressArg, Object locationArg) {
        // A wrongly typed argument fails here with ClassCastException; a null location passes the
        // cast and is forwarded as is.
        String address = (String) addressArg;
        LatLon location = (LatLon) locationArg;
        dx.k_2.h(address, "address");
        $callback.showListingOnMap(address, location);
        return kotlin.Unit.INSTANCE;
    }
}
