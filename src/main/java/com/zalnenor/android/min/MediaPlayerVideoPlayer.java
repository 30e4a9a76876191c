/*
 * Plays a video ad with Android's MediaPlayer. prepare installs the prepared, error, completion
 * and info listeners, sets the data source with the config's header overrides and starts
 * asynchronous preparation. Until preparation finishes, errors go to the failure callback passed
 * to prepare; after that, the error listener is swapped so later errors go to errorCallback.
 * Completion reports playing as false and the first rendered frame reports rendering as false. The
 * playback controls forward to the player and swallow state exceptions.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import adapters.ErrorReasonFunction;
import adapters.MappedValueFunction;
import adapters.ValueExtractor;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class MediaPlayerVideoPlayer extends AbstractVideoPlayer {

    public final ValueCallback2<TrackingEvent> eventSink;
    public final Runnable onPlaybackStarted;

    /**
     * Created once in the constructor; a released MediaPlayer cannot be prepared again, so one
     * instance serves one playback.
     */
    public final MediaPlayer mediaPlayer;

    public MediaPlayerVideoPlayer(
            final Context context,
            final AdSource adSource,
            final AdSettings adSettings,
            final ValueCallback2<Boolean> renderingCallback,
            final ValueCallback2<Boolean> playingCallback,
            final ValueCallback2<PlaybackFailure> errorCallback,
            final ValueCallback2<TrackingEvent> eventSink,
            ValueSupplier<String> requestIdSupplier,
            final Runnable onPlaybackStarted,
            final String placementId) {
        super(context, adSettings, adSource, requestIdSupplier, placementId, renderingCallback, playingCallback, errorCallback);
        this.eventSink = eventSink;
        this.onPlaybackStarted = onPlaybackStarted;

        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    public void attachView(BaseAdView adView) {
        adView.getTextureView().bringToFront();
        // The texture view is raised to the front and the volume control stays visible because
        // this player has audio.
        adView.setForceHideVolumeControl(false);
    }

    @Override
    public void prepare(RequestTokenFactory.RequestToken token, Runnable onSuccess, ValueCallback2<PlaybackFailure> failure) {
        ConsentDialog.instance();
        // The prepared, error and completion listeners check the request token, so callbacks for a
        // request that is no longer active are ignored; the info listener does not check it.
        this.mediaPlayer.setOnPreparedListener(m -> onPrepared(token, onSuccess, m));
        this.mediaPlayer.setOnErrorListener((mp, what, extra) -> handleErrorWithCallback(token, failure, mp, what, extra));
        this.mediaPlayer.setOnCompletionListener(m -> onCompletion(token, m));
        this.mediaPlayer.setOnInfoListener((mp, what, extra) -> onInfo(mp, what, extra));

        String uri = this.adSource.getUri().toString();
        try {
            Map<String, String> additionalHeaders = this.adSettings.config().getTag().getConfig().getHeaderOverridesMap();
            if (this.adSettings.config().getReportingShouldSample()) {
                eventSink.accept(new SampleEvent(this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), additionalHeaders, this.adSource));
            }
            setDataSourceWithHeaders(uri, additionalHeaders);
            // prepareAsync returns at once; success arrives through the prepared listener and
            // failure through the error listener set above.
            this.mediaPlayer.prepareAsync();
        } catch (IOException | SecurityException | IllegalStateException e) {
            // A synchronous failure releases the player before reporting it, so after this path
            // the instance cannot be used for another prepare.
            release();
            failure.accept(new PlaybackFailure(e, uri, this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), Optionals.mapOrDefault(this.adSettings.creative.trackingEvents().get(TrackingEventType.error), ErrorReasonFunction.INSTANCE, Collections.emptyList())));
        }
    }

    @Override
    public void setVolume(AudioStateHolder.AudioState audioState) {
        // MediaPlayer volume is a gain from 0 to 1, so audible maps to full volume and muted to
        // silence on both channels; a call in an illegal state is ignored.
        float volume = audioState.isAudible() ? 1.0f : 0.0f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException ignore) {
        }
    }

    @Override
    public void setSurface(SurfaceWrapper surfaceWrapper) {
        if (surfaceWrapper == null) {
            mediaPlayer.setSurface(null);
        } else {
            Surface s = new Surface(surfaceWrapper.texture);
            mediaPlayer.setSurface(s);
            s.release();
        }
    }

    @Override
    public void start() {
        mediaPlayer.start();

    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void stopAndReset() {
        // Stop or reset failures are swallowed, so this can be called whether or not the player
        // was ever prepared or started.
        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void release() {
        try {
            // Each step is guarded separately, so a failed stop still lets the player's native
            // resources be released.
            stopAndReset();
        } catch (IllegalStateException ignore) {
        }
        try {
            mediaPlayer.release();
        } catch (IllegalStateException ignore) {
        }
    }

    @Override
    public int getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Exception ignore) {
            // Zero stands for an unknown duration, for example when the player is not prepared yet
            // or has already been released.
            return 0;
        }
    }

    @Override
    public int getCurrentPosition() {
        int pos = 0;
        try {
            pos = mediaPlayer.getCurrentPosition();
        } catch (Exception ignore) {
        }
        // onPlaybackStarted runs on every call that sees a position above zero, not only on the
        // first, so it must tolerate repeated calls.
        if (pos > 0) {
            this.onPlaybackStarted.run();
        }
        return pos;
    }

    private void onPrepared(CancelToken token, Runnable r, MediaPlayer mp) {
        token.runIfActive(() -> {
            attachErrorHandler(token, r);
        });
    }

    private void attachErrorHandler(CancelToken token, Runnable onSuccess) {
        ConsentDialog.instance();
        // After preparation the prepare-time failure callback is no longer used; later errors are
        // reported through errorCallback.
        this.mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            return handleError(token, mp, what, extra);
        });
        onSuccess.run();
    }

    private boolean handleErrorWithCallback(CancelToken token, ValueCallback2<PlaybackFailure> failure, MediaPlayer mp, int w, int i) {
        token.runIfActive(() -> {
            reportErrorTo(w, i, failure);
        });
        // Returning true tells MediaPlayer that the error was handled, so it does not also call
        // the completion listener.
        return true;
    }

    private void reportErrorTo(final int w, final int i, ValueCallback2<PlaybackFailure> failure) {
        // Besides the player's what and extra codes, the exception carries the creative's error
        // tracking entries or an empty list; a sampled error report is sent before the failure
        // callback runs.
        MediaPlaybackException error = new MediaPlaybackException(w, i, this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), Optionals.mapOrDefault(this.adSettings.creative.trackingEvents().get(TrackingEventType.error), MappedValueFunction.INSTANCE, Collections.emptyList()));
        if (this.adSettings.config().getReportingShouldSample()) {
            eventSink.accept(new ErrorReportEvent(this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), adSource, error, ErrorReason.ErrorReasonMediaPlaybackFailed));
        }
        failure.accept(error);
    }

    private boolean handleError(CancelToken token, MediaPlayer mp, int w, int i) {
        token.runIfActive(() -> {
            reportError(w, i);
        });
        return true;
    }

    private void reportError(final int w, final int i) {
        errorCallback.accept(new MediaPlaybackException(w, i, this.requestIdSupplier.get(), this.placementId, this.adSettings.config(), Optionals.mapOrDefault(this.adSettings.creative.trackingEvents().get(TrackingEventType.error), ValueExtractor.INSTANCE, Collections.emptyList())));
    }

    private void onCompletion(CancelToken token, MediaPlayer mp) {
        token.runIfActive(() -> {
            emitFalse();
        });
    }

    private boolean onInfo(MediaPlayer mp, int w, int i) {
        // Only the first-video-frame info code is consumed; returning false leaves every other
        // code unhandled.
        if (w == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            renderingCallback.accept(false);
            return true;
        }
        return false;
    }

    private void emitFalse() {
        playingCallback.accept(false);
    }

    public void setDataSourceWithHeaders(String uri, Map<String, String> headers) throws IOException {
        Objects.toString(headers);
        try {
            // The two-argument setDataSource(String, Map) is looked up by reflection. Any failure,
            // whether the method is absent or the call throws, falls back to the Context and Uri
            // overload with the same headers.
            mediaPlayer.getClass().getMethod("setDataSource", String.class, Map.class).invoke(mediaPlayer, uri, headers);
        } catch (Exception ignore) {
            mediaPlayer.setDataSource(context, Uri.parse(uri), headers);
        }
    }

}
