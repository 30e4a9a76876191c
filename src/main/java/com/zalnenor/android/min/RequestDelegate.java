/*
 * Drives one ad slot from request to teardown. The scheduler built in the constructor delivers the
 * tag response to onVastResponse, which stores it, updates the slot's cached session, emits a
 * loaded event, reports the first progress flags and creates the view controller through
 * startRequest. Visibility changes arrive through onViewVisibilityChanged, and one that arrives
 * before the response is parked in pendingView and replayed afterwards. requestSession closes once
 * a response is taken; sessionCheck closes on release or on failed verification. release detaches
 * the listeners and frees the controller.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.core.SdkCore;
import com.zalnenor.proto.Models$Tag;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestDelegate {
    public final ObservableValue<Modifier> adState;
    /**
     * Atomic because onAdViewVisible may replace it with the view's id while the reporter and
     * controller read it through suppliers, so they always see the latest id.
     */
    public final AtomicReference<String> placementId;
    public final String slotId;
    public final PlayerSession sessionHolder;
    public final ValueCallback2<AdException> errorListener;
    public final ActionHost scheduler;
    public final AudioStateHolder audioState;
    public final AdViewFactory viewFactory;
    public final PlaybackRules helper;
    public final ResultListState progressReporter;
    public final RequestTokenFactory.RequestToken sessionCheck;
    public final CancelToken requestSession;
    public final ValueFunction<Tags$GetNativeTagResponse, TagContent> responseMapper;
    public final SerialRequestQueue eventListener;
    /**
     * Held weakly so the delegate does not keep the view reachable; null while the view is hidden
     * or when none was given.
     */
    public WeakReference<PlacementView> adView;
    public ValueCallback2<FeedAdMediaPlayer.PlayerState2> stateListener;
    /**
     * Last reported visibility; only a change of this flag triggers a visible or hidden report.
     */
    public boolean visible;
    public NativeTagResult tagResponse;
    public AdViewController adHandle;
    public ValueCallback2<PlayerEvent> cancelListener;
    public WeakReference<PlacementView> pendingView;
    public int requestCount;

    public RequestDelegate(
            ObservableValue adState,
            String placementId,
            String slotId,
            PlayerSession sessionHolder,
            SerialRequestQueue eventListener,
            ValueCallback2 errorListener,
            SchedulerFactory schedulerFactory,
            DeviceAudioState audioState,
            AdViewFactory viewFactory,
            ProgressTrackerFactory progressTrackerFactory,
            PlaybackRules helper,
            ValueFunction responseMapper,
            int requestCount,
            PlacementView adView) {
        this.adState = adState;
        this.placementId = new AtomicReference<>(placementId);
        this.slotId = slotId;
        this.sessionHolder = sessionHolder;
        this.errorListener = errorListener;
        // Responses go to onVastResponse, and errors are wrapped for the main thread before they
        // reach forwardEvent.
        this.scheduler = (ActionHost) schedulerFactory.apply(
                (ValueCallback2<NativeTagResult>) this::onVastResponse,
                MainThread.wrapForMainThread((ValueCallback2<AdException>) this::forwardEvent));
        this.audioState = audioState;
        this.viewFactory = viewFactory;
        this.helper = helper;
        this.responseMapper = responseMapper;
        this.requestCount = requestCount;
        this.eventListener = eventListener;
        // requestSession is derived from this token. release and failed verification clear
        // sessionCheck, while onVastResponse clears only requestSession.
        this.sessionCheck = new RequestTokenFactory().newToken();
        this.requestSession = this.sessionCheck.createSession();
        this.pendingView = null;
        this.stateListener = this::onPlayerStateChanged;
        // onPlaybackState removes this listener once PLAYING is seen, and release removes it too.
        sessionHolder.getState().addListener(this.stateListener);
        if (adView != null) {
            this.adView = new WeakReference<>(adView);
        }

        // The reporter reads placement id, view and audibility through method references, so later
        // changes reach it.
        this.progressReporter = new ResultListState(this.placementId::get, adState, audioState, progressTrackerFactory,
                this::resolveAdView, eventListener, this::visibilityFloat, sessionHolder, responseMapper, slotId);
    }

    private TextStyle resolveAdView() {
        return References.get(this.adView);
    }

    public final void startRequest(NativeTagResult response) {
        ValueCallback2<VerificationResult> verificationCallback = this::onVerificationEvent;
        // The controller is stored in adHandle before its cancel listener joins the queue, so
        // release finds both; its progress callbacks go to updateProgress.
        AdViewController controller = this.adHandle = this.viewFactory.create(this.placementId::get, this.slotId,
                response, verificationCallback, this.responseMapper.apply(response.getResponse()),
                this::updateProgress, this.eventListener);
        ValueCallback2<PlayerEvent> listener = this.cancelListener = controller::accept;
        this.eventListener.listeners.add(listener);
    }

    public final void onAdViewVisible(PlacementView view) {
        SdkLog.debug("RequestDelegate", "ad view became visible");
        // Adopts the visible view's placement id, which may be one of the response's group
        // placement ids rather than the original.
        this.placementId.set(view.getPlacementId());
        AdSession session = ResultListHandler.getInstance().getSession(this.slotId);
        Optionals.ifPresent((ValueCallback2<AdSession>) this::cacheSession, session);
        Modifier state = this.adState.get();
        NativeTagResult response = this.tagResponse;
        FeedAdMediaPlayer player = this.sessionHolder;
        long pausedAt;
        // pausedAt is -1 unless the player is paused, in which case it is the player's
        // pausedAtMillis.
        if (player.state.value.get() == FeedAdMediaPlayer.PlayerState2.PAUSED) {
            pausedAt = player.pausedAtMillis;
        } else {
            pausedAt = -1L;
        }

        int flags = PlaybackRules.visibleFlags(state, response, pausedAt);
        this.progressReporter.report(flags);
        this.reportAdPlayback(true);
    }

    public final void onViewVisibilityChanged(PlacementView view) {
        // Ignored after release or failed verification, and for views that matchesPlacement
        // rejects.
        if (this.sessionCheck.isActive() && this.matchesPlacement(view.getPlacementId())) {
            NativeTagResult response = this.tagResponse;
            // No response yet: only the most recent view is remembered, weakly, for onVastResponse
            // to replay.
            if (response == null) {
                this.pendingView = new WeakReference<>(view);
                return;
            }
            this.pendingView = null;
            boolean isVisible = PlaybackRules.isViewVisible(response, view);
            view.toString();
            // Reports fire only when the visible flag changes, so repeated callbacks for a view
            // that is already visible just refresh adView.
            if (isVisible) {
                if (References.get(this.adView) != view) {
                    this.adView = new WeakReference<>(view);
                }

                if (!this.visible) {
                    this.visible = true;
                    this.onAdViewVisible(view);
                }
            } else {
                // From here on, resolveAdView and updateProgress see no view.
                this.adView = null;
                if (this.visible) {
                    this.visible = false;
                    SdkLog.debug("RequestDelegate", "ad view became invisible");
                    Modifier state = this.adState.get();
                    AudioStateHolder audio = this.audioState;
                    NativeTagResult current = this.tagResponse;
                    int flags = PlaybackRules.hiddenFlags(state, audio, current);
                    this.progressReporter.report(flags);
                    this.reportAdPlayback(false);
                }
            }

            // The controller receives every accepted view update, visible or not.
            AdViewController controller = this.adHandle;
            if (controller != null) {
                controller.holder.update(view);
            }
        }
    }

    public final void updateProgress() {
        AudioStateHolder audio = this.audioState;
        TextStyle view = References.get(this.adView);
        NativeTagResult response = this.tagResponse;
        FeedAdMediaPlayer player = this.sessionHolder;
        long pausedAt;
        if (player.state.value.get() == FeedAdMediaPlayer.PlayerState2.PAUSED) {
            pausedAt = player.pausedAtMillis;
        } else {
            pausedAt = -1L;
        }

        int flags = PlaybackRules.progressFlags(audio, view, response, pausedAt);
        this.progressReporter.report(flags);
    }

    /**
     * The state listener is removed and sessionCheck closed before anything is torn down, so the
     * callbacks that check sessionCheck stop acting. The cancel listener leaves the shared queue
     * before the controller's holder is released. A second call skips the controller block because
     * adHandle is null.
     */
    public final void release() {
        this.sessionHolder.state.removeListener(this.stateListener);
        this.sessionCheck.active.set(false);
        this.progressReporter.stop();
        if (this.adHandle != null) {
            ValueCallback2<PlayerEvent> listener = this.cancelListener;
            if (listener != null) {
                this.eventListener.listeners.remove(listener);
                this.cancelListener = null;
            }

            this.adHandle.holder.release();
            this.adHandle = null;
        }
    }

    public final NativeTagResult getResponse() {
        return this.tagResponse;
    }

    public final void forwardEvent(AdException error) {
        // Errors pass only until the first response is accepted, because onVastResponse closes
        // requestSession.
        if (this.requestSession.isActive()) {
            this.errorListener.accept(error);
        }
    }

    private void onPlaybackState(FeedAdMediaPlayer.PlayerState2 state) {
        if (state == FeedAdMediaPlayer.PlayerState2.PLAYING) {
            this.sessionHolder.state.removeListener(this.stateListener);
            this.reportAdPlayback(References.get(this.adView) != null);
        }
    }

    public final void onPlayerStateChanged(FeedAdMediaPlayer.PlayerState2 state) {
        this.sessionCheck.execute(() -> this.onPlaybackState(state));
    }

    /**
     * True when the candidate is the current placement id or, once a response exists, one of its
     * group placement ids; a null candidate is always false. With id A and group ids [B, C],
     * candidate C matches and D does not.
     */
    public final boolean matchesPlacement(String candidateId) {
        if (candidateId != null && (this.placementId.get().equals(candidateId) || this.tagResponse != null
                && this.tagResponse.getResponse().getGroupPlacementIdsList().contains(candidateId))) {
            return true;
        } else {
            return false;
        }
    }

    public final void onVastResponse(NativeTagResult response) {
        Models$Tag tag = response.getResponse().getTag();
        StringBuilder message = TextBuilders.newBuilder("vast response: ");
        message.append(tag.getId());
        SdkLog.debug("RequestDelegate", message.toString());
        // Only the first response taken while the session is open is used; closing requestSession
        // drops later responses and scheduler errors.
        if (!this.requestSession.isActive()) {
            SdkLog.debug("RequestDelegate", "vast response: request session expired");
        } else {
            this.requestSession.active.set(false);
            this.tagResponse = response;
            AdSession session = ResultListHandler.getInstance().getSession(this.slotId);
            Optionals.ifPresent((ValueCallback2<AdSession>) cached -> this.cacheAdResponse(response, cached), session);
            SdkCore.getInstance().listener.onAdLoaded(this.placementId.get());
            ConsentDialog.getInstance();
            this.eventListener.accept(new AdLoadedEvent(this.placementId.get(), this.slotId, response.getResponse()),
                    null);
            TextStyle view = References.get(this.adView);
            int flags;
            // Reports 64 when autoplay is off and there is no visible view, and 272 when autoplay
            // is on or the current view is already visible.
            if (!response.getResponse().getTag().getConfig().getAutoplay()
                    && (view == null || !PlaybackRules.isViewVisible(response, view))) {
                flags = 64;
            } else {
                flags = 272;
            }

            this.progressReporter.report(flags);
            // The controller is created after the load event and the first progress report, and
            // before the pending view is replayed, so that it receives that view.
            this.startRequest(response);
            // A view that arrived before the response now goes through the normal visibility path,
            // since tagResponse is set.
            PlacementView pending = References.get(this.pendingView);
            if (pending != null) {
                pending.getVisibleAreaPercentage();
                this.onViewVisibilityChanged(pending);
            }
        }
    }

    public final void reportAdPlayback(boolean visible) {
        // Nothing is sent before a response exists. With no progress value the elapsed time is 0,
        // and the creative duration is truncated to an int.
        if (this.tagResponse != null) {
            TimerState.Progress progress =
                    this.sessionHolder.progressTracker.orElse(new TimerState.Progress(0, 0));
            SerialRequestQueue dispatcher = this.eventListener;
            String placementId = this.placementId.get();
            String slotId = this.slotId;
            Tags$GetNativeTagResponse response = this.tagResponse.getResponse();
            int duration = (int) this.tagResponse.creative.getDuration();
            PlaybackEvent message = new PlaybackEvent(placementId, slotId, response, this.sessionHolder.mediaInfo,
                    progress.elapsed, duration, visible);
            dispatcher.accept(message, null);
        }
    }

    /**
     * Rebuilds the slot's cached session with this response and creative, keeps its other fields,
     * and stores it under a lock on the handler.
     */
    private void cacheAdResponse(NativeTagResult response, AdSession session) {
        ResultListHandler handler = ResultListHandler.getInstance();
        String slotId = this.slotId;
        AdSessionBuilder builder = new AdSessionBuilder(session);
        Tags$GetNativeTagResponse nativeResponse = builder.response = response.getResponse();
        AdCreative creative = builder.creative = response.creative;
        CachedAdSession cached = new CachedAdSession(builder.id, builder.placementId, nativeResponse, creative,
                builder.options, builder.extras);
        synchronized (handler) {
            Objects.toString(cached);
            handler.sessions.put(slotId, cached);
        }
    }

    /**
     * Like cacheAdResponse, but only the placement id is replaced, so the cache follows the id of
     * the view that became visible.
     */
    private void cacheSession(AdSession session) {
        ResultListHandler handler = ResultListHandler.getInstance();
        String slotId = this.slotId;
        AdSessionBuilder builder = new AdSessionBuilder(session);
        String placementId = builder.placementId = this.placementId.get();
        CachedAdSession cached = new CachedAdSession(builder.id, placementId, builder.response, builder.creative,
                builder.options, builder.extras);
        synchronized (handler) {
            Objects.toString(cached);
            handler.sessions.put(slotId, cached);
        }
    }

    /**
     * Returns 1 when the current audio state says audible, and 0 otherwise, including when no
     * audio state exists yet.
     */
    private Float visibilityFloat() {
        AudioStateHolder.AudioState audio = (AudioStateHolder.AudioState) this.audioState.current.get();
        boolean audible = (Boolean) Optionals.map(audio,
                (ValueFunction<AudioStateHolder.AudioState, Boolean>) state -> state.isAudible(), Boolean.FALSE);
        float result;
        if (audible) {
            result = 1.0F;
        } else {
            result = 0.0F;
        }

        return result;
    }

    public final void onVerificationEvent(VerificationResult event) {
        if (this.sessionCheck.isActive()) {
            if (this.tagResponse == null) {
                return;
            }

            this.eventListener.accept(new VerificationEvent(this.placementId.get(), this.slotId,
                    this.tagResponse.getResponse(), event.value, event.status), null);
            // When the tag requires verification, any status other than 1 raises a
            // VerificationException and closes sessionCheck, so later visibility and verification
            // events are ignored.
            if (this.tagResponse.getResponse().getTag().getVerificationRequired() && event.status != 1) {
                this.errorListener.accept(new VerificationException(event, this.placementId.get(), this.slotId,
                        this.tagResponse.getResponse()));
                this.sessionCheck.active.set(false);
            }
        }
    }
}
