/*
 * Handles the result of a native ad HTTP call. A transport failure is reported as a timeout or an
 * error and then passed to the listener. A response body is parsed into an ad element, which is
 * reported with its source and then delivered. An empty body, bad JSON or an invalid ad goes to
 * the failure path, each kind with its own tracking report. Nothing is reported when the call's p
 * field is set, and the response is always closed.
 */
package sas.nativead.request;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;

import com.smartadserver.android.library.model.SASNativeAdElement;
import com.smartadserver.android.library.model.SASNativeAdManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONException;

import ads.events.AdEventTracker;
import r00.e0_2;
import r00.f0_2;
import scs.log.ScsLogger;
import sdk.AndroidSdk;
import uj.AdInvalidException;
import uj.AdResponseException;
import uj.AdTimeoutException;
import uj.NoAdException;
import uj.NotNativeAdException;
import wj.AdResponseParser;
import app.ad.AdCandidate;
import app.ad.AdFormat;

public class NativeAdCallback implements r00.f_2 {
    @NonNull
    public final SASNativeAdManager.NativeAdListener listener;
    @NonNull
    public final AdEventTracker reporter;
    /**
     * This works as an absolute deadline in epoch milliseconds, since onResponse subtracts the
     * current time from it.
     */
    public final long timeoutMillis;

    public NativeAdCallback(@NonNull Context context, @NonNull SASNativeAdManager.NativeAdListener listener, long timeoutMillis, @NonNull AdEventTracker adEventTracker) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
        this.reporter = adEventTracker;
    }

    /**
     * Logs at error level before handing the exception to the listener, so every failure reaches
     * both.
     */
    public final void notifyFailure(Exception e) {
        AndroidSdk.getInstance().logWithLevel("Ad call failed with exception:" + e.toString(), ScsLogger.LogLevel.ERROR);
        this.listener.onNativeAdFailedToLoad(e);
    }

    @Override
    public void onFailure(@NonNull r00.e_2 call, @NonNull IOException exception) {
        // When p is set, neither tracking nor the listener is told about the failure.
        if (!((v00.e_2) call).p) {
            if (exception instanceof SocketTimeoutException) {
                // A socket timeout is tracked as a timeout, and any other IOException is tracked
                // as an ad call error.
                this.reporter.reportAdCallTimeout(exception, null, null);
            } else {
                this.reporter.reportAdCallError(exception, null, null);
            }
            notifyFailure(exception);
        }
    }

    @Override
    public void onResponse(@NonNull r00.e_2 httpCall, @NonNull e0_2 httpResponse) throws IOException {
        // Starts empty so the catch blocks below can still report a size when reading or parsing
        // fails.
        String responseString = "";
        try {
            v00.e_2 requestCall = (v00.e_2) httpCall;
            if (!requestCall.p) {
                AdEventTracker adEventTracker = this.reporter;
                // With a deadline 8,000 ms after now, remainingTime is 8000, and this is the time
                // budget given to the parser.
                long remainingTime = this.timeoutMillis - System.currentTimeMillis();
                f0_2 body = httpResponse.g;
                // A missing body is treated like an empty one, which leads to the no-ad path.
                responseString = body != null ? body.string() : "";
                SASNativeAdElement adElement = null;
                try {
                    if (responseString.length() > 0) {
                        String message = "onSuccess:\n" + responseString;
                        AndroidSdk.getInstance().logWithTag("h", message);
                        AndroidSdk.getInstance().logWithTag("h", "remainingTime:" + remainingTime);
                        adElement = AdResponseParser.parse(responseString, remainingTime, adEventTracker);
                        // A negative E is filled from the X-SMRT-I response header. A header value
                        // that is not a number leaves E unchanged.
                        if (adElement.E < 0) {
                            String headerValue = httpResponse.f.b("X-SMRT-I");
                            try {
                                adElement.E = Integer.parseInt(headerValue);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                    if (adElement != null) {
                        AndroidSdk.getInstance().info("Ad call succeeded with response: " + responseString);
                        // The source code starts at 1, becomes 3 when the ad has candidates, and
                        // becomes 2 when the extra parameters contain "rtb". Because the rtb check
                        // runs last, 2 wins over 3.
                        int mediaSource = 1;
                        AdCandidate[] candidates = adElement.C;
                        if (candidates != null && candidates.length > 0) {
                            mediaSource = 3;
                        }
                        HashMap<String, Object> extraParameters = adElement.z;
                        if (extraParameters != null && extraParameters.get("rtb") != null) {
                            mediaSource = 2;
                        }
                        adEventTracker.reportAdCallResponse(adElement, responseString.getBytes().length, o_2.a(mediaSource));
                        this.listener.onNativeAdLoaded(adElement);
                        AdFormat adFormat = AdFormat.UNKNOWN;
                        adEventTracker.reportNativeAdLoaded(adElement);
                        return;
                    }
                    // This point is reached only for an empty body, since a non-empty body either
                    // returns an element or throws.
                    AndroidSdk.getInstance().warning("There is no native ad to deliver on this placement. Please check the ad request parameters (in the loadAd method) and the ad programming on the manage interface.");
                    adEventTracker.reportAdCallResponse(null, responseString.getBytes().length, 1);
                    this.listener.onNativeAdFailedToLoad(new NoAdException("No ad to deliver or invalid ad request parameters"));
                } catch (AdTimeoutException e3) {
                    adEventTracker.reportAdCallTimeout(e3, null, AdFormat.NATIVE);
                    notifyFailure(e3);
                } catch (JSONException e4) {
                    // A JSON error means the body is not a native ad. It is tracked with code 6
                    // and as a parsing error that keeps the raw response.
                    NotNativeAdException notNativeAdException = new NotNativeAdException("The ad received is not a native ad. Check that your placement is correct and that your template is up to date. Error message: " + e4.getMessage());
                    adEventTracker.reportAdCallResponse(null, responseString.getBytes().length, 6);
                    this.reporter.reportAdResponseParsingError(notNativeAdException, null, AdFormat.NATIVE, null, responseString);
                    notifyFailure(notNativeAdException);
                } catch (AdInvalidException e) {
                    // Invalid ads are tracked with code 6 and get no separate parsing report.
                    adEventTracker.reportAdCallResponse(null, responseString.getBytes().length, 6);
                    notifyFailure(e);
                } catch (AdResponseException e2) {
                    adEventTracker.reportAdCallResponse(null, responseString.getBytes().length, 6);
                    this.reporter.reportInvalidAdResponse(e2, AdFormat.NATIVE, null, 6, responseString);
                    notifyFailure(e2);
                }
            }
        } finally {
            try {
                // Runs on every path, including when p is set, and any error while closing is
                // ignored.
                httpResponse.close();
            } catch (Exception ignored) {
            }
        }
    }
}
