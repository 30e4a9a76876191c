/*
 * Dispose step for a Compose DisposableEffect that tears down the shared location request held in
 * LocationInputScreenKt. It flushes the client, unregisters the stored callback, then clears both
 * static fields. A SecurityException from either client call is logged with Timber and stops the
 * teardown before the fields are cleared.
 */
package app.location.presentation;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationUpdatesStopper implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public final void dispose() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationInputScreenKt.locationClient;
            if (fusedLocationProviderClient != null) {
                fusedLocationProviderClient.flushLocations();
            }
            LatLonLocationCallback latLonLocationCallback = LocationInputScreenKt.locationCallback;
            // The callback is unregistered only when both it and the client are non-null;
            // otherwise the removal is skipped.
            if (latLonLocationCallback != null) {
                FusedLocationProviderClient fusedLocationProviderClient2 = LocationInputScreenKt.locationClient;
                if (fusedLocationProviderClient2 != null) {
                    fusedLocationProviderClient2.removeLocationUpdates(latLonLocationCallback);
                }
            }
            // After this, both fields are null until a new request sets them, and
            // LatLonLocationCallback then skips its own removal.
            LocationInputScreenKt.locationClient = null;
            LocationInputScreenKt.locationCallback = null;
        } catch (SecurityException e) {
            timber.log.Timber.d("StopLocationRequest");
            timber.log.Timber.e(e);
        }
    }
}
