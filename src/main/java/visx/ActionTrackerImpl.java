/*
 * Receives the ad server response and the lifecycle callbacks for one ad view manager, logs them,
 * and passes most of them on to the tracker that the manager returns from getActionTracker.
 * handleAdResponse sorts a response by body and content type: JSON sets up mediation, HTML is
 * stored and rendered once a size is known, and every other case goes into onAdLoadingFailed.
 * onAdLoadingFailed uses the manager's layoutState as a retry budget and posts a RetryTask one
 * second later while budget remains. onAdLoadingFinished pushes placement size and effect into the
 * web view, posts a delayed follow-up task, records environment data and nudges scrollable
 * containers. State is shared with the manager through pollTask, layoutState, creativeHtml,
 * mediationHandler and the jsBridge flags.
 */
package visx;

import sdk.util.SdkUtils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.JsonEnvironment;
import app.common.VisxUtils;
import app.display.LayoutUtils;
import app.mediation.BackfillingMediationHandler;
import app.mediation.MediationParser;
import app.runnables.TripleTaskRunnable;

import ad.understitial.ScrollNudgeTask;
import ad.view.VisxAdViewManager;

import ads.webview.VisxWebView;

import backfill.BackfillingResponse;

import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.adview.tracker.ActionTracker;

import kotlin.jvm.internal.Intrinsics;

import logging.LogLevel;

import network2.RetryTask;

import org.json.JSONException;
import org.json.JSONObject;

import visx.bridge.VisxBridgeHandler;

import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

public final class ActionTrackerImpl implements ActionTracker {
    public final VisxAdViewManager adManager;
    /**
     * Last non-empty effect passed on by onEffectChange. It starts empty, so the first non-empty
     * effect always differs from it and is passed on.
     */
    public String effect;
    /**
     * Becomes true once onAdSizeChanged sees a width and a height that are both positive. Nothing
     * in this class sets it back to false.
     */
    public boolean hasSize;

    public ActionTrackerImpl(VisxAdViewManager adManager) {
        this.adManager = adManager;
        this.effect = "";
    }

    /**
     * Writes a DEBUG entry under this class's internal tag, naming the callback in methodName and
     * attaching the manager.
     */
    public void logEvent(String message, String methodName) {
        SdkUtils.logDetailed(2, "InternalActionTrackerImpl", message, LogLevel.DEBUG, methodName, this.adManager);
    }

