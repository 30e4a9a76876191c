/*
 * Drives playback of one video ad at a time through a Renderer built for each load, tracks a
 * PlayerState2 state machine, and forwards tracking events to the event sink. load takes a new
 * session token, moves to LOADING and asks the factory for a renderer; when the renderer reports
 * it is prepared, onRendererPrepared stores the ad and media, moves to READY, and applyAutoplay
 * may call start2. start2 moves to PLAYING and starts a background poller that every 110 ms posts
 * the renderer position to the main thread, where progressTracker feeds the progress listeners.
 * finish, onFinished, onError and resetSession tear a session down, and releaseAll ends the
 * player, after which setSurface does nothing.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Mediaplayer-like interface for callers, but decoupled from
 * Android video rendering.
 */
public class FeedAdMediaPlayer {

  /**
   * Delay in milliseconds between the end of one position poll and the start of the next.
   */
  private static final int TIME_MS_BETWEEN_PROGRESS_UPDATES = 110;

  /**
   * Non-null only while a session is polling; cleanupTrackers shuts it down and nulls it so start2
   * can create a fresh one.
   */
  public ScheduledExecutorService progressExecutor;

  public final ValueCallback2<AdException> errorListener;
  public final ValueCallback2<Boolean> finishedListener;
  public final ValueCallback2<BaseAdView> dataReadyListener;
  public final BiValueCallback<String, Boolean> completionListener;
  public final ValueCallback2<TrackingEvent> eventSink;
  public final ValueCallback2<AudioStateHolder.AudioState> volumeChangeListener;
  public final RendererFactory renderFactory;
  public final AutoplayPolicy policy;
  public final AudioStateHolder volumeSource;
  public final ValueCallback2<MediaFile> readyListener;
  public final WeakObservableValue<BaseAdView> dataSource;

  public final TimerState progressTracker;
  public final Context context;
  public final ObservableValue<PlayerState2> state;
  /**
   * Tokens handed to renderers come from this counter; resetSession and releaseAll raise it so
   * tokens from earlier loads are outdated.
   */
  public final RequestTokenFactory sessionCounter;

  /**
   * Supplies the tracking URL for every event; load replaces it, and clearState resets it to a
   * supplier that returns null.
   */
  public ValueSupplier<String> urlSupplier;
  /* element which holds current playback session */
  public LoadedAd adData;
  public MediaFile mediaInfo;
  public String adSlot;
  public List<ProgressListener> trackers;
  public Renderer renderer;
  public PlayerSurface surface;
  /**
   * Set by onPaused to the wall-clock time at which playback paused.
   */
  public long pausedAtMillis;
  public LoadWatchdog renderWatchdog;
  /**
   * Makes trackAudibility run once per session; resetSession clears it.
   */
  public boolean audibilityStarted;
  /**
   * Makes sendImpression fire once per session; resetSession clears it.
   */
  public boolean impressionSent;

  /**
   * Runs on the executor thread, so it only reads renderer values there and hands all observable
   * updates to the main thread.
   */
  public final class ProgressTask implements Runnable {
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void run() {
      if (state.value.get() != PlayerState2.PLAYING) {
        // the state may change on another thread
        return;
      }

      final int[] tsAndTotal;
      try {
        // getVideoWidth returns the renderer's current position and getVideoHeight its duration,
        // so the pair holds elapsed and total, in that order.
        tsAndTotal = new int[]{getVideoWidth(), getVideoHeight()};
      } catch (Exception ignored) {
        // the renderer may not report yet, so this update is skipped
        return;
      }
      // A zero position or a non-positive duration means playback has no usable time yet; for
      // example, position 3000 and duration 15000 go on to publish Progress(3000, 15000).
      if (tsAndTotal[0] == 0 || tsAndTotal[1] <= 0) {
        return;
      }

      MainThread.runOnMainThread(
        () -> {
          publishSession();
          reportProgress(tsAndTotal[0], tsAndTotal[1]);
        }
      );
    }

    private void reportProgress(int ts, int total) {
      progressTracker.setValue(new TimerState.Progress(ts, total));
    }
  }

