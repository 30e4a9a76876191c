/*
 * Wraps the Open Measurement SDK behind the MeasurementProvider interface. init creates a
 * CsmFactory and posts activation. startSession then builds one CylaLixSession per ad view, on the
 * handler when called from another thread, and returns it from adViews. Each session configures an
 * OM AdSession for a WebView, video or native view, registers the view and starts it, then
 * forwards ad and media callbacks by posting runnables to HandlerUtil's handler. getScript loads
 * the shared measurement script lazily for native sessions, and injectScript adds a script tag to
 * HTML ads.
 */
package cylalix;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.smartadserver1.adsession.AdEvents;
import com.iab.omid.library.smartadserver1.adsession.AdSession;
import com.iab.omid.library.smartadserver1.adsession.AdSessionConfiguration;
import com.iab.omid.library.smartadserver1.adsession.AdSessionContext;
import com.iab.omid.library.smartadserver1.adsession.CreativeType;
import com.iab.omid.library.smartadserver1.adsession.ImpressionType;
import com.iab.omid.library.smartadserver1.adsession.Owner;
import com.iab.omid.library.smartadserver1.adsession.Partner;
import com.iab.omid.library.smartadserver1.adsession.VerificationScriptResource;
import com.iab.omid.library.smartadserver1.adsession.media.InteractionType;
import com.iab.omid.library.smartadserver1.adsession.media.MediaEvents;
import com.iab.omid.library.smartadserver1.adsession.media.PlayerState;
import com.iab.omid.library.smartadserver1.adsession.media.Position;
import com.iab.omid.library.smartadserver1.adsession.media.VastProperties;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import scs.log.ScsLogger;
import network.status.CsmFactory;
import ads.events.AdEventTracker;
import util.HandlerUtil;
import adsdk.VerificationEventType;
import vast.VerificationEntry;
import vast.VerificationEvent;
import vast.VerificationResource;

/**
 * Open Measurement backed provider. Sessions are keyed by their ad view in adViews, with at most
 * one per view: SessionStarter adds them and CylaLixSession.finish removes them.
 */
public class CylaLixProvider extends MeasurementProvider {
    /**
     * Measurement script shared by all native sessions. It is null until ScriptLoader has stored a
     * download, and it is written under the CylaLixProvider class lock.
     */
    @Nullable
    public static String script;
    /**
     * Created in init; while it is null, the constructor's not-executed verification pixels are
     * skipped.
     */
    @Nullable
    public CsmFactory csmFactoryResult;
    /**
     * SessionStarter puts into this map and finish removes from it, so a view has a session only
     * between a successful construction and finish.
     */
    @NonNull
    public final HashMap<View, CylaLixSession> adViews = new HashMap<>();
    /**
     * Stays false until ActivateRunnable has run and OM has reported itself active.
     */
    public boolean active = false;
    /**
     * Set by ActivateRunnable after activation and passed to each new CylaLixSession as its OM
     * partner.
     */
    public Partner partner = null;

    /**
     * One OM ad session for a single view. Every callback except finish only posts work to
     * HandlerUtil's handler, so OM calls run later on that handler in posting order.
     */
    public final class CylaLixSession implements MeasurementSession {
        public final AdEvents adEvents;
        /**
         * The runnable that finish posts sets this to null, and FriendlyObstructionAdder checks
         * for null before using it.
         */
        public AdSession session;
        public final AdSessionContext sessionContext;
        public final View view;
        /**
         * Script resources built from JAVASCRIPT verification resources; only the native session
         * context receives them.
         */
        public final ArrayList verificationResources = new ArrayList();

