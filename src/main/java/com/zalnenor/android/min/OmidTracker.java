/*
 * Forwards ad lifecycle and playback events to an OMID AdEvents and MediaEvents pair. Lifecycle
 * milestones (loaded, start, impression, quartiles, complete, skipped) each wrap their call in an
 * action handed to a separate PurposeDetailDialog, so whatever execute does is tracked per event.
 * Pause, resume, volume and interaction calls skip that step and are forwarded on every call.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.media.InteractionType;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

public class OmidTracker {
    public final AdEvents adEvents;
    public final MediaEvents mediaEvents;
    /**
     * One PurposeDetailDialog per milestone, so state kept by one instance never affects another
     * event.
     */
    public final PurposeDetailDialog impressionEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog startEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog loadedEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog firstQuartileEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog midpointEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog thirdQuartileEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog completeEvent = new PurposeDetailDialog();
    public final PurposeDetailDialog skippedEvent = new PurposeDetailDialog();

    public OmidTracker(final AdEvents adEvents, final MediaEvents mediaEvents) {
        this.adEvents = adEvents;
        this.mediaEvents = mediaEvents;
    }

    public void loaded(final VastProperties properties) {
        // The lambda defers adEvents.loaded until execute invokes it, with properties captured as
        // passed.
        loadedEvent.execute(() -> performLoaded(properties));
    }

    private void performLoaded(final VastProperties properties) {
        adEvents.loaded(properties);
    }

    public void start(final float duration, final float volume) {
        // duration and volume are captured now and passed unchanged to mediaEvents.start when
        // execute runs the action.
        startEvent.execute(() -> {
            OmidTracker.this.performStart(duration, volume);
        });
    }

    private void performStart(final float duration, final float volume) {
        mediaEvents.start(duration, volume);
    }

    public void complete() {
        completeEvent.execute(mediaEvents::complete);
    }

    public void impressionOccurred() {
        impressionEvent.execute(adEvents::impressionOccurred);
    }

    public void midpoint() {
        midpointEvent.execute(mediaEvents::midpoint);
    }

    /**
     * Pause and resume go straight to mediaEvents with no PurposeDetailDialog, so every call is
     * forwarded, including repeats.
     */
    public void pause() {
        mediaEvents.pause();
    }

    public void resume() {
        mediaEvents.resume();
    }

    public void firstQuartile() {
        firstQuartileEvent.execute(mediaEvents::firstQuartile);
    }

    public void skipped() {
        skippedEvent.execute(mediaEvents::skipped);
    }

    public void thirdQuartile() {
        thirdQuartileEvent.execute(mediaEvents::thirdQuartile);
    }

    public void volumeChange(final boolean isMuted, final float volume) {
        mediaEvents.volumeChange(volume);
    }

    /**
     * Forwarded directly on every call, like pause and resume.
     */
    public void adUserInteraction(final InteractionType type) {
        mediaEvents.adUserInteraction(type);
    }
}