  public FeedAdMediaPlayer(
    Context context,
    AdViewHolder dataSource,
    ValueCallback2<AdException> errorListener,
    ValueCallback2<Boolean> finishedListener,
    AutoplayPolicy policy,
    BiValueCallback<String, Boolean> completionListener,
    EventSink eventSink,
    AudioStateHolder audioManager,
    ValueCallback2<MediaFile> readyListener,
    RendererFactory renderFactory
  ) {

    this.context = context;
    this.dataSource = dataSource;
    this.errorListener = errorListener;
    this.finishedListener = finishedListener;
    this.policy = policy;
    this.completionListener = completionListener;
    this.eventSink = eventSink;
    this.volumeSource = audioManager;
    this.readyListener = readyListener;
    this.renderFactory = renderFactory;

    // hook for volume changes
    this.volumeChangeListener = this::onVolumeChanged;
    // Registered for the whole player lifetime and removed only in releaseAll.
    audioManager.addListener(volumeChangeListener);

    this.audibilityStarted = false;

    this.progressTracker = new TimerState();
    this.state = new ObservableValue<>(PlayerState2.INITIALIZED);

    dataReadyListener = this::onAdViewChanged;
    // Lets an ad view attached later be linked to the current renderer through onAdViewChanged.
    dataSource.addListener(dataReadyListener);

    this.sessionCounter = new RequestTokenFactory();

    this.urlSupplier = FeedAdMediaPlayer::nullString;

    this.impressionSent = false;
  }

  /**
   * Starts a new session: the previous renderer is released and a new token is drawn for the new
   * one. onReady is passed on to the renderer factory, not run here.
   */
  public final void load(ValueSupplier<String> urlSupplier, LoadedAd ad, String adSlot, Runnable onReady) {
    this.urlSupplier = urlSupplier;
    this.adSlot = adSlot;

    final RequestTokenFactory.RequestToken loadTicket = sessionCounter.newToken();

    // Listeners are told the previous playback has finished before the state becomes LOADING.
    finishedListener.accept(Boolean.TRUE);
    transitionState(PlayerState2.LOADING);

    // release a previous renderer
    clearRenderer();

    // Preparation errors go through reportError, which cancels the watchdog before notifying
    // listeners.
    final ValueCallback2<AdException> preparationVeto = this::reportError;

    // watchdog for a renderer that does not prepare in time
    renderWatchdog = new LoadWatchdog(
      () -> onPrepareFailed(ad, preparationVeto, onReady),
      () -> reportLoadTimeout(urlSupplier, adSlot, ad),
      new Handler(Looper.getMainLooper())
    );

    prepareRenderer(ad, loadTicket, preparationVeto, onReady);
  }

  /**
   * The factory receives callbacks back into this player for volume, errors, finishing and
   * impressions, and the renderer calls replayRender once it is prepared. Any AdException from
   * creating or preparing goes to onError instead of being thrown.
   */
  public final void prepareRenderer(LoadedAd ad, RequestTokenFactory.RequestToken loadTicket,
    ValueCallback2<AdException> onError, Runnable onReady) {
    try {
      final Runnable completionRunnable = onReady;

      this.renderer = this.renderFactory.create(
        ad,
        this.context,
        this.urlSupplier,
        this.adSlot,
        this.finishedListener,
        this::applyVolume,
        this::onError,
        this.dataSource,
        this.eventSink,
        completionRunnable,
        this::finish,
        this.volumeSource,
        this::sendImpression
      );
      this.renderer.prepare(loadTicket, this::replayRender, onError);
    } catch (AdException e) {
      onError.accept(e);
    }
  }

  public final void setSurface(PlayerSurface surface) {
    // After release the player ignores surface changes; a null surface detaches the current one.
    if (state.value.get() != PlayerState2.RELEASED) {
      if (surface == null) {
        unregisterSurface();
      } else {
        setSurfaceTexture(surface);
      }
    }
  }

  public final void setSurfaceTexture(PlayerSurface surface) {
    Logger.debug("FeedAdMediaPlayer", "registering a new SurfaceTexture");
    // The same surface is not applied twice; a new one is stored even without a renderer, so
    // applyAutoplay can apply it after preparation.
    if (surface.equals(this.surface)) {
      return;
    }

    Logger.debug("FeedAdMediaPlayer", "replacing player surface");

    this.surface = surface;
    // Apply to any active player instance
    Nullables.ifNotNull(r -> setSurfaceOn(surface, r), this.renderer);
  }

  public final void unregisterSurface() {
    Logger.debug("FeedAdMediaPlayer", "unregister SurfaceTexture");
    Nullables.ifNotNull(FeedAdMediaPlayer::detachSurface, this.renderer);
    this.surface = null;
  }

