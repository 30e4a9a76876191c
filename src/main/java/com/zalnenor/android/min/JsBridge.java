/*
 * Receives strings from page JavaScript through @JavascriptInterface methods, which WebView calls
 * on its own background thread. Each string is parsed as JSON into an AssetUpdate or a
 * BridgeEvent, and delivery is posted to the given Handler, so the matching listener runs on that
 * handler's thread. Listeners are optional and can be swapped or cleared at any time, and a
 * listener that is null at delivery time drops the message.
 */
package com.zalnenor.android.min;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import contexts.PlayerEventRunnable;
import app.tasks.ActionDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge {


    /**
     * These are read when the posted runnable runs, not when the message arrived, so clearing a
     * listener also drops updates that are already queued.
     */
    public Consumer<AssetUpdate> assetListener;
    public Consumer<BridgeEvent> eventListener;
    public Consumer<Exception> errorListener;
    public final Handler handler;

    private void notifyAsset(final AssetUpdate adData) {
        if (this.assetListener != null) {
            this.assetListener.accept(adData);
        }
    }

    public final void setAssetListener(Consumer<AssetUpdate> assetListener) {
        this.assetListener = assetListener;
    }

    public final void setEventListener(Consumer<BridgeEvent> eventListener) {
        this.eventListener = eventListener;
    }

    public JsBridge(Handler handler) {
        this.handler = handler;
    }

    public final void setErrorListener(Consumer<Exception> errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * If the JSON is malformed or AssetUpdate rejects it, an ActionDispatcher carrying the error
     * is posted instead of an asset.
     */
    @JavascriptInterface
    public void onAssetUpdate(String data) {
        try {
            JSONObject json = new JSONObject(data);
            final AssetUpdate asset = new AssetUpdate(json);
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                   JsBridge.dispatchAsset(JsBridge.this, asset);
                }
            });
        } catch (JSONException | IllegalArgumentException error) {
            this.handler.post(new ActionDispatcher(5, this, error));
        }

    }
    /**
     * These static entry points let posted runnables and other classes reach the private notify
     * methods.
     */
    public static void dispatchAsset(JsBridge bridge, AssetUpdate data) {
        bridge.notifyAsset(data);
    }
    private void notifyEvent(final BridgeEvent event) {
        if (this.eventListener != null) {
            this.eventListener.accept(event);
        }
    }

    @JavascriptInterface
    public void onEvent(String data) {
        try {
            JSONObject dataJson = new JSONObject(data);

            final BridgeEvent event = new BridgeEvent(dataJson);

            handler.post(new PlayerEventRunnable(6, this, event));

        } catch (JSONException | IllegalArgumentException error) {
            error.getMessage();
        }
    }

    public static void dispatchEvent(JsBridge bridge, BridgeEvent data) {
        bridge.notifyEvent(data);
    }

    private void notifyError(final Exception error) {
        if (this.errorListener != null) {
            errorListener.accept(error);
        }
    }

    public static void dispatchError(JsBridge bridge, Exception data) {
        bridge.notifyError(data);
    }
}
