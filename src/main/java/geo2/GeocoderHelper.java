/*
 * Asks the Geocoder for at most one match for the address, and the result arrives through the
 * listener.
 */
package geo2;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void lookupLocation(Geocoder geocoder, String address, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocationName(address, 1, listener);
    }
}