  /**
   * Only the READY and PAUSED states start playback; the first successful start of a session also
   * reports audibility and sets up progress polling.
   */
  public final void start2() {
    Logger.debug("FeedAdMediaPlayer",
      StringUtil.builder("start() called in state ").append((String) Nullables.map(
        state.value.get(),
        s -> s.toString(),
        ""
      )).toString());
    if (!isPlayable()) {
      // does not transition
      return;
    }
    Logger.debug("FeedAdMediaPlayer", "start() content executed");

    transitionState(PlayerState2.PLAYING);

    Nullables.ifNotNull(r -> {
      r.start();
    }, this.renderer);

    // post the audibility once per session
    if (!audibilityStarted) {
      trackAudibility();
      audibilityStarted = true;
    }

    // register progress trackers and start polling the position
    if (progressExecutor == null) {
      // Trackers are attached before the executor starts, so the first progress update already
      // reaches them.
      trackers = createTrackers();
      for (ProgressListener tracker : trackers) {
        progressTracker.addListener(tracker);
      }

      progressExecutor = Executors.newSingleThreadScheduledExecutor();
      progressExecutor.scheduleWithFixedDelay(
        new ProgressTask(),
        0,
        TIME_MS_BETWEEN_PROGRESS_UPDATES,
        TimeUnit.MILLISECONDS
      );
    }
  }

  /**
   * The session is reset before listeners hear of the error, so they see a cleared player.
   */
  public final void onError(AdException error) {
    resetSession();
    errorListener.accept(error);
  }

  /**
   * A manual skip reports a skip event at the last known position; otherwise a playing ad
   * completes and its progress is set to the full duration. Both paths finalize the trackers,
   * notify listeners with the current URL and then reset the session.
   */
  public final void finish(boolean manualSkip) {
    if (manualSkip) {
      // obtain fresh url to send the final event to
      final String lastUrl = urlSupplier.get();
      // These values are captured before resetSession clears them at the end of this method.
      final MediaFile oldMediaInfo = mediaInfo;
      /* determine last video position before clearing */
      final TimerState.Progress lastPosition =
        this.progressTracker.getOrDefault(new TimerState.Progress(0, 0));

      if (lastUrl != null) {
        final LoadedAd ad = adData;
        if (ad != null) {
          final PlayerEvent skipEvent = new PlayerEvent(
            lastUrl,
            adSlot,
            ad.getResponse(),
            TrackingEventType.skip,
            adData.media,
            oldMediaInfo,
            lastPosition.elapsed,
            lastPosition.total,
            false
          );
          eventSink.accept(skipEvent);
        }
      }
    } else {
      if (state.value.get() == PlayerState2.PLAYING) {
        /* natural ad-completion */
        transitionState(PlayerState2.COMPLETED);

        final int total = getVideoHeight();
        // Both arguments are the renderer's duration, so listeners see the ad as fully played, for
        // example Progress(15000, 15000).
        this.progressTracker.setValue(new TimerState.Progress(total, getVideoHeight()));
      }
    }

    // Passing true finalizes every tracker here, for skips as well as for natural completion.
    cleanupTrackers(true);
    finishedListener.accept(Boolean.TRUE);
    // The URL is read before resetSession below replaces the supplier with one that returns null.
    completionListener.accept(urlSupplier.get(), manualSkip);
    resetSession();
  }

  /**
   * Only moves between PLAYING and PAUSED and emits the matching tracking event; the renderer
   * itself is not called here, unlike in onPaused.
   */
  public final void setPaused(boolean paused) {
    final PlayerState2 current = state.value.get();
    if (current == PlayerState2.PLAYING || current == PlayerState2.PAUSED) {
      transitionState(
        paused ? PlayerState2.PAUSED : PlayerState2.PLAYING
      );
    }
  }

  /**
   * Handed to the renderer as its prepared callback, so whichever renderer the field holds at that
   * moment is the one reported.
   */
  private void replayRender() {
    onRendererPrepared(this.renderer);
  }

