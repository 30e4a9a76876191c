package adsdk;

import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnSuccessListener;

import scs.log.ScsLogger;

/**
 * An implementation of {@link OnSuccessListener<Location>} which when called
 * logs the time taken to fetch the last location from Google.
 */

public final class LocationFetchListener implements OnSuccessListener<Location> {

    /**
     * Wall-clock time in milliseconds at which the location request was made.
     */
    public final long startTimeMillis;

    /**
     * Initialize the listener with the {@link System#currentTimeMillis()}
     * of when the call was made to fetch the location.
     */
    public LocationFetchListener(final long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onSuccess(@Nullable Location location) {
        synchronized (LocationFetchListener.this) {
            // Elapsed time from request to callback. For example, a start of 1000 and a callback
            // at 1250 logs "Took 250ms". A null location is printed as null.
            final long millis = System.currentTimeMillis() - startTimeMillis;
            final String mssge = "Took " + millis + "ms to fetch location " + location;
            ScsLogger.getInstance().logWithTag("i", mssge);
        }
    }
}
