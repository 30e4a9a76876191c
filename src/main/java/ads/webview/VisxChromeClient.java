/*
 * Chrome client for the ad WebView that logs each callback through SdkUtils.logInfo and then keeps
 * the default WebChromeClient behaviour by calling super, with two exceptions. The video poster is
 * replaced by a tiny bitmap, and console messages are consumed after logging instead of being
 * passed on. Results for dialogs and new windows therefore come from the base class.
 */
package ads.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ad.view.VisxAdViewManager;

import dx.k_2;

import sdk.util.SdkUtils;

public final class VisxChromeClient extends WebChromeClient {

    public VisxChromeClient(VisxAdViewManager visxAdManager) {
        k_2.h(visxAdManager, "visxAdManager");
    }

    /**
     * A new ARGB_8888 bitmap has every pixel at zero, so the 10x10 poster is fully transparent.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Small blank poster instead of the default one
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        k_2.h(window, "window");
        SdkUtils.logInfo("CustomWebChromeClient onCloseWindow(): WebView " + window.getTitle());
        super.onCloseWindow(window);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        k_2.h(consoleMessage, "consoleMessage");
        SdkUtils.logInfo("CustomWebChromeClient onConsoleMessage(): " + consoleMessage.message());

        // Returning true tells WebView the message was handled, so the log line above is the only
        // record of it.
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        k_2.h(view, "view");
        k_2.h(resultMsg, "resultMsg");
        SdkUtils.logInfo("CustomWebChromeClient onCreateWindow(): isDialog: " + isDialog + " isUserGesture: " + isUserGesture + " Message: " + resultMsg);
        // The base implementation returns false, so no new window is opened for the page.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        k_2.h(view, "view");
        k_2.h(url, "url");
        k_2.h(message, "message");
        k_2.h(result, "result");
        SdkUtils.logInfo("CustomWebChromeClient onJsAlert(): Url: " + url + " message: " + message + " JsResult: " + result);
        // The base returns false, letting WebView show its own default alert dialog.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        k_2.h(view, "view");
        k_2.h(url, "url");
        k_2.h(message, "message");
        k_2.h(result, "result");
        SdkUtils.logInfo("CustomWebChromeClient onJsConfirm(): Url " + url + " Message " + message + " JSResult: " + result);
        // As with alerts, false from the base leaves WebView to show its default confirm dialog.
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        k_2.h(view, "view");
        // Logs the URL on every progress step, so one page load gives several lines; newProgress
        // itself is not logged.
        SdkUtils.logInfo("CustomWebChromeClient onProgressChanged(): WebView " + view.getUrl());
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        k_2.h(view, "view");
        SdkUtils.logInfo("CustomWebChromeClient onRequestFocus(): WebView " + view.getOriginalUrl());
        super.onRequestFocus(view);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        k_2.h(view, "view");
        k_2.h(callback, "callback");
        SdkUtils.logInfo("CustomWebChromeClient onShowCustomView()");
        super.onShowCustomView(view, callback);
    }
}
