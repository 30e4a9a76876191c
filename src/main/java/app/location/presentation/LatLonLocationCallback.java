/*
 * Handles location results for a one-shot request. On a result it unregisters itself from the
 * shared client in LocationInputScreenKt, then hands the last position as a LatLon to onLocation.
 * If the result has no last location, it calls onNoLocation instead, so exactly one of the two
 * callbacks runs per result.
 */
package app.location.presentation;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.functions.Function0;

public final class LatLonLocationCallback extends LocationCallback {
    public final Function0<kotlin.Unit> onNoLocation;

    public final Function1<LatLon, kotlin.Unit> onLocation;

    public LatLonLocationCallback(Function0<kotlin.Unit> onNoLocation, Function1<? super LatLon, kotlin.Unit> onLocation) {
        this.onNoLocation = onNoLocation;
        this.onLocation = (Function1<LatLon, kotlin.Unit>) onLocation;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        dx.k_2.h(result, "result");
        FusedLocationProviderClient fusedLocationProviderClient = LocationInputScreenKt.locationClient;
        if (fusedLocationProviderClient != null) {
            // Unregistering happens only when the static client is still set, for example when it
            // has not already been cleared by the dispose step.
            fusedLocationProviderClient.removeLocationUpdates(this);
        }
        Location location = result.getLastLocation();
        kotlin.Unit unit = null;
        if (location != null) {
            // Only latitude and longitude are copied; accuracy, altitude and time from the
            // Location are dropped.
            LatLon latLon = new LatLon(location.getLatitude(), location.getLongitude());
            this.onLocation.invoke(latLon);
            unit = kotlin.Unit.INSTANCE;
        }
        // unit stays null only when getLastLocation() returned null, so this branch is the
        // fallback for a result with no position.
        if (unit == null) {
            this.onNoLocation.invoke();
        }
    }
}