    /**
     * Each failure below runs through onAdLoadingFailed, so it uses up one unit of the manager's
     * retry budget. A null body reports 102 and an empty body reports 202, both as retryable. A
     * JSON body goes to mediation, HTML goes to rendering, and any other content type reports 200
     * with throwException true. For example, a body "x" with content type "text/plain" ends in
     * code 200 and no retry is scheduled.
     */
    public void handleAdResponse(String adServerResponse, String contentType) {
        String adError2;
        String adError3;
        if (adServerResponse == null) {
            adError2 = "VIS.X: Ad was requested, but server has responded with HTTP Status Code 5xx. Try again later. Additional info: Ad server response null";
            this.onAdLoadingFailed(this.adManager, adError2, 102, false);
            SdkUtils.logDetailed(1, "InternalActionTrackerImpl", adError2, LogLevel.INFO, "onAdResponseReceived", this.adManager);
        } else {
            // An empty string is kept apart from a null body, so the two cases report different
            // codes and messages.
            boolean emptyResponse = false;
            if (adServerResponse.length() == 0) {
                emptyResponse = true;
            }

            if (emptyResponse) {
                adError2 = "VIS.X: There is no ad to show.";
                this.onAdLoadingFailed(this.adManager, adError2, 202, false);
                SdkUtils.logDetailed(1, "InternalActionTrackerImpl", adError2, LogLevel.DEBUG, "onAdResponseReceived", this.adManager);
            } else {
                // Intrinsics.areEqual compares null safely, so a null content type falls through
                // to the final else branch and reports code 200.
                if (Intrinsics.areEqual(contentType, "application/json")) {
                    try {
                        // A config without mediation items is ignored. A parse failure prints the
                        // stack trace and is reported as a loading failure.
                        BackfillingResponse response = MediationParser.parseMediationConfig(adServerResponse);
                        Collection mediationItems = response.mediationItems;
                        // A config with a null or empty item list leaves the manager unchanged and
                        // reports no failure.
                        if (mediationItems != null && !mediationItems.isEmpty()) {
                            // Old modal content is cleared and adLoaded is reset before the new
                            // mediation handler takes over loading with the manager's outer
                            // tracker.
                            ViewGroup modalView = this.adManager.modalView;
                            if (modalView != null) {
                                modalView.removeAllViews();
                            }
                            this.adManager.jsBridge.adLoaded = false;
                            this.adManager.mediationHandler = new BackfillingMediationHandler(response, this.adManager, this.adManager.context, this.adManager.getActionTracker());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.onAdLoadingFailed(this.adManager, "VIS.X: Ad response contains malformed JSON. Get in touch with YOC to validate your integration. " + e.getMessage(), 201, false);
                    }
                } else if (Intrinsics.areEqual(contentType, "text/html")) {
                    // The outer tracker is given NaN as the price and EUR as the currency, as no
                    // price is read from an HTML response.
                    this.adManager.getActionTracker().onAdResponseReceived(this.adManager, Double.NaN, "EUR");
                    this.logEvent("AdResponseReceived", "onAdResponseReceived");
                    this.adManager.creativeHtml = adServerResponse;
                    // The HTML stays in creativeHtml either way, but it is only rendered here when
                    // adSize is set. Both Error and Exception from loadCreative are logged with
                    // their stack trace and reported as code 400.
                    if (this.adManager.adSize != null) {
                        try {
                            this.adManager.loadCreative();
                        } catch (Error e) {
                            String stackTrace = Log.getStackTraceString(e);
                            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTraceString(e)");
                            String msg = stackTrace;
                            SdkUtils.logDetailed(2, "InternalActionTrackerImpl", "AdViewFailedWithException : " + msg, LogLevel.WARNING, "initRenderAd", this.adManager);
                            this.onAdLoadingFailed(this.adManager, "VIS.X: Initiating the AdView and / or WebView has failed due to an exception. See stack trace for additional information. " + msg, 400, false);
                        } catch (Exception e) {
                            String stackTrace = Log.getStackTraceString(e);
                            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTraceString(e)");
                            String msg = stackTrace;
                            SdkUtils.logDetailed(2, "InternalActionTrackerImpl", "AdViewFailedWithException : " + msg, LogLevel.WARNING, "initRenderAd", this.adManager);
                            this.onAdLoadingFailed(this.adManager, "VIS.X: Initiating the AdView and / or WebView has failed due to an exception. See stack trace for additional information. " + msg, 400, false);
                        }
                    }
                } else {
                    // An unknown content type is the only case that passes throwException as true,
                    // which skips the retry unless the budget is already spent.
                    adError3 = "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. ";
                    this.onAdLoadingFailed(this.adManager, adError3 + "VIS.X SDK Content type of the response not recognized", 200, true);
                }
            }
        }
    }

    @Override
    public void onAdClicked() {
        this.logEvent("AdClicked", "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        this.logEvent("AdClosed", "onAdClosed");
        if (this.adManager.interstitialOpen) {
            this.onAdResumeApplication();
        }
    }

    @Override
    public void onAdLeftApplication() {
        this.logEvent("AdLeftApplication", "onAdLeftApplication");
    }

    @Override
    public void onAdLoadingFailed(VisxAdManager visxAdManager, String message, int errorCode, boolean throwException) {
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
        Intrinsics.checkNotNullParameter(message, "message");
        String errorMessage = " Error message: " + message;
        if (this.adManager.pollTask != null) {
            this.adManager.uiHandler.removeCallbacks(this.adManager.pollTask);
        }

        LayoutUtils.resetSize(this.adManager.rootLayout, 0, 0);
        if (this.adManager.interstitialOpen) {
            this.adManager.modalLoadFailed = true;
        }

        VisxAdViewManager manager = this.adManager;
        // Example: with layoutState at 3, the first retryable failure lowers it to 2 and posts a
        // retry. Once it reaches 0 or below, the failure is passed on as final and no retry is
        // posted.
        --manager.layoutState;
        if (this.adManager.layoutState <= 0) {
            this.adManager.getActionTracker().onAdLoadingFailed(this.adManager, errorMessage, errorCode, throwException);
            this.logEvent("AdLoadingFailed Maximum number of request tries exceeded, aborting. " + errorMessage, "onAdLoadingFailed");
        } else if (throwException) {
            this.adManager.getActionTracker().onAdLoadingFailed(this.adManager, errorMessage, errorCode, true);
            this.logEvent("AdLoadingFailed Additional info: " + errorMessage, "onAdLoadingFailed");
        } else {
            String msg = "Failed to load ad, waiting to start next try in 1 seconds." + errorMessage;
            Intrinsics.checkNotNullParameter(msg, "msg");
            Log.e("VISX-SDK", msg);
            // The task is kept in pollTask, so the next failure can remove it from uiHandler
            // before posting a new one.
            this.adManager.pollTask = new RetryTask(this.adManager);
            this.adManager.uiHandler.postDelayed(this.adManager.pollTask, 1000L);
            this.adManager.getActionTracker().onAdLoadingFailed(this.adManager, errorMessage, errorCode, false);
            this.logEvent("AdLoadingFailed Additional info: " + errorMessage, "onAdLoadingFailed");
        }
    }

    @Override
    public void onAdLoadingFinished(VisxAdManager visxAdManager, String message) {
        this.adManager.jsBridge.getMaxSize();
        String effect = this.adManager.placementEffect;

        // An empty placementEffect is sent as "none". The same mapping is repeated before the
        // JavaScript call further down.
        boolean empty = effect.length() == 0;

        if (empty) {
            effect = "none";
        }

        // The ad width and height are passed twice, once for the placement size and once for the
        // maximum size.
        VisxBridgeHandler.setPlacementEffect(adManager, effect, String.valueOf(this.adManager.adWidth), String.valueOf(this.adManager.adHeight), String.valueOf(this.adManager.adWidth), String.valueOf(this.adManager.adHeight));

        this.adManager.getActionTracker().onAdLoadingFinished(visxAdManager, "HTML Ad loaded in the VisxAdViewContainer.");

        VisxWebView webView;

        if (this.adManager.modalView != null) {
            webView = this.adManager.adWebView;
            if (webView != null) {
                String width = String.valueOf(this.adManager.adWidth);
                String height = String.valueOf(this.adManager.adHeight);
                // modalView has already been checked for null in this branch, so these strings
                // hold the measured numbers.
                String viewWidth = String.valueOf(this.adManager.modalView != null ? this.adManager.modalView.getWidth() : null);
                String viewHeight = String.valueOf(this.adManager.modalView != null ? this.adManager.modalView.getHeight() : null);
                // use the ad size when known, otherwise the measured view size
                if (VisxUtils.toInt(height) > 1 && VisxUtils.toInt(width) > 1) {
                    // Example: with adWidth 320 and adHeight 50 this injects
                    // "mraid.initPlacementDimensions(320, 50, 320, 50);". If either value is 1 or
                    // less, the modal view's measured width and height fill the last two
                    // arguments.
                    webView.injectJavascript("mraid.initPlacementDimensions(" + width + ", " + height + ", " + width + ", " + height + ");");
                } else {
                    webView.injectJavascript("mraid.initPlacementDimensions(" + width + ", " + height + ", " + viewWidth + ", " + viewHeight + ");");
                }
            }
        }

        if (this.adManager.modalView != null) {
            webView = this.adManager.adWebView;
            if (webView != null) {
                String placementEffect = this.adManager.placementEffect;
                boolean noEffect = placementEffect.length() == 0;

                if (noEffect) {
                    placementEffect = "none";
                }

                webView.injectJavascript("mraid.initPlacementEffect('" + placementEffect + "');");
            }
        }

        this.logEvent("AdLoadingFinished", "onAdLoadingFinished()");
        // delay in seconds before the follow-up task runs
        long timeout = this.adManager.interstitialOpen ? Long.parseLong("1800") : Long.parseLong("900");
        // Interstitials wait 1800 seconds and other ads wait 900 seconds. The value is multiplied
        // by 1000 for postDelayed. Nothing is posted when workHandler is null.
        if (this.adManager.workHandler != null) {
            this.adManager.workHandler.postDelayed(new TripleTaskRunnable(17, this, this.adManager), timeout * 1000);
        }

        JsonEnvironment environment = this.adManager.eventLogger;
        webView = this.adManager.adWebView;
        String userAgentString = null;

        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                userAgentString = settings.getUserAgentString();
            }
        }

        // A missing web view or settings object is recorded as an empty user agent.
        String userAgent = userAgentString != null ? userAgentString : "";
        environment.put2(4, "userAgent", (Object) userAgent);

        String containerName = null;
        View view = this.adManager.rootLayout;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                containerName = parent.getClass().getSimpleName();
            }
        }
        // String.valueOf turns a missing parent into the text "null", so this entry is always
        // written.
        environment.put2(5, "publisherAdContainer", (Object) String.valueOf(containerName));

        JSONObject json = new JSONObject();
        try {
            json.put("width", this.adManager.jsBridge.maxWidth);
            json.put("height", this.adManager.jsBridge.maxHeight);
        } catch (JSONException e) {
            // The JSONException is thrown again unchecked, so onAdLoadingFinished needs no throws
            // clause.
            throw sneakyThrow(e);
        }
        environment.put2(3, "maxSize", (Object)json);

        ViewGroup container = this.adManager.containerView;
        // && binds tighter than ||, so the child count check applies only to RecyclerView.
        // ScrollView and NestedScrollView qualify even when they are empty.
        if (container instanceof ScrollView || container instanceof NestedScrollView || container instanceof RecyclerView && container.getChildCount() > 0) {
            // A one-shot Timer runs the nudge on its own thread after 150 ms. It is cancelled in
            // finally, so its thread ends even if the nudge throws.
            final Timer timer = new Timer();
            final ScrollNudgeTask nudge = new ScrollNudgeTask(container);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        nudge.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 150L);
        }

        // The interstitial is shown from here only when canZoom is false.
        if (this.adManager.interstitialOpen && !this.adManager.canZoom) {
            this.adManager.showInterstitial();
        }
    }

    @Override
    public void onAdLoadingStarted(VisxAdManager visxAdManager) {
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
        this.adManager.getActionTracker().onAdLoadingStarted(visxAdManager);
    }

    @Override
    public void onAdRequestStarted(VisxAdManager visxAdManager) {
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
        // The manager held by this tracker is passed on, not the visxAdManager argument.
        this.adManager.getActionTracker().onAdRequestStarted(adManager);
        this.logEvent("AdRequestStarted", "onAdRequestStarted()");
    }

    @Override
    public void onAdResponseReceived(VisxAdManager manager, double cpm, String currency) {
        // Only logs. handleAdResponse calls the outer tracker's onAdResponseReceived itself.
        this.logEvent("Header Bidding - AdResponseReceived", "onAdResponseReceived");
    }

    @Override
    public void onAdResumeApplication() {
        this.logEvent("AdResumeApplication", "onAdResumeApplication");
    }

    @Override
    public void onAdSizeChanged(int width, int height) {
        // Both sides must be positive. For example, a call with 320 and 0 leaves hasSize
        // unchanged.
        if (height > 0 && width > 0) {
            this.hasSize = true;
        }

        this.logEvent("SizeChange " + width + ":" + height, "onAdSizeChanged");
    }

    @Override
    public void onAdViewable() {
        this.adManager.getActionTracker().onAdViewable();
    }

    @Override
    public void onEffectChange(String effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Empty effects and repeats of the last one are dropped. For example, "sticky" sent twice
        // is passed on once.
        if (effect.length() > 0 && !Intrinsics.areEqual(effect, this.effect)) {
            this.effect = effect;
            this.adManager.getActionTracker().onEffectChange(effect);
            this.logEvent("EffectChange: " + effect, "onEffectChange");
        }

    }

    @Override
    public void onInterstitialClosed() {
        this.logEvent("InterstitialWillBeClosed", "onInterstitialClosed");
    }

    @Override
    public void onInterstitialWillBeClosed() {
        this.logEvent("InterstitialWillBeClosed", "onInterstitialWillBeClosed");
    }

    @Override
    public void onLandingPageOpened(boolean animated) {
        this.logEvent("LandingPageOpened", "onLandingPageOpened");
    }

    @Override
    public void onVideoFinished() {
        this.logEvent("VideoFinished", "onVideoFinished");
    }

    @Override
    public void stickyAdClosed(VisxAdManager visxAdManager) {
        // The sticky callbacks only check the argument for null. They are not logged or passed on.
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
    }

    @Override
    public void stickyAdOpened(VisxAdManager visxAdManager) {
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
    }

    @Override
    public void stickyAdWillBeClosed(VisxAdManager visxAdManager) {
        Intrinsics.checkNotNullParameter(visxAdManager, "visxAdManager");
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a call site written as "throw sneakyThrow(e)", T is inferred as RuntimeException. The
        // cast is erased, so the original checked exception is thrown unchanged. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
