package adsdk;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import scs.log.ScsLogger;

/**
 * This class is responsible for creating Google's {@link FusedLocationProviderClient} only if the right dependencies are found in the host application.
 */

public final class LocationProvider {

    /**
     * Google's fused location client. Null until it has been created.
     */
    @Nullable
    public static FusedLocationProviderClient fusedLocationClient;

    /**
     * Retrieve the Google advertising id, then create a new instance of {@link FusedLocationProviderClient}
     * and fetch the last known location.
     *
     * @param context the context used to retrieve the advertising id and to create the location client
     */
    public LocationProvider(@NonNull final Context context) {
        // attempt to run this on the main thread handler
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // create background thread to do the work on so we don't block the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The instance lock is held for the whole sequence, so a second
                            // provider's work on this object cannot interleave with it.
                            synchronized (LocationProvider.this) {
                                // the advertising id call is timed for the logs
                                final long googleAdCallStart = System.currentTimeMillis();
                                // A failed advertising id lookup is only logged and does not stop
                                // the location client from being created.
                                try {
                                    AdvertisingIdClient.getAdvertisingIdInfo(context);
                                    final long millis = System.currentTimeMillis() - googleAdCallStart;
                                    ScsLogger.getInstance().logWithTag("i", "Retrieved Google Advertising id in : " + millis + " ms");
                                } catch (Exception e) {
                                    ScsLogger.getInstance().warning("Can not retrieve Google Advertising id due to exception: " + e.getMessage());
                                }

                                // The application context is passed so the client does not keep
                                // the caller's context alive.
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());

                                synchronized (LocationProvider.this) {
                                    final long getLocationStart = System.currentTimeMillis();

                                    if (fusedLocationClient != null) {
                                        // fetch the last known location
                                        @Nullable Task<Location> task = fusedLocationClient.getLastLocation();
                                        if (task != null) {
                                            // Only success is observed, so a failed task logs
                                            // nothing. A successful task may still carry a null
                                            // location, which the listener logs as null.
                                            task.addOnSuccessListener(new LocationFetchListener(getLocationStart));
                                        }
                                    }
                                }
                            }

                        } catch (NoClassDefFoundError e) {
                            // Raised when the host app does not bundle Play services classes. The
                            // message can be null, so toString is the fallback.
                            String exceptionMessage = e.getMessage();
                            if (exceptionMessage == null) {
                                exceptionMessage = e.toString();
                            }
                            ScsLogger.getInstance().warning("Missing Google play services framework : " + exceptionMessage);

                        } catch (Throwable e) {
                            // Any other failure is logged and swallowed so the background thread
                            // never propagates it.
                            ScsLogger.getInstance().warning("Can not initialize FusedLocationProviderClient : " + e.toString());
                        }
                    }
                }).start();
            }
        };
        // The constructor returns at once, and fusedLocationClient stays null until the background
        // thread reaches the assignment.
        SdkCore.getMainHandler().post(task);
    }



}
