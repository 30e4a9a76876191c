/*
 * Callback for a web view reporting that a page has finished loading.
 */
package webview;

import android.webkit.WebView;

public interface WebViewPageListener {
    void onPageFinished(WebView webView);
}