  public final void onRendererPrepared(Renderer r) {
    Logger.debug("FeedAdMediaPlayer", "renderer prepared");
    Nullables.ifNotNull(LoadWatchdog::cancel, this.renderWatchdog);

    // A renderer that reports after the player has left LOADING, for example after a reset or
    // release, is released instead of adopted.
    if (state.value.get() == PlayerState2.LOADING) {
      this.renderer = r;

      // adData must be set before READY, because the READY to PLAYING transition builds an event
      // from it.
      this.adData = r.ad;
      this.mediaInfo = r.mediaFile;

      // default view
      final BaseAdView adView = dataSource.get();
      Nullables.ifNotNull(dataRef -> setDisplay(dataRef, r), adView);

      // transition to prepared
      transitionState(PlayerState2.READY);

      publishSession();

      applyAutoplay();

      readyListener.accept(this.mediaInfo);
    } else {
      // a newer load replaced this renderer
      r.release();
    }
  }

  private void reportError(AdException ae) {
    renderWatchdog.cancel();
    errorListener.accept(ae);
  }

  /**
   * Releases the current renderer and prepares again with the same ad and callbacks under a newly
   * drawn token.
   */
  private void onPrepareFailed(LoadedAd ad, ValueCallback2<AdException> failureCallback, Runnable actualOnReady) {
    Logger.warn("FeedAdMediaPlayer", "preparing renderer failed");

    // retry with a fresh request token
    final RequestTokenFactory.RequestToken fallbackToken = this.sessionCounter.newToken();
    final Renderer current = this.renderer;
    if (current != null) {
      current.release();
      this.renderer = null;
    }

    prepareRenderer(ad, fallbackToken, failureCallback, actualOnReady);
  }

  private void reportLoadTimeout(
    final ValueSupplier<String> urlSupplier,
    final String adSlot,
    final LoadedAd currentAd
  ) {
    final Renderer current = this.renderer;
    if (current != null) {
      current.release();
      this.renderer = null;
    }

    // The message names a fixed 5000 ms; the exception also carries the ad's error tracking URLs
    // converted to strings, or an empty list when there are none.
    final MediaLoadException timeoutError = new MediaLoadException(
      new IOException(
        String.format(
          Locale.ENGLISH,
          "media file did not load within %dms",
          Integer.valueOf(5000)
        )
      ),
      null,
      urlSupplier.get(),
      adSlot,
      currentAd.getResponse(),
      Nullables.map(
        (List) currentAd.media.getEvents().get(TrackingEventType.error),
        FeedAdMediaPlayer::collectFiltered,
        Collections.emptyList()
      ),
      402
    );
    errorListener.accept(timeoutError);
  }

  /**
   * Ends the player for good: listeners are removed, the renderer and surface texture are
   * released, the state becomes RELEASED and the session data is cleared. Trackers are removed
   * with the natural-completion flag off.
   */
  public final void releaseAll() {
    dataSource.removeListener(dataReadyListener);

    clearRenderer();

    final PlayerSurface current = surface;
    if (current != null) {
      current.texture.release();
    }
    surface = null;

    transitionState(PlayerState2.RELEASED);

    /* Invalidate all callbacks and internal components. */
    this.sessionCounter.counter.incrementAndGet();
    Nullables.ifNotNull(LoadWatchdog::cancel, this.renderWatchdog);

    // volume hook can be removed
    volumeSource.removeListener(volumeChangeListener);
    cleanupTrackers(false);
    clearState();
  }

  /**
   * Does nothing to a null renderer, but always clears the field.
   */
  public final void clearRenderer() {
    Nullables.ifNotNull(
      renderPtr -> {
        renderPtr.release();
      },
      this.renderer
    );
    renderer = null;
  }

  /**
   * Applies any stored surface, reports the loaded event with position 0 and the renderer's
   * duration, then starts playback when an ad view is present or the tag config enables autoplay.
   */
  public final void applyAutoplay() {
    // surface may have already been registered initially
    if (this.surface != null) {
      Nullables.ifNotNull(this::applySurface, this.renderer);
    }

    final PlayerEvent loadedEvent = new PlayerEvent(
      urlSupplier.get(), adSlot, this.adData.getResponse(), TrackingEventType.loaded, this.adData.media, mediaInfo, 0,
      getVideoHeight(), false
    );
    eventSink.accept(loadedEvent);

    final LoadedAd ad = this.adData;
    final BaseAdView adView = dataSource.get();
    // autoplay when an ad view is attached or the tag asks for it
    if (Flags.isSet(
      (adView != null || (ad != null && ad.getResponse().getTag().getConfig().getAutoplay())) ? 16 : 0,
      16
    )
    ) {
      start2();
    }
  }

