/*
 * Hosts an ad page in a WebView and talks to it through script calls on the page's mraid and
 * non_mraid objects. Every outgoing call goes through executeJs, which posts the script to the
 * view's message queue; fireEvent, fireError and fireWarning wrap a map as JSON inside an
 * mraid.fireEvent call. Visibility changes start and stop a BridgeThread, whose exposure state
 * getExposureChange reads, while setExposedPercentage pushes new values to the listeners in
 * exposureObservable. Sizes are reported in dp, and the viewable flag holds back size reports
 * between animation start and end so one report follows the animation.
 */
package ads.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.x0_2;

import ads.callbacks.RentBuyLabels;

import app.display.ScreenUtils;

import app.mraid.JavaScriptBridge;

import ad.view.VisxAdViewManager;

import mraid.AdState;

import dx.k_2;

import tracker.BridgeThread;

import ow.a0_2;

import exposure.AdViewListener;
import exposure.ExposureState;
import exposure.ListenerSet;

import format.ListingFormatter;

import sdk.util.SdkUtils;

import reporting.LogConfig;
import reporting.LogLevel2;

import uz.p_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public final class VisxWebView extends WebView {
    /**
     * Keeps the last exposed percentage and the listeners told when it changes; see
     * setExposedPercentage.
     */
    public final ListenerSet exposureObservable = new ListenerSet();
    /**
     * Display density cached at construction, used to turn pixel sizes into dp for sizeChange
     * events.
     */
    public final float density;
    /**
     * Weak so this view does not by itself keep the manager reachable; handed to each new
     * BridgeThread.
     */
    public final WeakReference<VisxAdViewManager> managerRef;

    /**
     * Current bridge thread, or null; replaced on visibility changes and cleared on detach when it
     * is still running.
     */
    public BridgeThread bridgeThread;
    /**
     * True between onAnimationStart and onAnimationEnd, and onSizeChanged sends nothing while it
     * is set; volatile so a write is seen by other threads.
     */
    public volatile boolean viewable;
    public static final int defaultFlag = 0;

    public VisxWebView(Context context, JavaScriptBridge jsBridge, VisxAdViewManager visxAdSDKManager) {
        super(context);
        k_2.h(visxAdSDKManager, "visxAdSDKManager");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        k_2.g(settings, "this.settings");
        // The ad page depends on script, and media may start playing without a user tap.
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        this.managerRef = new WeakReference<>(visxAdSDKManager);
        // The bridge is exposed to page script as the global mraid_bridge; without one the view
        // still works but only a warning is logged.
        if (jsBridge != null) {
            this.addJavascriptInterface(jsBridge, "mraid_bridge");
        } else {
            HashMap logMap = LogConfig.logMap;
            SdkUtils.logDetailed(4, "VisxAdView", "JavaScriptBridgeNotFound", LogLevel2.WARNING, "constructor", visxAdSDKManager);
        }
        // Starts hidden and transparent; the later switch to VISIBLE is what starts the bridge
        // thread.
        this.setVisibility(View.INVISIBLE);
        this.setBackgroundColor(Color.TRANSPARENT);

        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final void executeJs(String jsCode) {
        k_2.h(jsCode, "jsCode");
        // View.post queues the work on the view's message queue, so executeJs can be called from
        // any thread; the view and the script are handed to com.applovin.impl.mediation.ads.d_2.
        this.post(new com.applovin.impl.mediation.ads.d_2(12, this, jsCode));
    }

    public final void fireError(String message, String action) {
        k_2.h(message, "message");
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("message", message);
        hashMap.put("action", action);

        this.fireEvent(hashMap, "error");
    }

    public final void fireEvent(HashMap eventData, String event) {
        String jsonObject = new JSONObject(eventData).toString();
        k_2.g(jsonObject, "JSONObject(eventData as Map<*, *>).toString()");
        // Passes the opening call text, the event name, a separator, the JSON text and the closing
        // text in that order to RentBuyLabels.concatFiveStrings; JSON key order follows the
        // HashMap's iteration and is not fixed.
        this.executeJs(RentBuyLabels.concatFiveStrings("mraid.fireEvent('", event, "', ", jsonObject, ");"));
    }

    public final void fireWarning(String message, String action) {
        k_2.h(message, "message");
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("message", message);
        hashMap.put("action", action);

        this.fireEvent(hashMap, "warning");
    }

    public final a0_2 getAbsoluteScreenSize() {
        // Only queues a script call; nothing from the page comes back here, and the result is
        // always a0_2.a.
        this.executeJs("mraid.getAbsoluteScreenSize()");
        return a0_2.a;
    }

    public final double getExposureChange() {
        BridgeThread thread = this.bridgeThread;
        // Stays 0.0 when no bridge thread exists or it has no exposure state yet.
        double percent = 0.0D;
        if (thread != null) {
            ExposureState exposure = thread.exposure;
            if (exposure != null) {
                percent = exposure.percent;
            }
        }

        return percent;
    }

    public final ListenerSet getExposureChangeObservable() {
        return this.exposureObservable;
    }

    @Override
    public final void loadUrl(String url) {
        k_2.h(url, "url");
        super.loadUrl(url);
    }

    @Override
    public final void onAnimationEnd() {
        // The animation has finished: clear the flag and report the final size once, since
        // onSizeChanged stayed silent while it was set; e.g. 600x300 px at density 2.0 passes
        // 300.0 and 150.0 to ListingFormatter.formatDp.
        super.onAnimationEnd();
        this.viewable = false;
        int width = this.getWidth();
        int height = this.getHeight();
        this.executeJs("mraid.fireEvent(\'sizeChange\', {\'width\':" + ListingFormatter.formatDp((float)width / this.density) + ", \'height\':" + ListingFormatter.formatDp((float)height / this.density) + "});");
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        // Mutes onSizeChanged until the animation ends.
        this.viewable = true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.h(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDetachedFromWindow() {
        Boolean alive;
        // Only a running thread is stopped: the stopped flag is set, interrupt wakes it if it is
        // sleeping or blocked, and the reference is dropped so a later visibility change starts a
        // fresh one.
        if (this.bridgeThread != null) {
            alive = this.bridgeThread.isAlive();
            k_2.e(alive);
            if (alive) {
                BridgeThread thread = this.bridgeThread;
                if (thread != null) {
                    thread.stopped = true;
                }

                BridgeThread current = this.bridgeThread;
                if (current != null) {
                    current.interrupt();
                }

                this.bridgeThread = null;
            }
        }

        super.onDetachedFromWindow();
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first layout, when the old size is zero, and any change during an animation;
        // e.g. 0x0 to 320x50 sends nothing, while 320x50 to 320x250 at density 2.0 sends 160.0 and
        // 125.0 through formatDp.
        if (oldw == 0 || oldh == 0) {
            return;
        }

        if (this.viewable) {
            return;
        }

        this.executeJs("mraid.fireEvent(\'sizeChange\', {\'width\':" + ListingFormatter.formatDp((float)w / density) + ", \'height\':" + ListingFormatter.formatDp((float)h / density) + "});");
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        k_2.h(changedView, "changedView");

        Boolean alive;
        // An old running thread is only flagged to stop, not interrupted, before its reference is
        // dropped; a new one is then started only for VISIBLE.
        if (this.bridgeThread != null) {
            alive = this.bridgeThread.isAlive();
            k_2.e(alive);
            if (alive) {
                BridgeThread thread = this.bridgeThread;
                if (thread != null) {
                    thread.stopped = true;
                }

                this.bridgeThread = null;
            }
        }

        if (visibility == View.VISIBLE) {
            this.bridgeThread = new BridgeThread(this, this.managerRef);
            BridgeThread started = this.bridgeThread;
            if (started != null) {
                started.start();
            }
        } else {
            // Hidden or gone: tell the page it is not viewable.
            this.setViewable(false);
        }
    }


    public final void setDefaultPosition(final Rect rootViewRect) {
        k_2.h(rootViewRect, "rootViewRect");

        // One-shot layout listener that waits for a layout where the view has a non-zero size,
        // reports its position relative to rootViewRect, and then removes itself.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutCallback = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                int[] location = new int[2];
                getLocationOnScreen(location);
                // A zero width or height means layout is not done; returning keeps the listener
                // registered so a later layout retries.
                if (getWidth() == 0 || getHeight() == 0) {
                    return;
                }

                ScreenUtils screenUtils = ScreenUtils.INSTANCE;
                // Screen coordinates minus the root rect's origin give the offset inside the root;
                // e.g. a view at (250, 400) with root left 50 and top 100 gives 200 and 300 px
                // before pxToDp.
                int x = location[0] - rootViewRect.left;
                Context context = getContext();
                k_2.g(context, "context");
                int xDp = ScreenUtils.pxToDp(x, context);

                int y = location[1] - rootViewRect.top;
                Context context1 = getContext();
                k_2.g(context1, "context");
                int yDp = ScreenUtils.pxToDp(y, context1);

                int width = getWidth();
                Context context2 = getContext();
                k_2.g(context2, "context");
                int widthDp = ScreenUtils.pxToDp(width, context2);

                int height = getHeight();
                Context context3 = getContext();
                k_2.g(context3, "context");
                int heightDp = ScreenUtils.pxToDp(height, context3);

                StringBuilder jsonBuilder = new StringBuilder();
                // The opening text through the width key comes from x0_2.e; width, height and the
                // closing brace are appended here, and the whole text goes to the page as a
                // single-quoted string.
                jsonBuilder.append(x0_2.e("{ \"x\" : ", xDp, " , \"y\" : ", yDp, " , \"width\" : "));
                jsonBuilder.append(widthDp);
                jsonBuilder.append(" , \"height\" : ");
                jsonBuilder.append(heightDp);
                jsonBuilder.append(" }");
                executeJs("non_mraid.setDefaultPosition('" + jsonBuilder.toString() + "');");
                // Removed only after a report is sent, so each setDefaultPosition call yields at
                // most one report.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        this.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutCallback);
    }

    public final void setExposedPercentage(double percent) {
        ListenerSet observable = this.exposureObservable;
        // Exact double comparison, so repeating the stored value notifies no one: 0.5 then 0.5
        // gives one round of callbacks. The value is stored before the loop, so a listener reading
        // exposedPercentage sees the new value.
        if (percent != observable.exposedPercentage) {
            observable.exposedPercentage = percent;
            for (AdViewListener listener : (ArrayList<AdViewListener>) observable.listeners) {
                listener.onExposureChanged(percent);
            }
        }
    }

    public final void setFocusedElementType(String focus) {
        k_2.h(focus, "focus");
        if (!p_2.d0(focus, "input", false)) {
            p_2.d0(focus, "select", false);
        }
    }

    public final void setState(AdState state) {
        k_2.h(state, "state");
        // The state's toString() text is placed inside the quotes, giving
        // mraid.setState('<text>');.
        this.executeJs("mraid.setState('" + state + "');");
    }

    public final void setViewable(boolean visible) {
        // The typeof guard turns the call into a no-op on pages with no non_mraid object instead
        // of raising a ReferenceError in the page.
        this.executeJs("if(typeof non_mraid !== 'undefined') \tnon_mraid.setViewable(" + visible + ");");
    }

}
