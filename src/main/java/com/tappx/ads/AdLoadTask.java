/*
 * Loads one ad off the main thread and returns the result through a callback. onPreExecute shows a
 * loading indicator. doInBackground takes the first request, applies its request limit to the
 * AdFetcher, fetches from the request URL and copies request settings onto the ad. onPostExecute
 * or onCancelled then dismisses the indicator and reports success or error. The callback is held
 * weakly, so once it is garbage collected it gets no result.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * An AsyncTask for loading an Ad.  Passes the loaded Ad to the
 * {@link AdLoadCallback} specified as a constructor parameter, or reports an
 * error to it if the load failed.
 */
public class AdLoadTask extends AsyncTask<AdRequest2, Void, Ad3> {
    public interface AdLoadCallback {
        void onSuccess(@NonNull Ad3 ad);
        void onError();
    }

    /**
     * Weak so that a pending task does not keep the caller alive; getCallback returns null once
     * the callback is collected.
     */
    @NonNull private final WeakReference<AdLoadCallback> callbackRef;
    @NonNull private final LoadingIndicator loadingIndicator;
    private final AdFetcher adFetcher;

    public AdLoadTask(@NonNull Context context, AdFetcher adFetcher, @NonNull AdLoadCallback callback) {
        callbackRef = new WeakReference<>(callback);
        loadingIndicator = new LoadingIndicator(context);
        this.adFetcher = adFetcher;
    }

    public AdLoadTask(@NonNull AdLoadCallback callback, AdConfig3 config, @NonNull Context context) {
        // Builds the fetcher and its request factory from the same context and config.
        this(context, new AdFetcher(context, config, new AdRequestFactory2(context, config)), callback);
    }

    @Nullable
    @Override
    public Ad3 doInBackground(@Nullable AdRequest2... params) {
        // Only the first request is used. No request or a null one gives a null result, which
        // onPostExecute reports as an error.
        if (params == null || params.length == 0) {
            return null;
        }

        AdRequest2 req = params[0];

        if (req == null) {
            return null;
        }

        int numRequests = req.getMaxRequests();
        // A negative limit leaves the fetcher's current maxRequests unchanged.
        if (numRequests >= 0) {
            adFetcher.maxRequests = numRequests;
        }

        try {
            String uri = req.getUrl();
            Ad3 ad = adFetcher.fetch(uri, new ArrayList<>());

            if (ad != null) {
                applyRequestSettings(ad, req);
            }
            return ad;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void applyRequestSettings(Ad3 ad, AdRequest2 request) {
        // An offset already set on the fetched ad takes precedence over the request's offset.
        if (request.getOffsetMillis() != null && ad.getOffset() == null) {
            ad.setOffset(formatDuration(request.getOffsetMillis()));
        }

        if (request.getDelay() != null) {
            ad.setDelay(request.getDelay());
        }

        ad.setExtras(request.getExtras());

        ad.setParameters(request.getParameters());
    }

    /**
     * Formats milliseconds as hours:minutes:seconds. For example, 3725000 gives 1 hour, 62 % 60 =
     * 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05". Hours are not wrapped, so 90000000 gives
     * "25:00:00".
     */
    private String formatDuration(int duration) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1) ,
                TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1)) ;
    }

    @Override
    public void onPostExecute(@Nullable Ad3 ad) {
        // Dismissed before the callback check so the indicator goes away even when nobody is left
        // to notify.
        loadingIndicator.dismiss();
        final AdLoadCallback callback = getCallback();

        if (callback == null) {
            return;
        }

        if (ad != null) {
            callback.onSuccess(ad);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onCancelled() {
        loadingIndicator.dismiss();
        final AdLoadCallback callback = getCallback();

        if (callback == null) {
            return;
        }

        // Cancellation reaches the callback as an error.
        callback.onError();
    }

    @Override
    public void onPreExecute() {
        loadingIndicator.show();
    }

    @Nullable
    private AdLoadCallback getCallback() {
        return callbackRef.get();
    }
}