        /**
         * Builds the verification resources, sends not-executed pixels, picks the OM configuration
         * from the view type and flags, then registers the view and starts the session. An
         * IllegalArgumentException from the OM creation calls propagates to SessionStarter, which
         * logs it and leaves adViews unchanged.
         */
        public CylaLixSession(@NonNull Partner partner, @NonNull View adView, @Nullable List<VerificationEntry> list, boolean isVideo, boolean javascriptImpression) throws IllegalArgumentException {
            this.view = adView;
            if (list != null && list.size() > 0) {
                for (VerificationEntry verificationEntry : list) {
                    String parameters = verificationEntry.parameters;
                    boolean added = false;
                    boolean hasOtherResources = false;
                    for (VerificationResource verificationResource : verificationEntry.resources) {
                        if (verificationResource.type == VerificationResource.ResourceType.JAVASCRIPT) {
                            String vendor = verificationEntry.vendor;
                            String resourceUrl = verificationResource.url;
                            try {
                                // The vendor-keyed form with parameters is used only when vendor
                                // and parameters are both non-empty; otherwise only the URL is
                                // passed. A malformed URL skips that resource silently and leaves
                                // added false.
                                this.verificationResources.add((vendor == null || vendor.length() == 0 || parameters == null || parameters.length() == 0) ? VerificationScriptResource.createVerificationScriptResourceWithoutParameters(new URL(resourceUrl)) : VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, new URL(resourceUrl), parameters));
                                added = true;
                            } catch (MalformedURLException unused) {
                            }
                        } else {
                            // Records that the entry carried at least one non-JavaScript resource.
                            hasOtherResources = true;
                        }
                    }
                    // None of the resources could be run: report the verification as not executed.
                    if (!added && hasOtherResources) {
                        // Pixels fire only when no script resource of the entry was added and it
                        // had another resource type. An entry with only malformed JavaScript URLs
                        // sends nothing, while one with a malformed script plus a non-script
                        // resource does.
                        for (VerificationEvent verificationEvent : verificationEntry.events) {
                            if (CylaLixProvider.this.csmFactoryResult != null) {
                                String eventName = verificationEvent.eventName;
                                List<VerificationEventType> eventTypes = VerificationEventType.ALL;
                                // Only events named verificationNotExecuted are sent. The
                                // URL-encoded [REASON] placeholder is replaced with 2, so
                                // ...%5BREASON%5D... becomes ...2..., and the pixel goes through
                                // csmFactoryResult with true as the second argument.
                                if (eventName.equals("verificationNotExecuted")) {
                                    String eventUrl = verificationEvent.url.replace("%5BREASON%5D", "2");
                                    CylaLixProvider.this.csmFactoryResult.sendPixel(eventUrl, true);
                                }
                            }
                        }
                    }
                }
            }
            // With javascriptImpression true, impressions are LOADED and owned by JAVASCRIPT; with
            // false, they are BEGIN_TO_RENDER and owned by NATIVE. Media events are owned by
            // NATIVE only when isVideo is true.
            ImpressionType impressionType = javascriptImpression ? ImpressionType.LOADED : ImpressionType.BEGIN_TO_RENDER;
            Owner owner = javascriptImpression ? Owner.JAVASCRIPT : Owner.NATIVE;
            Owner mediaOwner = isVideo ? Owner.NATIVE : Owner.NONE;
            // A WebView is always HTML_DISPLAY, even when isVideo is true. In that case mediaOwner
            // is NATIVE but no MediaEvents are created, so every mediaEvents-based callback does
            // nothing for it.
            CreativeType creativeType = adView instanceof WebView ? CreativeType.HTML_DISPLAY : isVideo ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY;
            if (adView instanceof WebView) {
                // HTML sessions take the WebView itself and ignore verificationResources.
                this.sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) adView, null, "");
            } else {
                // Native sessions use the shared script, which is still null if no download has
                // been stored yet, plus the collected verification resources.
                this.sessionContext = AdSessionContext.createNativeAdSessionContext(partner, CylaLixProvider.getScript(), this.verificationResources, null, "");
            }
            // The session must exist before AdEvents and MediaEvents, which are both created from
            // it.
            this.session = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, mediaOwner, false), this.sessionContext);
            this.adEvents = AdEvents.createAdEvents(this.session);
            // MediaEvents exist only for VIDEO creatives; for any other creative, mediaEvents
            // stays null.
            if (creativeType == CreativeType.VIDEO) {
                this.mediaEvents = MediaEvents.createMediaEvents(this.session);
            }
            // The view is registered before start, and the start happens inside the constructor,
            // so any session stored in adViews is already running.
            this.session.registerAdView(adView);
            this.session.start();
        }

        @Override
        public final void addObstruction(@NonNull View obstruction) {
            // Adding is deferred to the handler. FriendlyObstructionAdder takes this session's
            // lock and skips the call if finish has already cleared session.
            HandlerUtil.getHandler().post(new FriendlyObstructionAdder(this, obstruction));
        }

        @Override
        public final void onVideoStart(final float duration, final float volume) {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // A duration of 0 or less, or a non-video session, sends no start event.
                        // An IllegalStateException from OM is printed and dropped.
                        if (CylaLixSession.this.mediaEvents != null && duration > 0.0f) {
                            CylaLixSession.this.mediaEvents.start(duration, volume);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final synchronized void finish() {
            // Removal happens at once on the calling thread, so findSession returns null
            // immediately. A later startSession for the same view can then build a new session
            // while this OM session is still finishing.
            CylaLixProvider.this.adViews.remove(this.view);
            if (this.session != null) {
                // The OM finish and the clearing of session run later on the handler. A second
                // finish after that runnable has run finds session null and posts nothing.
                HandlerUtil.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        CylaLixSession.this.session.finish();
                        CylaLixSession.this.session = null;
                    }
                });
            }
            try {
                // The caller blocks for about 100 ms while still holding this session's lock, so a
                // FriendlyObstructionAdder that runs on the handler in that window waits until the
                // lock is released.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onVideoClick() {
            // Non-video sessions post nothing, and the same check is repeated inside the runnable.
            if (this.mediaEvents != null) {
                HandlerUtil.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            if (CylaLixSession.this.mediaEvents != null) {
                                CylaLixSession.this.mediaEvents.adUserInteraction(InteractionType.CLICK);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        /**
         * Non-null only for VIDEO creatives, where the constructor assigns it once.
         */
        public MediaEvents mediaEvents;

        @Override
        public final void onFullscreenChanged(final boolean fullscreen) {
            if (this.mediaEvents != null) {
                HandlerUtil.getHandler().post(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            if (CylaLixSession.this.mediaEvents != null) {
                                // fullscreen true maps to FULLSCREEN, and false maps to NORMAL.
                                CylaLixSession.this.mediaEvents.playerStateChange(fullscreen ? PlayerState.FULLSCREEN : PlayerState.NORMAL);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public final void onVideoLoaded(final float skipOffset, final boolean autoPlay) {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.adEvents != null) {
                            // A skipOffset of 5.0 builds skippable properties with offset 5.0,
                            // while any negative value, such as -1, builds non-skippable ones. The
                            // position is always STANDALONE.
                            VastProperties properties = skipOffset >= 0.0f ? VastProperties.createVastPropertiesForSkippableMedia(skipOffset, autoPlay, Position.STANDALONE) : VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, Position.STANDALONE);
                            CylaLixSession.this.adEvents.loaded(properties);
                            ScsLogger.getInstance().log("c", "trigger onVideoAdLoaded for Open Measurement SDK");
                        }
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        ScsLogger.getInstance().log("c", "Can not notify Open Measurement SDK of video ad loaded event: " + e.getMessage());
                    }
                }
            });
        }

        @Override
        public final void onThirdQuartile() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Quartile, midpoint and completion events are forwarded only for sessions
                        // with MediaEvents. If OM rejects one with IllegalStateException, the
                        // trace is printed and that event is dropped.
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.thirdQuartile();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onMidpoint() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.midpoint();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onVolumeChanged(final float volume) {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.volumeChange(volume);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onFirstQuartile() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.firstQuartile();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onAdLoaded() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.adEvents != null) {
                            // Sends loaded without VAST properties, unlike onVideoLoaded.
                            CylaLixSession.this.adEvents.loaded();
                            ScsLogger.getInstance().log("c", "trigger onAdLoaded for Open Measurement SDK");
                        }
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        ScsLogger.getInstance().log("c", "Can not notify Open Measurement SDK of ad loaded event: " + e.getMessage());
                    }
                }
            });
        }

        @Override
        public final void onImpression() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.adEvents != null) {
                            // The impression goes through adEvents, which every session has, so it
                            // is sent for video and non-video sessions alike.
                            CylaLixSession.this.adEvents.impressionOccurred();
                            ScsLogger.getInstance().log("c", "trigger impression for Open Measurement SDK");
                        }
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        ScsLogger.getInstance().log("c", "Can not notify Open Measurement SDK of impression: " + e.getMessage());
                    }
                }
            });
        }

        @Override
        public final void onVideoComplete() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.complete();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onVideoPaused() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            // No paused state is kept here, so repeated pause or resume calls each
                            // reach OM.
                            CylaLixSession.this.mediaEvents.pause();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onVideoResumed() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.resume();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public final void onVideoSkipped() {
            HandlerUtil.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (CylaLixSession.this.mediaEvents != null) {
                            CylaLixSession.this.mediaEvents.skipped();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Nullable
    public static synchronized String getScript() {
        synchronized (CylaLixProvider.class) {
            // Every call that finds script null starts another load, so repeated main-thread calls
            // before a download is stored each start a thread.
            if (script == null) {
                ScriptLoader scriptLoader = new ScriptLoader();
                // Keep the download off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    new Thread(scriptLoader).start();
                } else {
                    // ScriptLoader's synchronized block re-enters the class lock that is already
                    // held here.
                    scriptLoader.run();
                }
            }
        }
        return script;
    }

    @Override
    @NonNull
    public final String injectScript(@NonNull String str) {
        // A page that already contains the tag URL is returned as is. Otherwise "<head></head>"
        // becomes "<head><script src=...></script></head>"; every "</head>" gets the tag, and a
        // page without "</head>" comes back unchanged.
        if (str.contains("https://apps.sascdn.com/sdk/cylalix/1.4.2/cylalix-v1.min.js")) {
            return str;
        }
        return str.replace("</head>", "<script src=\"https://apps.sascdn.com/sdk/cylalix/1.4.2/cylalix-v1.min.js\"></script></head>");
    }

    @Override
    public final void init(@NonNull Context context) {
        // The CsmFactory is created synchronously, but activation is only posted, so active stays
        // false until the handler runs ActivateRunnable.
        this.csmFactoryResult = CsmFactory.create(context);
        HandlerUtil.getHandler().post(new ActivateRunnable(this, context));
    }

    @Override
    @Nullable
    public final MeasurementSession startSession(@NonNull View view, @Nullable ArrayList arrayList, boolean isVideo, boolean javascriptImpression, @Nullable AdEventTracker adEventTracker) {
        // No session is built until activation has succeeded; until then, null is returned.
        if (!this.active) {
            return null;
        }
        // Called only to start loading the script; the result is not used here.
        getScript();
        // If the view already has a session, it is returned without building another one.
        if (findSession(view) == null) {
            SessionStarter sessionStarter = new SessionStarter(this, arrayList, view, isVideo, javascriptImpression, adEventTracker);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sessionStarter.run();
            } else {
                // Create the session on the main thread and wait until it is done.
                synchronized (sessionStarter) {
                    // Posting inside the synchronized block means SessionStarter's notify, which
                    // needs the same monitor, cannot run before wait has released it.
                    HandlerUtil.getHandler().post(sessionStarter);
                    try {
                        sessionStarter.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null when construction failed with IllegalArgumentException, since SessionStarter adds
        // to adViews only on success.
        return findSession(view);
    }

    @Override
    @Nullable
    public final MeasurementSession findSession(@NonNull View view) {
        return this.adViews.get(view);
    }
}
