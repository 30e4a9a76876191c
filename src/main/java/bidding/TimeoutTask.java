package bidding;

import com.smartadserver.android.library.headerbidding.SASBiddingManager;

import java.util.TimerTask;

import adexceptions.AdTimeoutException;
import http.HttpCall;
import httpimpl.RequestCall;

/**
 * Used to schedule a timeout task by {@link SASBiddingManager}
 */
public final class TimeoutTask extends TimerTask {

    public final SASBiddingManager manager;
    public final HttpCall call;
    public final long timeoutMillis;

    public TimeoutTask(SASBiddingManager manager, RequestCall call, long timeoutMillis) {
        this.manager = manager;
        this.call = call;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // BiddingCallback.onFailure tests and clears the same g flag while holding the same f
        // lock. So whichever of the timeout and the failure runs first reports the error, and the
        // other does nothing.
        synchronized (manager.f) {
            if (manager.g) {
                // the current http call has taken too long to respond. Cancel the current http call and notify the error handler.
                manager.g = false;
                call.cancel();
                AdTimeoutException e = new AdTimeoutException("Bidding Ad request timeout (" + timeoutMillis + " ms)");
                manager.h.e(e, manager.b, BiddingAdType.toFormat(manager.c));
                manager.c(e);
            }
        }
    }
}
