/*
 * A timer task that ends a native ad request that is still running when its timeout fires. While
 * holding the loader's lock it checks that its call is still the active, uncanceled one. If so it
 * cancels the call, sends an AdTimeoutException to the native ad listener and reports the timeout
 * with the request's ad space and callback. Otherwise it logs that the timer was dropped.
 */
package sas.nativead.request;

import com.smartadserver.android.library.model.SASNativeAdManager;

import java.util.TimerTask;

import sdk.AndroidSdk;
import uj.AdTimeoutException;
import app.ad.AdRequest;

public final class NativeAdTimeoutTask extends TimerTask {
    public final r00.e_2 call;
    public final NativeAdLoader loader;
    public final AdRequest adRequest;
    public final SASNativeAdManager.NativeAdListener listener;
    public final long timeoutMillis;

    public NativeAdTimeoutTask(NativeAdLoader adLoader, r00.e_2 httpCall, long timeout, SASNativeAdManager.NativeAdListener nativeAdListener, AdRequest adRequest) {
        this.loader = adLoader;
        this.call = httpCall;
        this.timeoutMillis = timeout;
        this.listener = nativeAdListener;
        this.adRequest = adRequest;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (loader) {
            // SyncNativeAdCallback clears activeCall under this same lock, so a timer that fires
            // after the response finds no match and does nothing.
            if (call == loader.activeCall && !loader.activeCall.isCanceled()) {
                AndroidSdk.getInstance().logWithTag("g", "Cancelling ad call");
                loader.activeCall.cancel();
                AdTimeoutException adException = new AdTimeoutException("Ad request timeout (" + timeoutMillis + " ms)");
                listener.onNativeAdFailedToLoad(adException);
                loader.errorReporter.reportAdCallTimeout(adException, adRequest.adSpace, adRequest.callback);
            } else {
                AndroidSdk.getInstance().logWithTag("g", "Cancel timer dropped");
            }
        }
    }
}