  /**
   * Called when the renderer ends playback. stop clears only mediaInfo, so adData is still
   * available for the error report; after listeners are notified, progress is set back to zero.
   */
  public final void onFinished(boolean error) {
    stop();
    transitionState(PlayerState2.COMPLETED);

    cleanupTrackers(false);
    finishedListener.accept(Boolean.TRUE);

    if (!error) {
      completionListener.accept(urlSupplier.get(), Boolean.FALSE);
    } else {
      final PlaybackException err = new PlaybackException(
        urlSupplier.get(),
        adSlot,
        adData.getResponse(),
        Nullables.map(
          (List) this.adData.media.getEvents().get(TrackingEventType.error),
          FeedAdMediaPlayer::collectNonEmpty,
          Collections.emptyList()
        )
      );
      errorListener.accept(err);
    }
    // resets timer
    this.progressTracker.setValue(new TimerState.Progress(0, 0));
  }

  /**
   * Only pauses from PLAYING; it records the pause time and pauses the renderer after the state
   * change.
   */
  public void onPaused() {
    if (state.value.get() == PlayerState2.PLAYING) {
      this.pausedAtMillis = System.currentTimeMillis();
      transitionState(PlayerState2.PAUSED);

      Nullables.ifNotNull(Renderer::pause, this.renderer);
    }
  }

  /**
   * The renderer always receives the new volume state; a mute or unmute event is sent only while
   * an ad is loaded, because createEvent reads adData.
   */
  public final void onVolumeChanged(AudioStateHolder.AudioState volState) {
    // internal changes
    Nullables.ifNotNull(outPtr -> pushVolume(volState, outPtr), this.renderer);

    // backend feedback
    final boolean isAudible = volState.isAudible();
    if (this.adData != null) {
      eventSink.accept(
              createEvent(isAudible ? TrackingEventType.unmute : TrackingEventType.mute, false));
    }

    Log.d("FeedAdMediaPlayer", "onVolumeChanged() called with: volState = [" + volState + "]");
  }

  /**
   * A null view is ignored and leaves the renderer's current view in place; a view that arrives
   * before any media is loaded is picked up later by onRendererPrepared.
   */
  public final void onAdViewChanged(BaseAdView dataRef) {
    if (dataRef != null) {
      final MediaFile currentMedia = mediaInfo;
      if (currentMedia != null) {
        readyListener.accept(currentMedia);

        // datasource link
        Nullables.ifNotNull(renderPtr -> setDisplay(dataRef, renderPtr), renderer);
      }
    }
  }

  public final ObservableValue<PlayerState2> getState() {
    return state;
  }

  public final TimerState getProgressTracker() {
    return this.progressTracker;
  }

  /**
   * Returns the renderer's current playback position, or 0 when there is no renderer.
   */
  public final int getVideoWidth() {
    return Nullables.map(renderer, Renderer::getCurrentPosition, 0);
  }

  /**
   * Returns the renderer's duration, or 0 when there is no renderer.
   */
  public final int getVideoHeight() {
    return Nullables.map(renderer, Renderer::getDuration, 0);
  }

  /**
   * The new state is published before the event is built, so state observers run first. Only READY
   * to PLAYING, PAUSED to PLAYING and PLAYING to PAUSED produce an event, and those transitions
   * need adData to be set.
   */
  public final void transitionState(PlayerState2 to) {
    final PlayerState2 from = state.value.get();
    state.setValue(to);

    PlayerEvent eventToTrack = null;
    if (from == PlayerState2.READY && to == PlayerState2.PLAYING) {
      eventToTrack = createEvent(TrackingEventType.creativeView, false);
    } else if (from == PlayerState2.PAUSED && to == PlayerState2.PLAYING) {
      eventToTrack = createEvent(TrackingEventType.resume, false);
    } else if (from == PlayerState2.PLAYING && to == PlayerState2.PAUSED) {
      eventToTrack = createEvent(TrackingEventType.pause, false);
    }

    if (eventToTrack != null) {
      eventSink.accept(eventToTrack);
    }
  }

