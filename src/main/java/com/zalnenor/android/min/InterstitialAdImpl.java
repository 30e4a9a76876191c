/*
 * Loads and presents an interstitial ad. An InterstitialAdLoader is built with this object as its
 * listener, and each loaded view is wrapped in an InterstitialAdLauncher and handed to the
 * caller's listener. Errors pass through ThreadSafeListener, which forwards them only while its
 * RunOnceGate is open. The cancelled flag, set by cancel or dismiss(true), makes later load
 * results be dropped, and presenter keeps the latest launcher so that dismiss and onError can act
 * on it.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.view.View;

import com.zalnenor.android.AdViewConfig;
import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.InterstitialAdPresenter;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.StandaloneAdViewFactory;

import adapters.PlayerControlConsumer;
import app.dispatch.StandaloneConsumer;
import app.tasks.CallbackDispatcher;

public final class InterstitialAdImpl implements InterstitialAd, StandaloneAdRequestListener {

    /**
     * Wraps an {@link InterstitialAdRequestListener}; errors are only forwarded while the gate is open.
     */
    public static final class ThreadSafeListener implements InterstitialAdRequestListener {
        public final InterstitialAdRequestListener delegate;
        public final RunOnceGate lockState;

        /**
         * The int argument is unused; this simply delegates to the one-argument constructor.
         */
        public ThreadSafeListener(InterstitialAdRequestListener handler, int ignored) {
            this(handler);
        }

        /**
         * Calls the delegate directly and skips the gate check that onError performs.
         */
        public static void forwardErrorFrom(ThreadSafeListener listener, FeedAdError error) {
            listener.forwardError(error);
        }

        public ThreadSafeListener(InterstitialAdRequestListener handler) {
            this.lockState = RunOnceGate.create();
            this.delegate = handler;
        }

        private void forwardError(FeedAdError error) {
            this.delegate.onError(error);
        }

        @Override
        public final void onAdLoaded(InterstitialAdPresenter ad) {
            this.delegate.onAdLoaded(ad);
        }

        @Override
        public final void onError(final FeedAdError error) {
            final RunOnceGate gate = this.lockState;
            final CallbackDispatcher errorCallback = new CallbackDispatcher(5, this, error);
            // Reading the gate's flag and dispatching happen while holding the gate's monitor, so
            // other threads synchronizing on that gate cannot interleave between the check and the
            // dispatch.
            synchronized (gate) {
                if (gate.gate.get().booleanValue()) {
                    errorCallback.run();
                }
            }
        }

    }


    public final InterstitialAdLoader loader;
    public final ThreadSafeListener listener;
    public boolean cancelled;
    public InterstitialAdLauncher<?> presenter;

    public InterstitialAdImpl(Context context, String adUnitId, Level level, InterstitialAdRequestListener requestListener, RequestOptions requestOptions, FeedAdSdkOptions sdkOptions) {

        this.listener = new ThreadSafeListener(requestListener, 0);
        // The loader receives the application context rather than the context that was passed in.
        this.loader = new InterstitialAdLoader(
                context.getApplicationContext(),
                adUnitId,
                level,
                this,
                requestOptions,
                sdkOptions);
        this.cancelled = false;
        this.presenter = null;
    }

    /**
     * Cancels the pending load first when asked to, then applies PlayerControlConsumer(1) to the
     * current presenter if one exists.
     */
    public final void dismiss(boolean cancelRequest) {
        if (cancelRequest) {
            this.cancel();
        }
        InterstitialAdLauncher<?> presenter = this.presenter;
        Optionals.ifPresent(new PlayerControlConsumer(1), presenter);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.loader.cancel();
    }

    // StandaloneAdRequestListener implementation

    @Override
    public final <T extends View & AdViewConfig> void onAdLoaded(final StandaloneAdViewFactory<T> adView) {
        // A result that arrives after cancel is ignored, so neither presenter nor the caller's
        // listener is touched.
        if (this.cancelled) {
            return;
        }

        this.presenter = new InterstitialAdLauncher<>(adView, new StandaloneConsumer(this, 2));

        // Load results go to the delegate directly; only errors pass through the gate.
        this.listener.delegate.onAdLoaded(this.presenter);
    }

    @Override
    public final void onError(final FeedAdError error) {

        // The error is reported first, and then any presenter from an earlier load is released;
        // the field still references it afterwards.
        this.listener.onError(error);

        if (this.presenter != null) {
            this.presenter.release();
        }
    }
}
