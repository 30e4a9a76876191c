/*
 * Bridges the callback-based Geocoder lookup to a waiting coroutine. Each callback turns its
 * result into an address label with GeoRepoImpl.formatAddressLabel and resumes the stored
 * continuation with that label. On error, the location and message are logged first. The label is
 * then built from an empty list, so the waiting coroutine still resumes instead of staying
 * suspended.
 */
package app.geo.repo;

import android.location.Address;
import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class LocationAddressListener implements Geocoder.GeocodeListener {
    public final Continuation<String> continuation;
    public final LatLon location;
    public final GeoRepoImpl repo;

    public LocationAddressListener(GeoRepoImpl geoRepoImpl, Continuation safeContinuation, LatLon latLon) {
        this.repo = geoRepoImpl;
        this.continuation = safeContinuation;
        this.location = latLon;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onError(String str) {
        timber.log.Timber.d("GeoRepo fetchAddressFromLocation");
        LatLon latLon = this.location;
        if (str == null) {
            str = "";
        }
        timber.log.Timber.d("Error fetching address from location " + latLon + " " + str);
        // getClass() only forces a NullPointerException if repo is null, because
        // formatAddressLabel is called statically.
        this.repo.getClass();
        this.continuation.resumeWith(GeoRepoImpl.formatAddressLabel(EmptyList.INSTANCE));
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List<Address> list) {
        Intrinsics.checkNotNullParameter(list, "addresses");
        this.repo.getClass();
        this.continuation.resumeWith(GeoRepoImpl.formatAddressLabel(list));
    }
}
