/*
 * Tracks an ad through an Open Measurement session. The constructor starts loading the OMID SDK
 * data, and until that load finishes, events are queued and the ad view is only held. When the
 * load succeeds, the session is built and started, the held view is registered and the queued
 * events are flushed; events reach the session through the main thread. finishSession marks the
 * tracker finished, flushes any queue and ends the session, after which load results and views are
 * ignored. Load and setup failures go to errorCallback as SessionError values.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.view.View;

import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.AdSession;
import com.iab.omid.library.feedad.adsession.AdSessionConfiguration;
import com.iab.omid.library.feedad.adsession.AdSessionContext;
import com.iab.omid.library.feedad.adsession.CreativeType;
import com.iab.omid.library.feedad.adsession.ImpressionType;
import com.iab.omid.library.feedad.adsession.Owner;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;

import app.dispatch.MappingFunction;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayDeque;

public final class OmidAdSessionTracker implements AdTracker {
    public final ValueSupplier<String> customIdProvider;
    public final String customReference;
    /**
     * Filled while the SDK is loading and drained by onSessionLoaded or finishSession, in the
     * order the events arrived.
     */
    public final ArrayDeque<TrackingEvent> pendingEvents;
    public final AdContext adSpecification;
    public final AdSettings settings;
    public final ValueSupplier<Float> volumeProvider;
    public final ResourceResolver verificationResources;
    public final ValueCallback2<SessionError> errorCallback;
    public final ValueCallback2<TrackingEvent> eventSink;
    public final String contentId;

    /**
     * A weak reference does not keep the view alive while it waits for the session.
     */
    public WeakReference<View> adViewRef;
    // 1: loading the OMID SDK, 2: session running, 3: finished
    public int state;
    /**
     * Null until the session is set up, after a setup failure, and after finishSession.
     */
    public OmidSessionWrapper omidSession;

    public OmidAdSessionTracker(
            Context context,
            ValueSupplier<String> customIdProvider,
            String customReference,
            AdContext adSpecification,
            AdSettings settings,
            ValueSupplier<Float> volumeProvider,
            ResourceResolver verificationResources,
            ValueCallback2<SessionError> errorCallback,
            TrackingEventSink eventSink,
            String contentId) {
        this.customIdProvider = customIdProvider;
        this.customReference = customReference;
        this.adSpecification = adSpecification;
        this.settings = settings;
        this.volumeProvider = volumeProvider;
        this.verificationResources = verificationResources;
        this.errorCallback = errorCallback;
        this.eventSink = eventSink;
        this.contentId = contentId;
        this.pendingEvents = new ArrayDeque<>();
        this.adViewRef = new WeakReference<>(null);
        this.state = 1;
        try {
            URI uri = new URI(this.settings.config().getTag().getVerificationOmUrl());
            // The load result arrives in onSessionLoaded; a malformed verification URL is turned
            // into an error result directly, so the same path reports it.
            OmidSdkLoader.instance().load(context.getApplicationContext(), uri, this::onSessionLoaded);
        } catch (URISyntaxException e) {
            onSessionLoaded(new LoadResult<OmidSessionData>(e));
        }
    }

    @Override
    public void registerView(View adView) {
        // Ignored after finish; before a session exists the view is only held. The same view is not
        // registered twice, and null only clears the held reference.
        if (this.state == 3) {
            return;
        }
        if (this.omidSession == null) {
            this.adViewRef = new WeakReference<>(adView);
            return;
        }
        View viewBefore = WeakViews.get(this.adViewRef);
        this.adViewRef = new WeakReference<>(adView);
        // Registers only when the view differs from the last one, so repeating the call with the
        // same view does not register it with the session again.
        if (viewBefore == null || !viewBefore.equals(adView)) {
            if (adView != null) {
                this.omidSession.session.registerAdView(adView);
            }
        }
    }

    @Override
    public void handleEvent(TrackingEvent event) {
        // 0: still loading, events are queued; 1: session running
        switch (SessionStateCodes.codeOf(this.state)) {
            case 0:
                this.pendingEvents.addLast(event);
                return;
            case 1:
                postEvent(event);
                return;
            default:
                return;
        }
    }

    @Override
    public void finishSession() {
        // The finished state is set first, so a load that completes later, and any later
        // registerView call, return early.
        state = 3;
        if (this.omidSession != null) {
            while (!this.pendingEvents.isEmpty()) {
                postEvent(this.pendingEvents.pop());
            }
            this.omidSession.session.finish();
            this.omidSession = null;
        }
    }

    public void onSessionLoaded(LoadResult<OmidSessionData> sessionDataLoadResult) {
        if (this.state == 3) {
            return;
        }

        if (sessionDataLoadResult.value != null) {
            // The state moves to running before setup. If setup throws, the tracker stays in state
            // 2 with no session, and later events reach dispatchEvent, which drops them.
            this.state = 2;
            OmidSessionData sessionData = sessionDataLoadResult.value;
            try {
                AdSessionContext context = AdSessionContext.createNativeAdSessionContext(sessionData.partner, sessionData.serviceScript, VerificationScripts.collect(this.adSpecification, this.verificationResources), this.contentId, null);
                AdSession session = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false), context);
                // With sampled reporting the tracker also receives the custom ID provider, custom
                // reference, config and event sink; otherwise a plain OmidTracker wraps the two
                // event objects.
                OmidTracker tracker = this.settings.config().getReportingShouldSample() ?
                        new VerifiedOmidTracker(AdEvents.createAdEvents(session), MediaEvents.createMediaEvents(session), this.customIdProvider, this.customReference, this.settings.config(), this.eventSink) :
                        new OmidTracker(AdEvents.createAdEvents(session), MediaEvents.createMediaEvents(session));
                this.omidSession = new OmidSessionWrapper(session, settings, this.volumeProvider, new MappingFunction(), tracker);
                session.start();
            } catch (IllegalArgumentException e) {
                this.errorCallback.accept(new SessionError("cannot initialize OMID Sdk", this.adSpecification, 3, e));
                return;
            }
            View heldView = WeakViews.get(this.adViewRef);
            // The held reference is cleared before registerView, so registerView sees no previous
            // view and registers the held one; a null held view registers nothing.
            this.adViewRef = new WeakReference<>(null);
            registerView(heldView);
            // Queued events are flushed only after the view is registered, in their original
            // order.
            while (!this.pendingEvents.isEmpty()) {
                postEvent(this.pendingEvents.pop());
            }
        } else if (sessionDataLoadResult.error != null) {
            this.errorCallback.accept(new SessionError("could not load OMID Sdk", this.adSpecification, 3, sessionDataLoadResult.error));
        }
    }

    private void dispatchEvent(TrackingEvent event) {
        // Checked when the posted task runs, because by then the session may already be gone.
        if (this.omidSession == null) {
            return;
        }
        try {
            this.omidSession.sendEvent(event);
        } catch (Throwable t) {
            // Any throwable from the session is reported with code -1 instead of propagating on
            // the main thread.
            this.errorCallback.accept(new SessionError("error sending event", this.adSpecification, -1, t));
        }
    }

    public void postEvent(final TrackingEvent event) {
        MainThread.runOnMainThread(() -> dispatchEvent(event));
    }
}
