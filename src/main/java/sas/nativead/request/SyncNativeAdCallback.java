/*
 * A native ad callback that takes the loader's lock around the parent's handling and then clears
 * the loader's active call. Because the timeout tasks take the same lock, a response and a timeout
 * cannot both act on the same call.
 */
package sas.nativead.request;

import android.content.Context;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.model.SASNativeAdManager;

import java.io.IOException;

import ads.events.AdEventTracker;
import r00.e0_2;

public final class SyncNativeAdCallback extends NativeAdCallback {
    public final NativeAdLoader loader;

    public SyncNativeAdCallback(NativeAdLoader adLoader, Context context, SASNativeAdManager.NativeAdListener adListener, long timeout, AdEventTracker adEventTracker) {
        super(context, adListener, timeout, adEventTracker);
        this.loader = adLoader;
    }

    @Override
    public final void onFailure(@NonNull r00.e_2 httpCall, @NonNull IOException iOException) {
        synchronized (loader) {
            super.onFailure(httpCall, iOException);
            // Cleared only after the parent returns normally; if it throws, activeCall keeps its
            // value.
            loader.activeCall = null;
        }
    }

    @Override
    public final void onResponse(@NonNull r00.e_2 httpCall, @NonNull e0_2 httpResponse) throws IOException {
        synchronized (loader) {
            // The listener is called inside this lock, so a timeout task waits until delivery has
            // finished.
            super.onResponse(httpCall, httpResponse);
            loader.activeCall = null;
        }
    }
}
