/*
 * A timer task that cancels an ad HTTP call that has not finished when its timeout fires. It runs
 * under the loader's lock and acts only if its own call is still the loader's active, uncanceled
 * call. In that case it cancels the call, passes an AdTimeoutException to the listener and reports
 * the timeout with the request's ad space and callback. Otherwise it only logs that the timer was
 * dropped.
 */
package sas.nativead.request;

import com.smartadserver.android.library.ui.i_2;

import java.util.TimerTask;

import sdk.AndroidSdk;
import uj.AdTimeoutException;
import app.ad.AdRequest;

public final class AdRequestTimeoutTask extends TimerTask {
    public final com.smartadserver.android.library.ui.b_2.q_2 listener;
    public final NativeAdLoader loader;
    public final r00.e_2 call;
    public final long timeoutMillis;
    public final AdRequest adRequest;

    public AdRequestTimeoutTask(NativeAdLoader adLoader, r00.e_2 httpCall, long timeout, i_2.e_2 adListener, AdRequest adRequest) {
        this.loader = adLoader;
        this.call = httpCall;
        this.timeoutMillis = timeout;
        this.listener = adListener;
        this.adRequest = adRequest;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (loader) {
            // Once the call has completed and activeCall has been cleared or replaced, the
            // identity check fails, so a late timer cannot cancel a newer request.
            if (call == loader.activeCall && !loader.activeCall.isCanceled()) {
                AndroidSdk.getInstance().logWithTag("g", "Cancelling ad call");
                loader.activeCall.cancel();
                AdTimeoutException adException = new AdTimeoutException("Ad request timeout (" + timeoutMillis + " ms)");
                listener.b(adException);
                loader.errorReporter.reportAdCallTimeout(adException, adRequest.adSpace, adRequest.callback);
            } else {
                AndroidSdk.getInstance().logWithTag("g", "Cancel timer dropped");
            }
        }
    }
}
