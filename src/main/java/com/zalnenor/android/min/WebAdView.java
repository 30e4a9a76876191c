/*
 * Web view that fetches an asset's HTML on AsyncTask's thread pool, then loads it with a base URL
 * built from the page origin. release cancels the fetch, stops the request tracker and destroys
 * the view.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

public final class WebAdView extends BaseAdWebView {
    public RequestTracker requestTracker;
    public HtmlLoadTask loadTask;
    public boolean pendingLoad = false;

    @Override
    public final void load(Asset asset) {
        String[] urls = new String[1];
        String url = urls[0] = asset.getUri().toString();
        // Fetch failures go to the error callback when one is set; a successful result is handed
        // to loadHtml.
        HtmlLoadTask task = new HtmlLoadTask(this.source, this::reportError, result -> this.loadHtml(url, result));
        this.loadTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls);
    }

    private void reportError(Exception error) {
        ValueCallback2<Exception> callback = this.errorCallback;
        if (callback != null) {
            callback.accept(error);
        }
    }

    private void loadHtml(String url, HtmlLoadTask.Result result) {
        Uri uri;
        try {
            // baseUrl is preferred and the asset URL is used if parsing baseUrl throws. Only
            // scheme and host form the base, so any port or path is dropped.
            uri = Uri.parse(this.baseUrl);
        } catch (Exception e) {
            uri = Uri.parse(url);
        }

        this.loadDataWithBaseURL(uri.getScheme() + "://" + uri.getHost(), result.data, result.mimeType,
                result.encoding, null);
    }

    @Override
    public final void release() {
        AsyncTask task = this.loadTask;
        if (task != null) {
            // false lets a fetch that is already running finish without interruption.
            task.cancel(false);
        }

        RequestTracker tracker = this.requestTracker;
        if (tracker != null) {
            tracker.stop();
        }

        this.destroy();
    }

    public WebAdView(Context context, NativeTagResult response, ValueCallback2 errorCallback, Runnable onFinished) {
        super(context, response, errorCallback);
        this.setWebViewClient(new AdWebViewClient(this, response, errorCallback, onFinished));
    }
}
