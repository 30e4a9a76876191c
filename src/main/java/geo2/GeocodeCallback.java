/*
 * Bridges Android's asynchronous Geocoder callback to a coroutine Continuation. On success it
 * converts the address list with GeocoderWrapper.toLatLon and resumes with the result, which is
 * null when no usable address came back. On error it logs the address with the message and resumes
 * with null.
 */
package geo2;

import android.location.Address;
import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import timber.log.Timber;

import kotlin.coroutines.Continuation;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final GeocoderWrapper geocoder;
    public final Continuation<LatLon> continuation;
    public final String address;

    public GeocodeCallback(GeocoderWrapper geocoder, Continuation<LatLon> continuation, String address) {
        this.geocoder = geocoder;
        this.continuation = continuation;
        this.address = address;
    }

    public final void onError(String message) {
        // A null message is logged as an empty suffix instead of the text null.
        Timber.d("Error fetching location from address " + this.address + " : " + (message != null ? message : ""));
        // Resumes with null rather than an exception, so the waiting caller gets no location but
        // no error either.
        this.continuation.resumeWith(null);
    }

    public final void onGeocode(List<Address> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.geocoder.getClass();
        LatLon latLon = GeocoderWrapper.toLatLon(addresses);
        this.continuation.resumeWith(latLon);
    }
}