  /**
   * mediaInfo is cleared first, so buildSession returns null from then on. The state becomes
   * STOPPED and the renderer is stopped only when the player was playing or paused; trackers and
   * polling are cleaned up in every case, with the completion flag off.
   */
  public final void stop() {
    this.mediaInfo = null;

    if (state.value.get() != null) {
      if (ArrayUtil.contains(
        state.value.get(),
        new PlayerState2[]{PlayerState2.PLAYING, PlayerState2.PAUSED}
      )) {
        transitionState(PlayerState2.STOPPED);

        Nullables.ifNotNull(
          Renderer::stop,
          this.renderer
        );
      }
    }
    cleanupTrackers(false);
  }

  public boolean isPlayable() {
    return state.value.get() != null
      && ArrayUtil.contains(state.value.get(), new PlayerState2[]{PlayerState2.READY, PlayerState2.PAUSED});
  }

  /**
   * Playback is stopped and trackers cleaned up while the renderer still exists; then the counter
   * is raised, the watchdog cancelled, the renderer released and the fields cleared.
   */
  public final void resetSession() {
    stop();

    this.audibilityStarted = false;
    this.impressionSent = false;

    // invalidate renderers, probes and renderWatchdog
    this.sessionCounter.counter.incrementAndGet();
    Nullables.ifNotNull(LoadWatchdog::cancel, this.renderWatchdog);

    clearRenderer();

    clearState();
  }

  /**
   * publishSession runs after mediaInfo is cleared, so the cached snapshot for the slot gets a
   * null playback state.
   */
  public final void clearState() {
    this.urlSupplier = FeedAdMediaPlayer::nullStringAlt;
    /* reset to defaults */
    this.mediaInfo = null;
    this.adData = null;
    publishSession();
    // resets timer
    this.progressTracker.setValue(new TimerState.Progress(0, 0));
  }

  /**
   * Returns null when no media is loaded. Position comes from the last progress value or 0; volume
   * is 1.0 when the audio state is audible and 0.0 when it is not or is unknown; duration comes
   * from the renderer.
   */
  public final PlaybackState buildSession() {
    if (mediaInfo == null) {
      return null;
    }
    final int position = Nullables.map(progressTracker.value.get(), p -> p.elapsed, Integer.valueOf(0));
    final float volume =
      Nullables.map(volumeSource.state.get(), AudioStateHolder.AudioState::isAudible, Boolean.FALSE) ? 1.0F : 0.0F;
    return new PlaybackState(mediaInfo, getVideoHeight(), position, volume);
  }

  /**
   * Copies the retained session's fields into a new AdSessionData with the current playback state
   * and stores it under this player's slot; the write is synchronized on the shared handler
   * instance.
   */
  private void cacheAdSnapshot(AdSession retainedImpression) {
    final ResultListHandler handler = ResultListHandler.getInstance();
    final String slot = this.adSlot;

    final AdSessionBuilder builder = new AdSessionBuilder(retainedImpression);
    final PlaybackState playback = builder.playback = buildSession();
    final AdSessionData snapshot =
      new AdSessionData(builder.url, builder.slot, builder.response, builder.media, playback, builder.extras);
    synchronized (handler) {
      Objects.toString(snapshot);
      handler.entries.put(slot, snapshot);
    }
  }

  /**
   * Reports mute or unmute at the start of a session according to the tag's audibility mode.
   * Ordinal 1 follows the volume, ordinal 2 always reports unmute, ordinal 3 always reports mute,
   * and any other ordinal follows the volume and passes true as isAuto. For example, ordinal 2
   * with the volume off still sends unmute.
   */
  public final void trackAudibility() {
    final AudibilityTrackingMode compliance = adData.getResponse().getTag().getConfig().getAudibilityTrackingMode();
    final AudioStateHolder.AudioState volState = volumeSource.state.get();
    boolean isAudible = true;
    final boolean volOn = Nullables.map(
      volState,
      AudioStateHolder.AudioState::isAudible,
      Boolean.FALSE
    );
    final int ordinal = compliance.ordinal();
    boolean isDefaultState = false;
    if (ordinal == 1) {
      isAudible = volOn;
    } else if (ordinal == 3) {
      isAudible = false;
    } else if (ordinal != 2) {
      isAudible = volOn;
      isDefaultState = true;
    }

    if (this.adData != null) {
      eventSink.accept(createEvent(isAudible ? TrackingEventType.unmute : TrackingEventType.mute, isDefaultState));
    }
  }

