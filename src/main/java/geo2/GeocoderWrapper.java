/*
 * Wraps a Geocoder and turns geocoding results into LatLon values.
 */
package geo2;

import android.location.Address;
import android.location.Geocoder;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

public final class GeocoderWrapper {
    public final Geocoder geocoder;

    public GeocoderWrapper(Geocoder geocoder) {
        this.geocoder = geocoder;
    }

    /**
     * Uses only the first address. An empty list, or a first address whose LatLon fails isValid,
     * gives null.
     */
    public static LatLon toLatLon(List<Address> list) {
        if (!list.isEmpty()) {
            LatLon latLon = new LatLon(list.get(0).getLatitude(), list.get(0).getLongitude());
            if (latLon.isValid()) {
                return latLon;
            }
        }
        return null;
    }
}
