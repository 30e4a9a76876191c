/*
 * Drives one ad placement from request to teardown. sendAdRequest builds a query string from the
 * SDK's own parameters plus caller extras and sends it. loadCreative then puts a bundled script
 * into the HTML held in creativeHtml, loads the result into a web view inside the modal container,
 * and sizes and shows it. initAdView must run first, because it builds the web view, bridge,
 * clients and trackers that the other methods read. applyEffect and onExposureChange share the
 * sticky and understitial flags, and onLayoutChanged restarts polling and impression state.
 * destroy releases handlers, timers, sessions, listeners and views in one pass.
 */
package ad.view;

import sdk.util.AdVisibilityHelper;
import sdk.util.SdkUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.n1_2;
import androidx.appcompat.widget.p_2;
import androidx.recyclerview.widget.RecyclerView;

import config.DeviceConfig;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.impl.adview.activity.b.m_2;
import com.applovin.impl.adview.activity.b.o_2;
import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity;
import com.zendelia.visx.sdk.adview.tracker.ActionTracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import app.quanorel.VisxContainerLayout;
import app.quanorel.VisxContainerView;
import app.quanorel.AdContainerCallback;

import ad.understitial.CompanionHandler;
import ad.understitial.StickyTimerState;
import ad.understitial.StickyHandler;
import ad.understitial.UnderstitialHandler;

import org.json.JSONObject;

import measure.RememberedMeasure;

import text.CharsetHolder;
import text.StringMatcher;

import listener.AdViewListener;
import listener.ListenerSet;

import ads.webview.VisxWebView;
import ads.webview.AdWebViewClient;
import ads.webview.VisxChromeClient;

import app.mraid.JavaScriptBridge;

import logging.LogLevel2;

import app.consent.ui.MainActionClickListener;

import adview.AdLifecycle;

import app.mediation.BackfillingMediationHandler;

import app.ads.AdFormat2;
import app.ads.UiFramework;

import state.AdState;

import closebutton.CloseButton2;

import impression.ImpressionTracker;

import events.EventLogger;

import app.display.ScreenUtils;
import app.display.LayoutUtils;

import placement.PlacementState;

import audio.focus.AudioFocusManager;
import audio.focus.MediaVolumeHelper;

import visx.request.AdRequestBuilder;

import dispatch2.DispatchRunnable;
import dispatch2.StringEventTask;

import network.PollTask;
import network2.RequestCallback;
import network2.RequestSender;

import visx.ActionTrackerImpl;

import web.tasks.ScriptInjector;

import ads.callbacks.StringConcat;

public final class VisxAdViewManager extends VisxAdManager implements AdViewListener {
    /**
     * Static map keyed by ad unit id and shared by every manager; showInterstitial stores the
     * modal view here before starting the interstitial activity, which gets the same id as an
     * extra.
     */
    public static final HashMap<String, VisxContainerLayout> interstitialCache = new HashMap<>();
    public static final HashMap<String, VisxContainerLayout> modalCache = new HashMap<>();
    public static final HashMap<String, Context> contextCache = new HashMap<>();
    public CloseButton2 closeButton;
    /**
     * Replaced on every onLayoutChanged and removed from uiHandler by destroy; volatile because
     * the field is read and swapped from more than one method without a lock.
     */
    public volatile PollTask pollTask;
    /**
     * Created on the main looper by initAdView on first use; later calls to initAdView only clear
     * its queue, and destroy clears it and drops it.
     */
    public Handler workHandler;
    public ImpressionTracker impressionTracker;
    public BackfillingMediationHandler interstitialHolder;
    public MediaVolumeHelper.VolumeObserver2 volumeObserver;
    public AudioFocusManager mediaVolumeMonitor;
    /**
     * Set at the start of destroy, so updateCloseButton will not create a new close button while
     * teardown is under way.
     */
    public boolean destroyed;
    /**
     * Set by applyEffect for understitial-type effects; onExposureChange then measures the ad's
     * offset against the container instead of using the screen position helper.
     */
    public boolean understitialMode;
    public StickyTimerState refreshTimerHolder;
    public boolean modalLoadFailed;
    public com.iab.omid.library.yoc.adsession.a_2 omSession;
    public boolean layoutReady;
    public boolean interstitialOpen;
    /**
     * Either this flag or stickyEnabled must be true for onExposureChange to do anything;
     * applyEffect sets them and loadCreative creates the StickyHandler when this one is set.
     */
    public boolean inlineToStickyEnabled;
    public boolean canZoom;
    public boolean stickyEnabled;
    public boolean paused;
    public StickyHandler stickyController;
    public boolean adLoaded;
    public boolean inlineEnabled;
    public int reservedWidth;
    public int reservedHeight;
    /**
     * Ad size in dp; loadCreative may shrink adHeight using screenRatio and aspectRatio, then
     * turns both into pixels for adSize.
     */
    public int adWidth;
    public int adHeight;
    public int screenRatio;
    public int aspectRatio;
    public Context context;
    public ViewGroup containerView;
    public boolean understitialCloseEnabled;
    public VisxWebView adWebView;
    public VisxContainerLayout modalView;
    public VisxContainerView rootLayout;
    public ActionTracker actionTracker;
    /**
     * Used as the interstitial cache key, the "auid" request parameter and the extra passed to the
     * interstitial activity.
     */
    public String adUnitId = "";
    public final EventLogger eventLogger = new EventLogger();
    public Size adSize = new Size(0, 0);
    public HashMap<String, String> extraParams = new HashMap<>();
    public AdFormat2 placement;
    public final int[] screenLocation = new int[2];
    public final UiFramework renderMode;
    /**
     * Reset to 1 by onLayoutChanged each time polling restarts.
     */
    public volatile int layoutState;
    /**
     * Holds the raw creative on entry to loadCreative and is overwritten there with the
     * script-injected HTML.
     */
    public String creativeHtml = "";
    /**
     * Filled by setCreativeId; getAdIdentifier prefers it over secondaryId and fallbackId.
     */
    public String advertiserId = "";
    public String fallbackId = "";
    public String secondaryId = "";
    public JavaScriptBridge jsBridge;
    public AdState adState;
    /**
     * Bound to the main looper; the poll task is posted here, and destroy empties its whole queue.
     */
    public final Handler uiHandler;
    public final ActionTrackerImpl actionTrackerImpl;
    /**
     * Canonical effect name chosen by applyEffect, not the raw name the caller passed.
     */
    public String currentEffect;
    public final int initialSize;
    public boolean modalEnabled;
    /**
     * Lets the first onLayoutChanged after layoutReady skip the effect and size reset.
     */
    public boolean firstLayout;
    /**
     * Passed to the interstitial activity as the "color_key" extra; it stays -1 because the
     * constructor sets it and it is final.
     */
    public final int colorKey;
    /**
     * Cleared in destroy; nothing else in this class reads or writes it.
     */
    public final HashMap<String, RememberedMeasure<View, String>> viewCallbacks;

