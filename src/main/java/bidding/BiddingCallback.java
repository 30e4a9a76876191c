package bidding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.headerbidding.SASBiddingManager;
import com.smartadserver.android.library.model.SASAdElement;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Timer;

import org.json.JSONException;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;
import http.ResponseBody;

import adexceptions.AdInvalidException;
import adexceptions.AdParseException;
import adexceptions.NoAdException;

import parser.AdResponseParser;

/**
 * Implements a {@link HttpCallback} to be used as a callback by {@link SASBiddingManager} in server calls
 */
public final class BiddingCallback implements HttpCallback {

    public final SASBiddingManager manager;
    public final Timer timer;

    /**
     * The timer holds the scheduled TimeoutTask. Cancelling it on any response or failure discards
     * that pending task.
     */
    public BiddingCallback(SASBiddingManager manager, Timer timer) {
        this.manager = manager;
        this.timer = timer;
    }

    @Override
    public void onFailure(@NonNull HttpCall call, @NonNull IOException e) {
        // Same lock and flag check as TimeoutTask.run. A failure that arrives after the timeout
        // has already fired is not reported a second time.
        synchronized (manager.f) {
            if (manager.g) {
                // The call has failed and is not canceled. Therefore, the network call has failed.
                manager.g = false;
                timer.cancel();
                // log the correct error
                if (e instanceof SocketTimeoutException) {
                    manager.h.e(e, manager.b, BiddingAdType.toFormat(manager.c));
                } else {
                    manager.h.d(e, manager.b, BiddingAdType.toFormat(manager.c));
                }
                // notify the error handler
                manager.c(e);
            }
        }
    }

    @Override
    public void onResponse(@NonNull HttpCall call, @NonNull HttpResponse response) throws IOException {
        SASAdElement adElement = null;
        // g is checked and cleared here, before the body is read. A TimeoutTask that runs
        // after this point finds it false and does nothing.
        synchronized (manager.f) {
            if (!manager.g) {
                // the timeout has already been reported, drop this response
                try {
                    response.close();
                } catch (Exception ignored) {
                }
                return;
            }
            manager.g = false;
            timer.cancel();
        }
        String json = null;

        try {
            // retrieve the content
            final ResponseBody responseBody = response.g;
            // A missing body is treated like an empty one. Both end as a NoAdException, which the
            // generic catch below forwards to manager.c.
            json = (responseBody != null) ? responseBody.string() : "";

            if (json.isEmpty()) {
                manager.h.a(null, json.getBytes().length, 1);
                throw new NoAdException("No ad to deliver or invalid request");
            }

            // parse the response
            adElement = AdResponseParser.parse(json, Integer.MAX_VALUE, true, manager.h, BiddingAdType.toFormat(manager.c));

            /*
              Ensure this is a valid ad for Header Bidding:
                  - must include price information
                  - cannot be a mediation or native ad
                  - should be of expected format
             */
            // ads carrying an "rtb" extra parameter are logged with a different owner type
            int adOwner = o_2.a((adElement.z != null && adElement.z.get("rtb") != null) ? 2 : 1);
            manager.h.a(adElement, json.getBytes().length, adOwner);

            // The checks run in this order: price, then mediation/native, then format. Each one
            // logs through h.i and throws a plain Exception. Only the final catch (Exception)
            // handles these.
            if (adElement.G == null) {
                // no ad price info
                Exception e = new Exception("The ad received does not contain any price information, therefore it cannot be used in bidding.");
                manager.h.i(e, BiddingAdType.toFormat(manager.c), adElement, adOwner, null);
                throw e;
            }
            if (adElement.t != null) {
                // mediation and native ads not supported
                Exception e = new Exception("Only banner, interstitial and rewarded ads are supported by the bidding manager. Mediation and native ads are not supported!");
                manager.h.i(e, BiddingAdType.toFormat(manager.c), adElement, adOwner, null);
                throw e;
            }
            if (adElement.D != BiddingAdType.toFormat(manager.c)) {
                // bad format
                Exception e = new Exception("The bidding ad received has a " + adElement.D + " format whereas " + manager.c + " is expected by this bidding ad call. " +
                        "Please check that your placement is correct and that your template is up to date.");
                manager.h.i(e, BiddingAdType.toFormat(manager.c), adElement, adOwner, null);
                throw e;
            }

            // everything's ok, instantiate a new SASBiddingAdResponse and complete
            SASBiddingAdResponse biddingAdResponse = new SASBiddingAdResponse(adElement.G, json);
            SASBiddingManager.a(manager, biddingAdResponse);
        } catch (JSONException e) {
            AdParseException parseException = new AdParseException("An error occurred when parsing JSON ad content. " + e.getMessage());
            manager.h.a(null, json.getBytes().length, 6);
            manager.h.j(parseException, manager.b, BiddingAdType.toFormat(manager.c), adElement, json);
            manager.c(parseException);
        } catch (AdInvalidException e) {
            manager.h.a(null, json.getBytes().length, 6);
            manager.c(e);
        } catch (Exception e) {
            manager.c(e);
        } finally {
            // The response is closed on every path. Errors from close are dropped, so they cannot
            // replace a result that was already reported.
            try {
                response.close();
            } catch (Exception ignored) {
            }
        }
    }
}
