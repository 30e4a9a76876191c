/*
 * A vertical LinearLayout that frames an ad with an optional advertising label web view on top and
 * an optional brand markup web view at the bottom. Each setter lazily creates its web view and
 * moves it into its slot. It then either loads the given HTML as base64 data and registers a
 * layout listener, or detaches the view. The label and markup heights are shared with those
 * listeners. Both the setters and the listeners report the ad's total height, which is the ad
 * height plus the shown extras, to the action tracker.
 */
package app.quanorel;

import ad.view.VisxAdViewManager;
import internal.Intrinsics;
import logging.LogConfig;
import logging.LogLevel;
import text.Charsets;
import util.VisxUtils;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.nio.charset.Charset;
import java.util.HashMap;

public final class VisxContainerView extends LinearLayout {

    public WebView advertisingLabelView;
    public WebView brandMarkupView;

    /**
     * This height is recorded when a label or markup is absent, so the reported size falls back to
     * the ad height plus the other extra only.
     */
    public static final int emptyHeight = 0;
    /**
     * Written by AdvertisingLabelLayoutListener once the label has laid out, and reset to 0 here
     * when no label is shown.
     */
    public int advertisingLabelHeight;
    /**
     * Written by BrandMarkupLayoutListener, and reset to 0 when no markup is shown.
     */
    public int brandMarkupHeight;
    public final VisxAdViewManager adView;

    public VisxContainerView(VisxAdViewManager adView) {
        super(adView.getContextNonNull());
        this.adView = adView;
        setOrientation(VERTICAL);
        // RelativeLayout params at full width, with the height wrapping the stacked children.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    private WebView getAdvertisingLabelWebView() {
        // The web view is created once and reused; removing it and re-adding it at index 0 keeps
        // the label as the first child even after other children are added.
        if (advertisingLabelView == null) {
            advertisingLabelView = getWebView();
        }
        removeView(advertisingLabelView);
        addView(advertisingLabelView, 0);
        return advertisingLabelView;
    }

    private WebView getBrandMarkupWebView() {
        // Re-added at the current child count, so after each call the markup is the last child.
        if (brandMarkupView == null) {
            brandMarkupView = getWebView();
        }
        removeView(brandMarkupView);
        addView(brandMarkupView, getChildCount());
        return brandMarkupView;
    }

    private WebView getWebView() {
        WebView webView = new WebView(getContext());
        // LinearLayout params, since these web views are children of this vertical layout.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        return webView;
    }

    private void setBackgroundTransparent(WebView view) {
        if (view != null) {
            view.setBackgroundColor(0x00000000);
        }
    }