  /**
   * Does nothing when the handler holds no session for the current slot.
   */
  public final void publishSession() {
    final AdSession session = ResultListHandler.getInstance().find(
      adSlot
    );
    Nullables.ifNotNull(this::cacheAdSnapshot, session);
  }

  public final void publishModal(ProgressEventTracker.Event modalWindow) {
    eventSink.accept(
      new PlayerEvent(
        urlSupplier.get(),
        this.adData.getResponse(),
        modalWindow.eventType,
        modalWindow.tracking,
        this.mediaInfo,
        modalWindow.position,
        modalWindow.duration,
        adSlot
      )
    );
  }

  /**
   * Elapsed time comes from the last progress value or 0, while the total comes from the media's
   * declared duration cast to int, not from the renderer.
   */
  public final PlayerEvent createEvent(TrackingEventType event, boolean isAuto) {
    final TimerState.Progress curPosition =
      this.progressTracker.getOrDefault(new TimerState.Progress(0, 0));
    final AdMedia media = adData.media;
    return new PlayerEvent(
      urlSupplier.get(),
      adSlot,
      adData.getResponse(),
      event,
      media,
      mediaInfo,
      curPosition.elapsed,
      (int) media.getDuration(),
      isAuto
    );
  }

  /**
   * The flag is set before sending, so repeated renderer calls within one session send a single
   * impression.
   */
  public final void sendImpression() {
    if (!impressionSent) {
      impressionSent = true;
      eventSink.accept(new ImpressionEvent(urlSupplier.get(), adSlot, adData.getResponse(), adData.media, mediaInfo,
        getVideoWidth(), getVideoHeight()));
    }
  }

  /**
   * Each listener is detached, and it is also finished when the flag is true or the tag config
   * asks to finalize tracking. The executor is stopped with shutdownNow, which tries to interrupt
   * a poll in progress.
   */
  public final void cleanupTrackers(boolean adCompletedNaturally) {
    final List<ProgressListener> trackers = this.trackers;
    if (trackers != null) {
      for (ProgressListener p : trackers) {
        progressTracker.removeListener(p);
        // finalize only on completion or when the tag asks for it
        if (adCompletedNaturally
          || adData.getResponse().getTag().getConfig().getFinalizeTracking()) {
          p.finish();
        }
      }

      this.trackers = null;
    }

    final ScheduledExecutorService pe = progressExecutor;
    if (pe != null) {
      pe.shutdownNow();
      progressExecutor = null;
    }
  }

  /**
   * A single ProgressEventTracker over the ad media; its events come back through publishModal.
   */
  public final List<ProgressListener> createTrackers() {
    return Collections.singletonList(
      new ProgressEventTracker(adData.media, this::publishModal));
  }

  private void applySurface(Renderer target) {
    target.setSurface(surface);
  }

  /**
   * prepareAudio runs before the volume is pushed to the renderer.
   */
  private void applyVolume(Renderer target) {
    // push raw volume state
    target.prepareAudio();
    target.setVolume(volumeSource.state.get());
  }

  public static void setSurfaceOn(PlayerSurface renderWindow, Renderer renderer) {
    renderer.setSurface(renderWindow);
  }

  public static void setDisplay(BaseAdView viewRoot, Renderer renderer) {
    renderer.setAdView(viewRoot);
  }

  public static void pushVolume(AudioStateHolder.AudioState volState, Renderer renderer) {
    renderer.setVolume(volState);
  }

  /**
   * isPlayable accepts READY and PAUSED, while setPaused and stop act only on PLAYING and PAUSED.
   */
  public enum PlayerState2 {
    INITIALIZED,
    RELEASED,
    LOADING,
    READY,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED
  }

  /**
   * Default URL supplier before any load; events built with it carry a null URL.
   */
  public static String nullString() {
    return null;
  }

  /**
   * Returns the list's items, each converted with String.valueOf.
   */
  public static List collectNonEmpty(List items) {
    return ListStream.of(items)
      .map(String::valueOf)
      .items;
  }

  /**
   * Same conversion as collectNonEmpty, used for the load-timeout error.
   */
  public static List collectFiltered(List x) {
    return ListStream.of(x)
      .map(String::valueOf)
      .items;
  }

  /**
   * Passes null to the renderer so it drops its surface.
   */
  public static void detachSurface(Renderer existing) {
    existing.setSurface((PlayerSurface) null);
  }

  public static String nullStringAlt() {
    return null;
  }
}
