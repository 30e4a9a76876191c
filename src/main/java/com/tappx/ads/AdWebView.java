/*
 * Shows ad HTML in a transparent, JavaScript-enabled WebView and turns a user's tap into
 * permission to open the next navigation outside the app. On each finger lift the touch listener
 * marks a click through the ClickHandler. The WebViewClient first offers every URL to UrlHandler,
 * and otherwise launches an external ACTION_VIEW activity only if a click came first. An internal
 * listener forwards close, click and external-open events to the caller's listener, and also runs
 * handleClose on close.
 */
package com.tappx.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view to display ad content (html). After a user click, the next URL
 * the content navigates to is opened in an external activity. Define a
 * listener to be notified of these situations.
 */
public class AdWebView extends AdWebViewBase {

    public interface AdWebViewListener {
        void onClosed();
        void onClicked();
        void onOpenedExternal();
    }

    /**
     * Set by a tap and cleared by the next navigation that reaches the external-open branch, so
     * one tap allows at most one external launch.
     */
    private boolean canOpenExternal;
    private AdWebViewListener listener;
    private final ClickHandler clickHandler;

    public AdWebView(Context context, boolean enableScrollbars) {
        super(context);
        if (!enableScrollbars) {
            disableScrollbars();
        }


        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);

        configure(true);
        setBackgroundColor(Color.TRANSPARENT);
        clickHandler = new ClickHandler();
        // touchListener is set by a field initializer, so it already holds its value when the
        // constructor body runs here.
        clickHandler.listener = touchListener;
        setWebViewClient(new AdWebViewClient());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A finger lift counts as a click. It only arms canOpenExternal and does not open
                // anything.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ClickHandler.ClickListener clickListener = clickHandler.listener;
                    if (clickListener != null) {
                        clickListener.onClick();
                    } else {
                        DebugLog.log("No listener, click ignored");
                    }
                }

                // Focus is requested on both press and release so that the view holds focus after
                // a tap.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN ||
                        motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (!view.hasFocus()) {
                        view.requestFocus();
                    }
                }
                // Returning false leaves the event to the WebView, so links and scripts still
                // receive the touch.
                return false;
            }
        });
    }

    /**
     * Loads an html string. This method calls
     * loadDataWithBaseURL(null, html, "text/html", "utf-8", null); for you.
     *
     * @param html the html content to be displayed
     */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Sets the listener for this web view.
     *
     * @param listener the listener or null to remove it
     */
    public void setListener(AdWebViewListener listener) {
        this.listener = listener;
    }

    public void disableScrollbars() {
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);

        // Zoom support is turned off together with the scrollbars.
        getSettings().setSupportZoom(false);

    }

    public final class AdWebViewClient extends WebViewClient {

        public final UrlHandler urlHandler;

        public AdWebViewClient() {
            urlHandler = new UrlHandler();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            AdWebViewListener listener = internalListener;
            // Any URL that UrlHandler handles goes no further. It gets the internal listener, so
            // its events also reach handleClose and the caller's listener.
            if (urlHandler.handle(url, listener)) return true;
            if (canOpenExternal) {
                // Cleared before the launch, so a failed launch still uses up the click.
                canOpenExternal = false;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AdWebView.this.getContext().startActivity(intent);

                    if (AdWebView.this.listener != null) {
                        AdWebView.this.listener.onOpenedExternal();
                    }

                    return true;
                } catch (ActivityNotFoundException e) {
                    DebugLog.log("No activity found to handle this URL " + url);
                    // Returning false lets the WebView load the URL itself when no app can take
                    // it.
                    return false;
                }
            }
            // Without a preceding tap, the WebView loads the URL in place.
            return false;
        }
    }

    private ClickHandler.ClickListener touchListener = new ClickHandler.ClickListener() {
        @Override public void onClick() {
            canOpenExternal = true;
        }
    };

    private AdWebViewListener internalListener = new AdWebViewListener() {
        @Override
        public void onClosed() {
            if (listener != null) {
                listener.onClosed();
            }
            // handleClose runs after the caller's listener is told, and it runs even when no
            // listener is set.
            handleClose();
        }

        @Override
        public void onClicked() {
            if (listener != null) {
                listener.onClicked();
            }
        }

        @Override
        public void onOpenedExternal() {
            if (listener != null) {
                listener.onOpenedExternal();
            }
        }
    };
}
