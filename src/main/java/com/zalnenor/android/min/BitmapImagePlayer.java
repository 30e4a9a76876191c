/*
 * Plays an image ad through the video-player interface. prepare downloads the bitmap on the
 * AsyncTask thread pool. If the download succeeds while the request token is still active, the
 * player stores the bitmap, adds a view listener and builds a PeriodicTimer sized to the
 * creative's duration. That timer takes the place of a media clock, so start, pause, stop,
 * position and duration all act on it, and its state callback reports playing as false. Volume and
 * surface calls do nothing because nothing is decoded.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import adapters.LoadErrorUrlsFunction;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

public final class BitmapImagePlayer extends AbstractVideoPlayer {

    public final ValueCallback2<TrackingEvent> eventSink;
    public final ObservableValue2<BaseAdView> viewProvider;
    public final Runnable onPlaybackStarted;

    public long durationMs;
    /**
     * Assigned only in onBitmapReady, so start, pause, stopAndReset, getDuration and
     * getCurrentPosition must not run before prepare has reported success.
     */
    public PeriodicTimer playbackController;
    public Bitmap bitmap;
    /**
     * Kept so that release can remove exactly the listener that onBitmapReady added to
     * viewProvider.
     */
    public ValueCallback2<BaseAdView> viewListener;

    public BitmapImagePlayer(
            final Context context,
            final AdSource adSource,
            final AdSettings adSettings,
            final ObservableValue2<BaseAdView> viewProvider,
            final ValueCallback2<Boolean> renderingCallback,
            final ValueCallback2<Boolean> playingCallback,
            final ValueCallback2<PlaybackFailure> errorCallback,
            final ValueCallback2<TrackingEvent> eventSink,
            ValueSupplier<String> requestIdSupplier,
            final Runnable onPlaybackStarted,
            final String placementId) {
        super(context, adSettings, adSource, requestIdSupplier, placementId, renderingCallback, playingCallback, errorCallback);
        this.viewProvider = viewProvider;
        this.eventSink = eventSink;
        this.onPlaybackStarted = onPlaybackStarted;
    }

    @Override
    public void attachView(BaseAdView adView) {
        // The image view is raised above the other views of the ad view, and the volume control is
        // hidden because an image has no audio.
        adView.getImageView().bringToFront();
        adView.setForceHideVolumeControl(true);
    }

    @Override
    public void prepare(RequestTokenFactory.RequestToken token, Runnable onSuccess, ValueCallback2<PlaybackFailure> failure) {
        URI url = this.adSource.getUri();
        Map<String, String> additionalHeaders = this.adSettings.config().getTag().getConfig().getHeaderOverridesMap();
        // The sample event, which includes the header overrides, is sent only when the config asks
        // for sampled reporting.
        if (this.adSettings.config().getReportingShouldSample()) {
            eventSink.accept(new SampleEvent(this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), additionalHeaders, this.adSource));
        }

        ConsentDialog.instance();
        // Both callbacks go through the request token, so a result arriving after the token is no
        // longer active is dropped instead of changing this player.
        new BitmapDownloadTask(bitmap -> onBitmapLoaded(token, onSuccess, bitmap), error -> onLoadError(token, url, failure, error), additionalHeaders)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    @Override
    public void setVolume(AudioStateHolder.AudioState audioState) {
        // ignore
    }

    @Override
    public void setSurface(SurfaceWrapper surfaceWrapper) {
        // ignore
    }

    @Override
    public void start() {
        // The bitmap is drawn on whatever view the provider holds right now; showBitmap returns
        // early if either the view or the bitmap is still null.
        Optionals.consumeIfPresent(v -> showBitmap(v), this.viewProvider.get());
        // Clearing stopped lets the timer advance; pause sets the flag again, while stopAndReset
        // calls the timer's own stop.
        this.playbackController.stopped = false;
        onPlaybackStarted.run();
    }

    @Override
    public void pause() {
        this.playbackController.stopped = true;
    }

    @Override
    public void stopAndReset() {
        this.playbackController.stop();
    }

    @Override
    public void release() {
        // Only the view listener is detached; the bitmap and the timer stay referenced.
        this.viewProvider.removeListener(this.viewListener);
    }

    @Override
    public int getDuration() {
        return this.playbackController.currentState().duration;
    }

    @Override
    public int getCurrentPosition() {
        return this.playbackController.currentState().position;
    }

    private void onBitmapLoaded(CancelToken token, Runnable r, Bitmap bitmap) {
        token.runIfActive(() -> {
            onBitmapReady(bitmap, r);
        });
    }

    private void onBitmapReady(Bitmap bitmap, Runnable onSuccess) {
        this.bitmap = bitmap;
        // The long duration is later cast to int for the timer, so a value above Integer.MAX_VALUE
        // milliseconds would wrap.
        this.durationMs = this.adSettings.creative.getDuration();
        // The listener draws the stored bitmap on each view that viewProvider passes to it, so a
        // view supplied after prepare still gets the image.
        this.viewListener = this::renderBitmap;
        this.viewProvider.addListener(this.viewListener);
        // The precision argument is 77 and no progress callback is given; the state callback
        // ignores the state it receives and reports playing as false.
        this.playbackController = new PeriodicTimer(
                (int)this.durationMs,
                77,
                state -> emitFalse(),
                null
        );
        ConsentDialog.instance();
        onSuccess.run();
    }

    private void onLoadError(CancelToken token, URI url, ValueCallback2<PlaybackFailure> failure, final Exception e) {
        token.runIfActive(() -> reportLoadError(e, url, failure));
    }

    private void reportLoadError(final Exception e, final URI url, ValueCallback2<PlaybackFailure> failure) {
        ConsentDialog.instance();
        // The failure carries the source URL and the creative's error tracking entries mapped
        // through LoadErrorUrlsFunction, or an empty list when the creative has no error entry.
        PlaybackFailure error = new PlaybackFailure(e, url.toString(), this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), Optionals.mapOrDefault(this.adSettings.creative.trackingEvents().get(TrackingEventType.error), LoadErrorUrlsFunction.INSTANCE, Collections.emptyList()));
        if (this.adSettings.config().getReportingShouldSample()) {
            eventSink.accept(new ErrorReportEvent(this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), this.adSource, error, ErrorReason.ErrorReasonMediaPlaybackFailed));
        }
        failure.accept(error);
    }

    private void emitFalse() {
        playingCallback.accept(false);
    }

    private void renderBitmap(BaseAdView adView) {
        Bitmap bitmap = this.bitmap;
        Optionals.consumeIfPresent(b -> showBitmapOn(adView, b), bitmap);
    }

    public void showBitmap(BaseAdView adView) {
        Bitmap bitmap = this.bitmap;
        if (adView == null || bitmap == null) {
            return;
        }
        // Same rendering report and drawable as showBitmapOn; the only difference is that this
        // method tolerates a null view or bitmap.
        renderingCallback.accept(false);
        adView.getImageView().setImageDrawable(new BitmapDrawable(adView.getResources(), bitmap));
    }

    private void showBitmapOn(BaseAdView adView, Bitmap bitmap) {
        renderingCallback.accept(false);
        adView.getImageView().setImageDrawable(new BitmapDrawable(adView.getResources(), bitmap));
    }
}