    /**
     * Starts as an inline, loading placement with modal display allowed; the bridge made here is
     * replaced by initAdView.
     */
    public VisxAdViewManager() {
        this.placement = AdFormat2.INLINE;
        this.renderMode = UiFramework.ANDROID_VIEW;
        this.layoutState = 1;
        this.jsBridge = new JavaScriptBridge(this);
        this.adState = AdState.LOADING;
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.actionTrackerImpl = new ActionTrackerImpl(this);
        this.currentEffect = "";
        this.initialSize = -1;
        this.modalEnabled = true;
        this.firstLayout = true;
        this.colorKey = -1;
        this.viewCallbacks = new HashMap<>();
    }

    /**
     * Turns exposure updates into the inline-to-sticky switch. This only happens when both sticky
     * dimensions are "auto", the ad has once been at least 99% visible, and exposure then drops to
     * the configured threshold. Example: 99.5 sets fullyVisible, then 30 against a threshold of 50
     * triggers the switch. The triggered flag makes this run once per StickyHandler.
     */
    @Override
    public final void onExposureChange(double percentage) {
        if (stickyEnabled || inlineToStickyEnabled) {
            StickyHandler stickyController = this.stickyController;
            if (stickyController != null && "auto".equals(stickyController.getConfig().width)
                    && "auto".equals(stickyController.getConfig().height)) {
                if (percentage >= 99.0) {
                    stickyController.fullyVisible = true;
                }
                if (stickyController.fullyVisible && percentage <= stickyController.getConfig().threshold
                        && !stickyController.triggered) {
                    stickyController.triggered = true;
                    VisxAdViewManager manager = stickyController.manager;
                    String position;
                    // In understitial mode the position is the offset of rootLayout from the
                    // top-left of the container, or of the activity root when there is no
                    // container. A non-negative vertical offset means the ad is still at or below
                    // the container top.
                    if (manager.understitialMode) {
                        Point point = new Point(0, 0);
                        Context context = manager.getContextNonNull();
                        View container = manager.containerView;
                        Rect rect;
                        if (container != null) {
                            int[] location = new int[2];
                            container.getLocationOnScreen(location);
                            rect = new Rect();
                            // Builds the container's on-screen bounds from its location and size;
                            // only the left and top edges are used below.
                            rect.set(location[0], location[1], container.getWidth() + location[0], container.getHeight() + location[1]);
                        } else {
                            View rootView = ((Activity) context).findViewById(android.R.id.content).getRootView();
                            int[] location = new int[2];
                            rootView.getLocationOnScreen(location);
                            rect = new Rect();
                            rect.set(location[0], location[1], rootView.getWidth() + location[0], rootView.getHeight() + location[1]);
                        }
                        int[] adLocation = new int[2];
                        View root = manager.rootLayout;
                        if (root != null) {
                            // If rootLayout is null, adLocation stays at 0,0, so the offset is
                            // simply the negative of the container's position.
                            root.getLocationOnScreen(adLocation);
                        }
                        point.x = ScreenUtils.pxToDp(adLocation[0] - rect.left, manager.getContextNonNull());
                        // Example: container top at 200 px and ad top at 500 px gives a 300 px
                        // offset, converted to dp, which is non-negative, so "bottom". An ad
                        // scrolled above the container top gives a negative value and "top".
                        if ((point.y = ScreenUtils.pxToDp(adLocation[1] - rect.top, manager.getContextNonNull())) >= 0) {
                            position = "bottom";
                        } else {
                            position = "top";
                        }
                    } else {
                        if (ScreenUtils.getAdPosition(manager).y >= 0) {
                            position = "bottom";
                        } else {
                            position = "top";
                        }
                    }
                    stickyController.position = position;
                    // While an interstitial is open only the position is stored; triggered is
                    // already true, so the sticky switch will not be tried again for this
                    // controller.
                    if (!manager.interstitialOpen) {
                        manager.getActionTracker().stickyAdOpened(manager);
                        manager.removeModalView();
                        // Sticky only starts when parent, layout and params are all prepared;
                        // otherwise the error is logged, and since triggered stays true there is
                        // no retry.
                        if (stickyController.stickyParent != null && stickyController.stickyLayout != null
                                && stickyController.stickyParams != null) {
                            manager.sendInlineEvent("");
                            manager.sendEvent("");
                            stickyController.start();
                        } else {
                            stickyController.logError("Some or all parameters for initializing Inline to Sticky are null",
                                    "initInlineToSticky");
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View getAdView() {
        View view = this.rootLayout;
        if (view == null) {
            view = new View(context);
        }
        return view;
    }

    @Override
    public final void pauseVideo() {
        VisxWebView visxWebView = this.adWebView;
        if (visxWebView != null) {
            // Targets only the first video element in the creative; if it is paused it is started
            // before pause is called, so it ends paused whichever state it was in.
            visxWebView.executeJs("var vid = document.querySelector('video');if(vid) {if(vid.paused) {vid.play();} vid.pause();}");
        }
    }

    @Override
    public final void onViewHidden() {}

    @Override
    public final void showInterstitial() {
        // A failed load is reported with code 202 and the activity is not started.
        if (this.modalLoadFailed) {
            StringBuilder sb = new StringBuilder("Interstitial with ");
            String str = this.adUnitId;
            sb.append(str);
            sb.append(" failed to load, modal view will not be displayed");
            String string = sb.toString();
            SdkUtils.logWarning(string);
            getActionTracker().onAdLoadingFailed(this, string, 202, true);
            return;
        }
        BackfillingMediationHandler backfillingMediationHandler = this.interstitialHolder;
        // When a mediation holder exists, the adapter shows the ad and none of the local
        // interstitial state is touched; a null adapter means nothing is shown.
        if (backfillingMediationHandler != null) {
            AdLifecycle adLifecycle = backfillingMediationHandler.adapter;
            if (adLifecycle != null) {
                adLifecycle.show();
            }
            return;
        }
        // The modal view is cached, the placement is switched, and the close button is laid out
        // for fullscreen before the activity starts, so that state is in place when the activity
        // opens.
        interstitialCache.put(this.adUnitId, this.modalView);
        this.interstitialOpen = true;
        this.placement = AdFormat2.INTERSTITIAL;
        updateCloseButton();
        AdVisibilityHelper.applyFullscreen(this, true);
        Context contextNonNull = this.context;
        String str2 = this.adUnitId;
        Intent intent = new Intent(contextNonNull, VisxInterstitialActivity.class);
        intent.putExtra("ad_unit_id_key", str2);
        intent.putExtra("color_key", this.colorKey);
        intent.setFlags(268435456);
        Intent intentAddFlags = intent.addFlags(65536);
        try {
            // The context is cast to Activity, so a non-Activity context throws
            // ClassCastException, which the catch below logs. A finishing activity is reported
            // with code 503 and not used to start another one.
            if (((Activity) contextNonNull).isFinishing()) {
                SdkUtils.log(1, "VisxInterstitialActivity",
                        "InterstitialInterrupted : AdSDK: Interstitial started to be loaded, but it was interrupted to finish properly.",
                        LogLevel2.NOTICE, "start", this);
                getActionTracker().onAdLoadingFailed(this, "AdSDK: Interstitial started to be loaded, but was was interrupted to finish properly.", 503, true);
                return;
            }
            contextNonNull.startActivity(intentAddFlags);
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            SdkUtils.log(5, "VisxInterstitialActivity", "InterstitialFailed : ".concat(stackTraceString), LogLevel2.ERROR, "start", this);
        }
    }

    @Override
    public final void destroy() {
        DeviceConfig.cachedSize = -1;
        this.destroyed = true;
        // Unregistering the volume observer and clearing the helper's shared static handler are
        // done under the instance lock; an unregister failure is only logged so teardown goes on.
        synchronized (this) {
            Context context = this.context;
            MediaVolumeHelper.VolumeObserver2 volumeObserver = this.volumeObserver;
            if (volumeObserver != null) {
                try {
                    context.getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
                } catch (Exception e) {
                    Log.v("MediaVolumeHelper", String.valueOf(e.getMessage()));
                }
                Handler handler = MediaVolumeHelper.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    MediaVolumeHelper.handler = null;
                }
                this.volumeObserver = null;
            }
        }
        if (this.pollTask != null) {
            Handler handler2 = this.uiHandler;
            PollTask task = this.pollTask;
            handler2.removeCallbacks(task);
            // Removes not only the poll task but every message and callback on uiHandler.
            this.uiHandler.removeMessages(0);
            this.uiHandler.removeCallbacksAndMessages(null);
            this.pollTask = null;
        }
        Handler handler3 = this.workHandler;
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            this.workHandler = null;
        }
        com.iab.omid.library.yoc.adsession.a_2 adSession = this.omSession;
        // The session held in omSession is stopped and dropped, and the stop is logged.
        if (adSession != null) {
            adSession.b();
            com.iab.omid.library.yoc.adsession.a_2 adSession2 = this.omSession;
            if (adSession2 != null) {
                adSession2.a();
            }
            this.omSession = null;
            SdkUtils.log(2, "VisxAdSDKManager", "OMSessionStopped", LogLevel2.DEBUG, "stopCYLALIXSession", this);
        }
        AudioFocusManager audioFocusManager = this.mediaVolumeMonitor;
        if (audioFocusManager != null) {
            audioFocusManager.abandonFocus();
            this.mediaVolumeMonitor = null;
        }
        // A mediation adapter is destroyed and detached before the holder itself is dropped.
        BackfillingMediationHandler backfillingMediationHandler = this.interstitialHolder;
        if (backfillingMediationHandler != null) {
            AdLifecycle adLifecycle = backfillingMediationHandler.adapter;
            if (adLifecycle != null) {
                adLifecycle.destroy();
                backfillingMediationHandler.adapter = null;
            }
            this.interstitialHolder = null;
        }
        // View cleanup is posted through the activity's UI thread because it touches views; it
        // runs after this method has returned unless destroy was already called on that thread.
        runOnUiThread(new ViewCleanupTask(this, 0));
        this.viewCallbacks.clear();
        SdkUtils.log(2, "VisxAdSDKManager", "WebViewDidDeinit", LogLevel2.DEBUG, "logDeinit", this);
        SdkUtils.log(2, "VisxAdSDKManager", "AdViewDeinit AdUnitID: " + this.adUnitId + " AdvertiserID: " + this.advertiserId, LogLevel2.DEBUG, "logDeinit", this);
        // These are static values shared by all placements, so destroying one manager resets them
        // for every other instance.
        PlacementState.lastWidth = -1;
        PlacementState.lastHeight = -1;
        PlacementState.lastEffect = "none";
        // Cancels the refresh timer; a Timer cannot be reused after cancel, so the holder is
        // dropped as well.
        StickyTimerState stickyTimerState = this.refreshTimerHolder;
        if (stickyTimerState != null) {
            Timer timer2 = stickyTimerState.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            this.refreshTimerHolder = null;
        }
        // Static handler and listener registries are shared across instances and are emptied here.
        UnderstitialHandler.handlers.clear();
        UnderstitialHandler.ScrollHandlerInstaller.installIfScrollable(this);
        ViewGroup viewGroup = this.containerView;
        if (viewGroup != null) {
            if (viewGroup instanceof RecyclerView) {
                // Only the SDK's own listeners go; the host app's stay on its list.
                for (Object listener : UnderstitialHandler.scrollListeners.values()) {
                    if (listener instanceof RecyclerView.OnScrollListener) {
                        ((RecyclerView) viewGroup).removeOnScrollListener((RecyclerView.OnScrollListener) listener);
                    }
                }
            }
            this.containerView = null;
        }
        // Cleared only after the RecyclerView loop above, which still needs the stored listeners
        // to find what to remove.
        UnderstitialHandler.scrollListeners.clear();
        StickyHandler stickyHandler = this.stickyController;
        if (stickyHandler != null && stickyHandler.scrollListener != null) {
            // Uses the local copy taken before containerView was set to null, so the sticky scroll
            // listener can still be removed from the container's view tree.
            View container = viewGroup;
            if (container != null) {
                ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnScrollChangedListener(stickyHandler.scrollListener);
                }
            }
        }
    }

    public final void runOnUiThread(Runnable runnable) {
        // Requires context to be an Activity; getActivity casts without checking.
        getActivity().runOnUiThread(runnable);
    }

    public final void sendEvent(String str) {
        // Dropped when modal display is off, an interstitial is open, or the payload is null;
        // otherwise posted to the UI thread.
        if (!this.modalEnabled || this.interstitialOpen || str == null) {
            return;
        }
        runOnUiThread(new StringEventTask(16, str, this));
    }

    /**
     * Returns at once when the modal view or its callback is missing, so no close event is
     * reported without a callback. Interstitial close goes to both trackers before the generic
     * ad-closed event.
     */
    public final void notifyModalClosed() {
        VisxContainerLayout.ModalCallback modalViewCallback;
        VisxContainerLayout visxContainerLayout = this.modalView;
        if ((visxContainerLayout != null ? visxContainerLayout.getModalViewCallback() : null) == null) {
            return;
        }
        if (this.interstitialOpen) {
            getActionTracker().onInterstitialClosed();
            this.actionTrackerImpl.onInterstitialClosed();
        }
        getActionTracker().onAdClosed();
        VisxContainerLayout visxContainerLayout2 = this.modalView;
        // The callback is fetched again after the tracker calls, so a callback swapped or cleared
        // by them is respected.
        if (visxContainerLayout2 == null || (modalViewCallback = visxContainerLayout2.getModalViewCallback()) == null) {
            return;
        }
        modalViewCallback.onClosed();
    }

    public final void sendInlineEvent(String str) {
        // Uses the same gate as sendEvent but without a null check on the payload.
        if (!this.modalEnabled || this.interstitialOpen) {
            return;
        }
        runOnUiThread(new DispatchRunnable(17, this, str));
    }

    public final void setCreativeId(String str) {
        // A null id is stored as an empty string, so getAdIdentifier then falls through to
        // secondaryId.
        if (str == null) {
            str = "";
        }
        this.advertiserId = str;
        this.eventLogger.put(6, "id", str);
    }

    public final void removeModalView() {
        // Closes a companion takeover on its manager's UI thread and drops the bridge's reference,
        // so a second call does nothing.
        CompanionHandler brandedTakeover = this.jsBridge.brandedTakeover;
        if (brandedTakeover != null) {
            brandedTakeover.manager.getActivity().runOnUiThread(new o_2(brandedTakeover, 18));
            this.jsBridge.brandedTakeover = null;
        }
    }

    /**
     * Maps the many effect spellings onto a few canonical names and sets the matching mode flags.
     * Example: "zoomToSticky" turns on inline-to-sticky and understitial mode and reports
     * "understitial-mini". The flags are only ever set here, so a later "none" leaves earlier
     * modes on.
     */
    public final void applyEffect(String effect) {
        String str;
        switch (effect) {
            case "inlineToSticky":
                this.inlineToStickyEnabled = true;
                // Inline-to-sticky reports "none" to the creative; the sticky switch is driven
                // natively from onExposureChange instead.
                str = "none";
                break;
            case "sticky":
                this.stickyEnabled = true;
                str = "sticky";
                break;
            case "zoomToSticky":
            case "understitialMiniToSticky":
                this.inlineToStickyEnabled = true;
                this.understitialMode = true;
                str = "understitial-mini";
                break;
            case "understitial-mini":
            case "zoom":
            case "understitial":
            case "understitialMini":
                this.understitialMode = true;
                str = "understitial-mini";
                break;
            case "fullscreen-overlay":
            case "fullscreenOverlay":
                // The overlay effect only applies to zoomable or interstitial ads
                str = (canZoom || interstitialOpen) ? "fullscreen-overlay" : "none";
                break;
            default:
                str = "none";
                break;
        }
        this.currentEffect = str;
        // The chosen name is logged and sent to the tracker before the creative is told.
        this.eventLogger.put(5, "actualEffect", str);
        this.actionTrackerImpl.onEffectChange(this.currentEffect);
        // The creative is told through the MRAID call only when a modal view and web view exist;
        // without them only the field and trackers change.
        if (this.modalView != null) {
            VisxWebView visxWebView = this.adWebView;
            if (visxWebView != null) {
                String str2 = this.currentEffect;
                visxWebView.executeJs("mraid.initPlacementEffect('" + (str2.length() != 0 ? str2 : "none") + "');");
            }
        }
    }

    public final ActionTracker getActionTracker() {
        return this.actionTracker;
    }

    public final Activity getActivity() {
        return (Activity) this.context;
    }

    public final String getAdIdentifier() {
        // Falls back in order: advertiserId, then secondaryId, then fallbackId. Example:
        // advertiserId "" and secondaryId "abc" give "abc"; if all are empty the result is "".
        return advertiserId.length() > 0 ? advertiserId : secondaryId.length() > 0 ? secondaryId : fallbackId;
    }

    public final Context getContextNonNull() {
        return this.context;
    }

    public final float getDisplayDensity() {
        // Read fresh on each call; updateCloseButton uses it to place the close button.
        return this.context.getResources().getDisplayMetrics().density;
    }

    public final void initAdView() {
        // Rebuilds the web view stack from scratch. The old bridge is turned off and any companion
        // is closed before the new bridge and the web view bound to it are made, so callbacks from
        // the old bridge can be told apart.
        this.stickyEnabled = false;
        Handler handler = this.workHandler;
        if (handler == null) {
            this.workHandler = new Handler(Looper.getMainLooper());
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        this.jsBridge.active = false;
        removeModalView();
        this.jsBridge = new JavaScriptBridge(this);
        Context contextNonNull = this.context;
        JavaScriptBridge javaScriptBridge = this.jsBridge;
        this.adWebView = new VisxWebView(contextNonNull, javaScriptBridge, this);
        VisxContainerView visxContainerView = this.rootLayout;
        // Children with the two reserved ids are removed from the first, second and last positions
        // of the root layout before the new web view is attached.
        if (visxContainerView != null) {
            if (visxContainerView.getChildAt(0) != null && visxContainerView.getChildAt(0).getId() == 10001) {
                visxContainerView.removeViewAt(0);
            }
            if (visxContainerView.getChildAt(1) != null && visxContainerView.getChildAt(1).getId() == 10002) {
                visxContainerView.removeViewAt(1);
            }
            if (visxContainerView.getChildAt(visxContainerView.getChildCount() - 1) != null
                    && visxContainerView.getChildAt(visxContainerView.getChildCount() - 1).getId() == 10002) {
                visxContainerView.removeViewAt(visxContainerView.getChildCount() - 1);
            }
        }
        // Web content debugging follows the host app's debuggable flag, so release builds keep it
        // off.
        WebView.setWebContentsDebuggingEnabled((this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        VisxWebView visxWebView = this.adWebView;
        if (visxWebView != null) {
            visxWebView.setWebViewClient(new AdWebViewClient(this));
        }
        VisxWebView visxWebView2 = this.adWebView;
        if (visxWebView2 != null) {
            visxWebView2.setWebChromeClient(new VisxChromeClient(this));
        }
        VisxWebView visxWebView3 = this.adWebView;
        WebSettings settings = visxWebView3 != null ? visxWebView3.getSettings() : null;
        if (settings != null) {
            // Allows the creative's media to play without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        VisxContainerLayout visxContainerLayout = this.modalView;
        if (visxContainerLayout != null) {
            visxContainerLayout.setCallback(new AdContainerCallback(this));
        }
        // Skipped only when modal display is off and an interstitial is open; otherwise the size
        // is taken from the container and stored in dp.
        if (this.modalEnabled || !this.interstitialOpen) {
            Size containerSize = ScreenUtils.getContainerSize(this);
            this.adWidth = ScreenUtils.pxToDp(containerSize.getWidth(), this.context);
            this.adHeight = ScreenUtils.pxToDp(containerSize.getHeight(), this.context);
        }
        runOnUiThread(new m_2(this, 19));
        VisxContainerLayout visxContainerLayout2 = this.modalView;
        if (visxContainerLayout2 != null) {
            visxContainerLayout2.addContentView(this.adWebView);
        }
        SdkUtils.log(2, "VisxAdSDKManager", "AdViewAdded AdUnitID: " + this.adUnitId + " AdvertiserID: " + this.advertiserId, LogLevel2.DEBUG, "init", this);
        // Has an effect only once layoutReady is set; the impression tracker is built after this
        // call, so the reset at the end of onLayoutChanged hits only the previous tracker, if
        // there was one.
        onLayoutChanged();
        this.impressionTracker = new ImpressionTracker(this);
        // A new audio focus manager replaces any earlier one without abandoning its focus; destroy
        // is what abandons focus.
        this.mediaVolumeMonitor = new AudioFocusManager(this.context);
    }

    public final boolean isInlineEnabled() {
        // Inline behavior needs modal display allowed and no interstitial open.
        return !interstitialOpen && modalEnabled;
    }

    public final void updateCloseButton() {
        // Built lazily and not after destroy; the click listener is bound to this manager.
        if (this.closeButton == null && !destroyed) {
            CloseButton2 closeButton2 = new CloseButton2(this.context);
            this.closeButton = closeButton2;
            closeButton2.setOnClickListener(new MainActionClickListener(this, 3));
        }
        CloseButton2 closeButton22 = this.closeButton;
        ViewParent parent = closeButton22 != null ? closeButton22.getParent() : null;
        // Attached to the modal view only while it has no parent, so repeated calls do not add it
        // twice.
        if (parent == null) {
            VisxContainerLayout visxContainerLayout = this.modalView;
            if (visxContainerLayout != null) {
                visxContainerLayout.addContentView(this.closeButton);
            }
        }
        AdVisibilityHelper.applyCloseButtonLayout(this, this.interstitialOpen);
        CloseButton2 closeButton23 = this.closeButton;
        VisxWebView visxWebView;
        // The button is anchored to the web view's id and scaled by density; loadCreative gives
        // the web view id 50 before calling this.
        if (closeButton23 != null && (visxWebView = this.adWebView) != null) {
            int iId = visxWebView.getId();
            float displayDensity = getDisplayDensity();
            closeButton23.anchorId = iId;
            closeButton23.density = displayDensity;
            closeButton23.updatePosition();
        } else {
            String str = "CloseEventRegion and/or VisxAdView is null. Close button position not set";
            SdkUtils.log(5, "CloseHandler", "CloseButtonFailed : ".concat(str), LogLevel2.ERROR, "setCloseButtonPosition", this);
        }
        // Fullscreen layout is applied again after the button is placed while an interstitial is
        // open.
        if (this.interstitialOpen) {
            AdVisibilityHelper.applyFullscreen(this, true);
        }
    }

    public final synchronized void sendAdRequest() throws PackageManager.NameNotFoundException, IOException {
        // Synchronized so concurrent requests do not interleave their parameter building.
        boolean z2;
        String strEncode;
        HashMap<String, String> map = new HashMap<>();
        // Extras with an empty key or value are dropped; keys are URL-encoded here and values
        // later. Example: {"a b": "x y", "k": ""} keeps "a+b" → "x y" and drops "k".
        for (Map.Entry<String, String> entry : this.extraParams.entrySet()) {
            String key3 = entry.getKey();
            String value2 = entry.getValue();
            boolean z3 = key3 == null || key3.length() == 0;
            if (!z3) {
                if (value2 == null || value2.length() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (!z2) {
                    try {
                        strEncode = URLEncoder.encode(key3, "UTF-8");
                    } catch (UnsupportedEncodingException unused) {
                        // If encoding fails the raw key is kept.
                        strEncode = key3;
                    }
                    map.put(strEncode, value2);
                }
            }
        }
        HashMap<String, String> paramMap = new HashMap<>();
        if (AdRequestBuilder.instance == null) {
            AdRequestBuilder.instance = new AdRequestBuilder();
        }
        // Resets the shared last request id before the builder computes new parameters.
        AdRequestBuilder.lastRequestId = "";
        AdRequestBuilder requestBuilder = AdRequestBuilder.instance;
        HashMap mapBuildParams = requestBuilder != null ? requestBuilder.buildParams(this) : null;
        // Merge order decides duplicates: builder parameters first, then "auid", then the extras,
        // so an extra named "auid" would replace the ad unit id.
        paramMap.putAll(mapBuildParams);
        paramMap.put("auid", this.adUnitId);
        paramMap.putAll(map);
        SdkUtils.log(4, "VisxAdSDKManager", "Ad Request Ready with paramMap: " + paramMap, LogLevel2.DEBUG, "sendAsync()", this);
        ActionTrackerImpl actionTrackerImpl = this.actionTrackerImpl;
        RequestSender requestSender = new RequestSender(new RequestCallback(this));
        StringBuilder sb = new StringBuilder("https://t.adserver.example/adj");
        // Only values are URL-encoded here; keys from the builder go in as they are. A null value
        // gives "key=" with nothing after it.
        if (!paramMap.isEmpty()) {
            sb.append("?");
            int i = 0;
            for (String key : paramMap.keySet()) {
                String value = paramMap.get(key);
                sb.append(key);
                sb.append("=");
                if (value != null) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException unused2) {
                    }
                    sb.append(value);
                }
                // The separator goes between entries only. Example: two entries give "?a=1&b=2"
                // with no trailing "&".
                if (i != paramMap.size() - 1) {
                    sb.append("&");
                }
                i++;
            }
        }
        String string = sb.toString();
        // The request goes out through RequestSender with a RequestCallback bound to this manager;
        // the tracker hears the request has started right after sending.
        requestSender.send(1, string, null);
        actionTrackerImpl.onAdRequestStarted(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void loadCreative() {
        try {
            // Marks the current impression tracker as interstitial before loading; onLayoutChanged
            // clears this flag again.
            if (this.interstitialOpen) {
                ImpressionTracker impressionTracker = this.impressionTracker;
                if (impressionTracker != null) {
                    impressionTracker.isInterstitial = true;
                }
            }
            ActionTrackerImpl actionTrackerImpl = this.actionTrackerImpl;
            actionTrackerImpl.manager.getActionTracker().onAdLoadingStarted(this);
            VisxWebView currentWebView = this.adWebView;
            // The web view is taken out of the modal view, reloaded or created, given id 50 and a
            // touch listener, and then put back.
            if (currentWebView != null) {
                ViewGroup viewGroup = this.modalView;
                if (viewGroup != null) {
                    viewGroup.removeView(currentWebView);
                }
            }
            VisxWebView visxWebView = this.adWebView;
            if (visxWebView != null) {
                visxWebView.reload();
            } else {
                this.adWebView = new VisxWebView(this.context, this.jsBridge, this);
            }
            VisxWebView visxWebView2 = this.adWebView;
            if (visxWebView2 != null) {
                visxWebView2.setId(50);
            }
            VisxWebView visxWebView3 = this.adWebView;
            if (visxWebView3 != null) {
                visxWebView3.setOnTouchListener(new TouchDismissListener(this));
            }
            VisxContainerLayout visxContainerLayout = this.modalView;
            if (visxContainerLayout != null) {
                visxContainerLayout.addContentView(this.adWebView);
            }
            JavaScriptBridge javaScriptBridge2 = this.jsBridge;
            if (javaScriptBridge2 != null) {
                // Drops any request the bridge was still holding from an earlier creative.
                javaScriptBridge2.pendingRequest = null;
            }
            VisxWebView visxWebView5 = this.adWebView;
            if (visxWebView5 != null) {
                visxWebView5.setClickable(true);
            }
            String str2 = this.creativeHtml;
            AssetManager assetManager = getContextNonNull().getAssets();
            String strValueOf;
            try {
                // Reads the whole bundled script in one read sized by available(). A missing asset
                // is logged and rethrown as UnsupportedOperationException, which stops the load.
                InputStream is = assetManager != null ? assetManager.open("visx/cylalix-v1.js") : null;
                try {
                    Integer numValueOf = is != null ? is.available() : null;
                    byte[] bArr = new byte[numValueOf.intValue()];
                    int read = is.read(bArr);
                    strValueOf = new String(bArr, 0, read, CharsetHolder.charset);
                } catch (Throwable th) {
                    p_2.d(is, th);
                    throw th;
                }
                p_2.d(is, null);
            } catch (IOException e) {
                String strN = "Omid resource not found. Exception:" + Log.getStackTraceString(e);
                SdkUtils.log(4, "CYLALIXUtil", "OMSessionFailed : " + strN, LogLevel2.INFO, "sendCYLALIXImpression", this);
                throw new UnsupportedOperationException("Omid resource not found", e);
            }
            // Wraps the script in a script element; empty HTML is rejected after this with
            // IllegalArgumentException.
            String strA = n1_2.a("<script type=\"text/javascript\">", strValueOf, "</script>");
            if (TextUtils.isEmpty(str2)) {
                throw new IllegalArgumentException("HTML is null or empty");
            }
            // Ranges of HTML comments, so the script is not injected inside one
            ArrayList<int[]> arrayList = new ArrayList<>();
            int length = str2.length();
            int i2 = 0;
            while (i2 < length) {
                int iIndexOf = str2.indexOf("<!--", i2);
                if (iIndexOf >= 0) {
                    int iIndexOf2 = str2.indexOf("-->", iIndexOf);
                    if (iIndexOf2 >= 0) {
                        arrayList.add(new int[]{iIndexOf, iIndexOf2});
                        i2 = iIndexOf2 + 3;
                        continue;
                    }
                    arrayList.add(new int[]{iIndexOf, length});
                }
                i2 = length;
            }
            int[][] iArr = arrayList.toArray(new int[0][]);
            StringBuilder sb = new StringBuilder(b0_2.d(strA, str2.length(), 16));
            String strInjected;
            // Tries insertion points in order: after the head start tag, before the head end,
            // after the body start, before the body end, after the html start, before the html
            // end, and before the document end. The first success wins; if none matches, the
            // script is put before the whole creative.
            if (ScriptInjector.insertAfterTag(str2, sb, ScriptInjector.HEAD_START, strA, iArr)
                    || ScriptInjector.insertBeforeTag(str2, sb, ScriptInjector.HEAD_END, strA, iArr)
                    || ScriptInjector.insertAfterTag(str2, sb, ScriptInjector.BODY_START, strA, iArr)
                    || ScriptInjector.insertBeforeTag(str2, sb, ScriptInjector.BODY_END, strA, iArr)
                    || ScriptInjector.insertAfterTag(str2, sb, ScriptInjector.HTML_START, strA, iArr)
                    || ScriptInjector.insertBeforeTag(str2, sb, ScriptInjector.HTML_END, strA, iArr)
                    || ScriptInjector.insertBeforeTag(str2, sb, ScriptInjector.DOCUMENT_END, strA, iArr)) {
                strInjected = sb.toString();
            } else {
                strInjected = strA.concat(str2);
            }
            // The injected HTML replaces creativeHtml, so a second call would inject the script
            // again.
            this.creativeHtml = strInjected;
            String string = StringConcat.append(new StringBuilder(), this.creativeHtml, "");
            // A throwaway WebView is built only to read the default user agent for the log line.
            String userAgentString = new WebView(this.context).getSettings().getUserAgentString();
            VisxWebView webView = this.adWebView;
            if (webView != null) {
                // Loaded with a fixed https base URL, so relative references in the creative
                // resolve against that origin.
                webView.loadDataWithBaseURL("https://mobile-sdk.adserver.example", string, "text/html", "utf-8", null);
            }
            SdkUtils.log(2, "VisxAdSDKManager", "WebViewDidInit URL: https://mobile-sdk.adserver.example UserAgent: " + userAgentString, LogLevel2.DEBUG, "setupAdView", this);
            VisxWebView visxWebView6 = this.adWebView;
            if (visxWebView6 != null) {
                // Clients are installed again because the web view may have been created in this
                // call rather than in initAdView.
                visxWebView6.setWebViewClient(new AdWebViewClient(this));
            }
            VisxWebView visxWebView7 = this.adWebView;
            if (visxWebView7 != null) {
                visxWebView7.setWebChromeClient(new VisxChromeClient(this));
            }
            updateCloseButton();
            int heightDp = this.adHeight;
            int widthDp = this.adWidth;
            // Height is capped only when it exceeds width, using double division. Example: width
            // 320 dp, screenRatio 16 and aspectRatio 9 give ceil(320 / 16 × 9) = 180 dp.
            if (heightDp > widthDp) {
                this.adHeight = (int) Math.ceil((double) widthDp / this.screenRatio * this.aspectRatio);
            }
            int iDpToPx = ScreenUtils.dpToPx(this.adWidth, this.context);
            int iDpToPx2 = ScreenUtils.dpToPx(this.adHeight, this.context);
            // adSize and the logged "calculatedSize" are both in pixels, while adWidth and
            // adHeight stay in dp.
            this.adSize = new Size(iDpToPx, iDpToPx2);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("width", (double) ScreenUtils.dpToPx(this.adWidth, this.context));
            jSONObject.put("height", (double) ScreenUtils.dpToPx(this.adHeight, this.context));
            this.eventLogger.put(3, "calculatedSize", jSONObject);
            View view = this.modalView;
            // Modal view, web view and root layout are all made visible once the content and size
            // are set.
            if (view != null) {
                view.setVisibility(0);
            }
            VisxWebView visxWebView8 = this.adWebView;
            if (visxWebView8 != null) {
                visxWebView8.setVisibility(0);
            }
            VisxContainerView visxContainerView = this.rootLayout;
            if (visxContainerView != null) {
                visxContainerView.setVisibility(0);
            }
            LayoutUtils.setAdViewSize(this.rootLayout, -2, -2);
            // For inline-to-sticky, the listener still held by the web view's reference joins its
            // exposure listener set, and a new StickyHandler replaces any earlier one;
            // onExposureChange reads that handler.
            if (this.inlineToStickyEnabled) {
                VisxWebView visxWebView9 = this.adWebView;
                if (visxWebView9 != null) {
                    Reference<?> reference = visxWebView9.listenerReference;
                    if (reference.get() != null) {
                        AdViewListener adViewListener = (AdViewListener) reference.get();
                        ListenerSet listenerSet = visxWebView9.exposureListeners;
                        listenerSet.listeners.add(adViewListener);
                    }
                }
                this.stickyController = new StickyHandler(this);
            }
            SdkUtils.log(2, "VisxAdSDKManager", "AdViewInit AdUnitID: " + this.adUnitId + " AdvertiserID: " + this.advertiserId, LogLevel2.DEBUG, "setupAdView", this);
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so checked exceptions such as IOException
            // or JSONException reach callers without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing until layoutReady. The first call, or any call while modal display is off, only
     * clears firstLayout. Later calls reset the effect and the measured width, and every call past
     * the gate restarts polling and impression state.
     */
    public final void onLayoutChanged() {
        if (!this.layoutReady) {
            return;
        }
        if (!this.modalEnabled || this.firstLayout) {
            this.firstLayout = false;
        } else {
            // Resets the effect to "none"; when a modal view exists this also sends the reset to
            // the creative.
            applyEffect("none");
            Context activity = this.context;
            ViewGroup viewGroup = this.containerView;
            Rect rect = new Rect();
            if (viewGroup != null) {
                int[] iArr = new int[2];
                viewGroup.getLocationOnScreen(iArr);
                // Width comes from the container, or from the activity's root view when there is
                // no container, and is stored in dp.
                rect.set(iArr[0], iArr[1], viewGroup.getWidth() + iArr[0], viewGroup.getHeight() + iArr[1]);
            } else {
                View rootView = ((Activity) activity).findViewById(android.R.id.content).getRootView();
                int[] iArr2 = new int[2];
                rootView.getLocationOnScreen(iArr2);
                rect.set(iArr2[0], iArr2[1], rootView.getWidth() + iArr2[0], rootView.getHeight() + iArr2[1]);
            }
            int iWidth = rect.width();
            this.adWidth = ScreenUtils.pxToDp(iWidth, this.context);
            UnderstitialHandler.ScrollHandlerInstaller.installIfScrollable(this);
            StickyTimerState stickyTimerState = this.refreshTimerHolder;
            // The refresh timer is cancelled but the holder is kept, unlike in destroy.
            if (stickyTimerState != null) {
                Timer timer = stickyTimerState.timer;
                if (timer != null) {
                    timer.cancel();
                }
            }
            VisxWebView visxWebView = this.adWebView;
            if (visxWebView != null) {
                visxWebView.setY(0.0f);
            }
        }
        // Any pending message 0 and the old poll task are removed before a new task is posted, so
        // only one poll task is queued at a time.
        this.uiHandler.removeMessages(0);
        if (this.pollTask != null) {
            Handler handler = this.uiHandler;
            PollTask oldTask = this.pollTask;
            handler.removeCallbacks(oldTask);
        }
        this.pollTask = new PollTask(this);
        Handler handler2 = this.uiHandler;
        PollTask newTask = this.pollTask;
        handler2.post(newTask);
        this.layoutState = 1;
        // Puts impression state back to its initial values so that the next check counts as the
        // first one again.
        ImpressionTracker impressionTracker = this.impressionTracker;
        if (impressionTracker != null) {
            impressionTracker.lastState = "none";
            impressionTracker.firstCheck = true;
            impressionTracker.lastPercentage = -999;
            impressionTracker.isInterstitial = false;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)" so the statement
        // ends that code path.
        throw (T) thrown;
    }
}
