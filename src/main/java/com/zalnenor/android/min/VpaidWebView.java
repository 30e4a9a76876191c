/*
 * Plays VPAID ads in a WebView in two stages. The constructor calls setupBridge, which registers a
 * JsBridge as "FAVpaidApi" and loads the bridge page; onBridgeResult marks the bridge ready, and
 * onAssetLoaded supplies the VPAID asset. loadIfReady continues only once both have happened, in
 * either order, and then routes asset updates to handleBridgeMessage and sends the payload to the
 * page. That handler reports completion or an error when playback finishes, and builds a
 * VpaidPlayer for the player listener when the page reports "ready".
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.DispatchingConsumer;
import app.dispatch.ListenerDispatchConsumer;
import app.dispatch.ResultDispatchConsumer;

import java.io.IOException;
import java.util.Locale;

public final class VpaidWebView extends AdWebView {

    public final ValueProvider<String> adIdProvider;
    public final String adUnitId;
    public final Runnable clickHandler;
    public boolean bridgeReady;
    public AdMedia vpaidAsset;
    public JsBridge bridge;
    public final Consumer<Boolean> closeCallback;
    public final int defaultErrorCode;
    public final Handler mainHandler;
    public final AdTracker tracker;


    public final void setupBridge() {
        JsBridge bridge = new JsBridge(this.mainHandler);
        this.bridge = bridge;
        addJavascriptInterface(bridge, "FAVpaidApi");
        // This first client only reports load failures of the bridge page, as IOException;
        // loadIfReady replaces it later.
        setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Consumer<Exception> errorListener = VpaidWebView.this.errorListener;
                if (errorListener != null) {
                    Object[] objArr = new Object[3];
                    objArr[0] = description;
                    objArr[1] = Integer.valueOf(errorCode);
                    objArr[2] = failingUrl;
                    errorListener.accept(new IOException(String.format(Locale.getDefault(), "Failed loading VPAID Bridge: %s (%d) (%s)", objArr)));
                }
            }
        });
        String bridgeUrl = adData.getAd().getVpaidBridgeUrl();
        // Without a bridge URL, an AdSetupException is reported and nothing is loaded.
        if (bridgeUrl == null) {
            if (this.errorListener != null) {
                this.errorListener.accept(new AdSetupException("no VPAID Bridge set for VPAID tag", null, this.adIdProvider.get(), this.adUnitId));
            }
        } else {
            this.bridge.setAssetListener(new DispatchingConsumer(this, 3));
            loadUrl(bridgeUrl);
        }
    }

    @Override
    public final void release() {
        JsBridge jsBridge = this.bridge;
        // Clearing all three listeners stops the bridge from calling into this view, and
        // removeCallbacksAndMessages(null) drops every pending post before the WebView is
        // destroyed.
        if (jsBridge != null) {
            jsBridge.assetListener = null;
            jsBridge.eventListener = null;
            jsBridge.errorListener = null;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        destroy();
    }

    private void reportError(String message) {
        if (this.errorListener != null) {
            this.errorListener.accept(new VpaidException(message, this.adIdProvider.get(), this.adUnitId, adData.getAd()));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check only reports an error; the view stays attached.
        if (!isHardwareAccelerated()) {
            this.reportError("VPAID cannot play without hardware acceleration");
        }
    }

    @Override
    public final void onAssetLoaded(AdMedia asset) {
        this.vpaidAsset = asset;
        this.loadIfReady();
    }

    public final void loadIfReady() {
        // Whichever of onBridgeResult and onAssetLoaded arrives second triggers the load.
        if (this.bridgeReady && this.vpaidAsset != null) {
            setWebViewClient(new WebViewClient() {
                @Override
                public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (VpaidWebView.this.errorListener != null) {
                        VpaidWebView.this.errorListener.accept(new VpaidException(description, adIdProvider.get(), VpaidWebView.this.adUnitId, VpaidWebView.this.adData.getAd()));
                    }
                }

                @Override
                public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (VpaidWebView.this.clickthroughListener != null) {
                        VpaidWebView.this.clickthroughListener.run();
                    }
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).setFlags(268435456);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
            });
            JsBridge jsBridge = this.bridge;
            if (jsBridge == null) {
                if (this.errorListener != null) {
                    this.errorListener.accept(new AdSetupException("no jsToNative bridge", null, adIdProvider.get(), VpaidWebView.this.adUnitId));
                    return;
                }
                return;
            }
            JavascriptBridge javascriptBridge = new JavascriptBridge(this);
            final JsBridge jsBridge2 = this.bridge;
            jsBridge2.setErrorListener(this.errorListener);
            jsBridge2.setAssetListener(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    VpaidWebView.this.handleBridgeMessage(jsBridge2, javascriptBridge, (AssetUpdate) obj);
                }
            });
            String id = adData.session.getId();
            // A null session id is sent as an empty string, along with the asset content and the
            // tag's VPAID timeout.
            javascriptBridge.loadPayload(this.vpaidAsset.getContent().toString(), adData.getAd().getTag().getVpaidTimeout(), id == null ? "" : id);
        }
    }

    private void onBridgeResult(AssetUpdate result) {
        // Clearing the asset listener stops later bridge updates from reaching this method;
        // loadIfReady installs the playback listener once the asset is also present.
        this.bridge.setAssetListener(null);
        this.bridgeReady = true;
        this.loadIfReady();
    }

    private void handleBridgeMessage(JsBridge jsBridge, JavascriptBridge javascriptBridge, final AssetUpdate update) {
        Consumer<Boolean> completionListener = this.completionListener;
        boolean resultReported = false;
        boolean errorReported = false;
        final boolean finished;
        // && binds before ||, so an update is finished when ended is set or a positive duration is
        // reached: duration 30 with currentTime 30 finishes, while duration 0 finishes only when
        // ended is set.
        if (update.duration > 0 && update.currentTime >= update.duration || update.ended) {
            finished = true;
        } else {
            finished = false;
        }
        ListenerDispatchConsumer errorReporter = new ListenerDispatchConsumer(this, 3);
        // A finished update with no error message reports success through completionListener, and
        // one with a message takes the error path instead, so exactly one of the two fires.
        if (finished && TextUtils.isEmpty(update.errorMessage)) {
            completionListener.accept(update.success);
            resultReported = true;
        }
        if (finished && !TextUtils.isEmpty(update.errorMessage)) {
            errorReporter.accept(update.errorMessage);
            errorReported = true;
        }
        if (!resultReported && !errorReported) {
            // Unfinished updates are ignored unless the state is "ready", and each such update
            // creates a new VpaidPlayer.
            if (!"ready".equals(update.state)) {
                return;
            }
            final VpaidPlayer player = new VpaidPlayer(this.getContext(), jsBridge, javascriptBridge, this.adData, this.defaultErrorCode, this.adIdProvider, this.adUnitId, this.errorListener, this.completionListener, this.clickthroughListener, this.clickHandler, this.tracker, this.closeCallback, new ResultDispatchConsumer(this, 4), update);
            if (this.playerListener != null) {
                this.playerListener.accept(player);
            }
        }
    }

    public static void reportErrorFrom(VpaidWebView view, String message) {
        view.reportError(message);
    }

    public static void handleResultFrom(VpaidWebView view, AssetUpdate update) {
        view.onBridgeResult(update);
    }

    /**
     * Maps VPAID user event names to tracking event types; unknown names are ignored, and nothing
     * happens without an interaction listener.
     */
    public final void handleUserEvent(String evt) {
        if (this.interactionListener == null) {
            return;
        }
        switch (evt) {
            case "AdUserClose":
                interactionListener.accept(EventType.close);
                break;
            case "AdUserAcceptInvitation":
                interactionListener.accept(EventType.acceptInvitation);
                break;
            case "AdUserMinimize":
                interactionListener.accept(EventType.collapse);
                break;
            case "AdInteraction":
                interactionListener.accept(EventType.otherAdInteraction);
                break;
        }
    }


    public VpaidWebView(Context context, AdData adData, Consumer<Exception> errorCallback, ValueProvider<String> adIdProvider, String adUnitId, Runnable clickHandler, AdTracker tracker, Consumer<Boolean> closeCallback) {
        super(context, adData, errorCallback);
        this.defaultErrorCode = 77;
        this.bridgeReady = false;
        this.adIdProvider = adIdProvider;
        this.adUnitId = adUnitId;
        this.clickHandler = clickHandler;
        this.tracker = tracker;
        this.closeCallback = closeCallback;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // setupBridge runs last because it reads mainHandler, adIdProvider and adUnitId, which are
        // assigned above.
        this.setupBridge();
    }
}