    public final void setAdvertisingLabel(String advertisingLabel) {
        Intrinsics.checkNotNullParameter(advertisingLabel, "advertisingLabel");
        WebView webView = getAdvertisingLabelWebView();
        // A label is shown only if it is non-empty and is not the literal string "undefined".
        Boolean hasLabel = advertisingLabel.length() > 0;

        if (hasLabel && !Intrinsics.areEqual(advertisingLabel, "undefined")) {
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            if (webView != null) {
                // The label view gets the fixed id 10001 and the markup view gets 10002.
                webView.setId(10001);
            }

            Charset charset = Charsets.UTF_8;
            byte[] serializedData = advertisingLabel.getBytes(charset);

            // The HTML is base64 encoded without padding, and post defers loadData to the view's
            // UI thread queue.
            String encodedData = Base64.encodeToString(serializedData, Base64.NO_PADDING);
            if (webView != null) {
                webView.post(() -> webView.loadData(encodedData, "text/html", "base64"));
            }
            setBackgroundTransparent(webView);

            HashMap logEntries = LogConfig.entries;
            VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageAboveSuccess", LogLevel.INFO, "displayAdvertisingLabel", adView);

            ViewTreeObserver observer = null;
            if (webView != null) {
                observer = webView.getViewTreeObserver();
            }
            // A listener is added only when the observer is alive; otherwise the label height
            // keeps its old value and no size update is sent from this branch.
            Boolean observerAlive = !(observer == null || !observer.isAlive());
            if (observerAlive) {
                observer.addOnGlobalLayoutListener(new AdvertisingLabelLayoutListener(webView, this));
            }

        } else {
            Boolean isEmpty = advertisingLabel.length() == 0;
            if (isEmpty || Intrinsics.areEqual(advertisingLabel, "undefined")) {
                if (advertisingLabelView != null) {
                    // The view that getAdvertisingLabelWebView has just attached is detached
                    // again, and the field keeps it so a later call can re-add it.
                    removeView(advertisingLabelView);
                    HashMap logEntries = LogConfig.entries;
                    VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel removed. Reason: AdLabel string null, empty or undefined", LogLevel.NOTICE, "displayBrandingMarkup", adView);
                } else {
                    HashMap logEntries = LogConfig.entries;
                    VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel null", LogLevel.NOTICE, "displayBrandingMarkup", adView);
                }
            } else {
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                }
                advertisingLabelView = null;

                HashMap logEntries = LogConfig.entries;
                VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel not created. Reason: AdLabel string null, empty or undefined", LogLevel.NOTICE, "displayBrandingMarkup", adView);
            }

            // Example: an ad of 320x250 with a markup height of 20 reports 320x270, leaving the
            // label out.
            advertisingLabelHeight = emptyHeight;
            adView.getActionTracker().onAdSizeChanged(adView.adWidth, adView.adHeight + brandMarkupHeight);
        }
    }

    public final void setBrandMarkup(String brandMarkup) {
        // Unlike setAdvertisingLabel there is no null check here, so a null brandMarkup throws
        // NullPointerException at length().
        WebView webView = getBrandMarkupWebView();
        Boolean hasMarkup = brandMarkup.length() != 0;

        if (hasMarkup && !Intrinsics.areEqual(brandMarkup, "undefined")) {
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            if (webView != null) {
                webView.setId(10002);
            }

            Charset charset = Charsets.UTF_8;
            byte[] serializedData = brandMarkup.getBytes(charset);
            String encodedData = Base64.encodeToString(serializedData, Base64.NO_PADDING);
            if (webView != null) {
                webView.post(() -> webView.loadData(encodedData, "text/html", "base64"));
            }
            setBackgroundTransparent(webView);
            HashMap logEntries = LogConfig.entries;
            VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageBelowSuccess", LogLevel.DEBUG, "displayBrandingMarkup", adView);

            ViewTreeObserver observer = null;
            if (webView != null) {
                observer = webView.getViewTreeObserver();
            }
            Boolean observerAlive = !(observer == null || !observer.isAlive());
            // As with the label, BrandMarkupLayoutListener later stores the markup height and
            // sends the full size.
            if (observerAlive) {
                observer.addOnGlobalLayoutListener(new BrandMarkupLayoutListener(webView, this));
            }
        } else {
            Boolean isEmpty = brandMarkup.length() == 0;
            if (isEmpty || Intrinsics.areEqual(brandMarkup, "undefined")) {
                if (brandMarkupView != null) {
                    // The markup view is detached but kept in the field, so the next call can
                    // re-add it at the bottom.
                    removeView(brandMarkupView);
                    HashMap logEntries = LogConfig.entries;
                    VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup removed. Reason: BrandingMarkup string null, empty or undefined", LogLevel.NOTICE, "displayAdvertisingLabel", adView);
                } else {
                    HashMap logEntries = LogConfig.entries;
                    VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup null", LogLevel.NOTICE, "displayAdvertisingLabel", adView);
                }
            } else  {
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                }
                brandMarkupView = null;
                HashMap logEntries = LogConfig.entries;
                VisxUtils.logDetailed(4, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup not created. Reason: BrandingMarkup string null, empty or undefined", LogLevel.NOTICE, "displayAdvertisingLabel", adView);
            }
            // Example: with an ad height of 250 and a label height of 30, the report is 280, and
            // the markup is no longer counted.
            brandMarkupHeight = emptyHeight;
            adView.getActionTracker().onAdSizeChanged(adView.adWidth, adView.adHeight + advertisingLabelHeight);
        }
    }
}
