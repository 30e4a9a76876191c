/*
 * Holds the parsed fields of one native ad and serves them through NativeAdInfo getters, which
 * hand out the field objects themselves, so callers see any later changes. The cached duration
 * starts as -1 and is recomputed lazily after each updateFrom call.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativeAdData implements NativeAdInfo {
    public final HashMap trackers = new HashMap<>();
    public final ArrayList events = new ArrayList<>();
    public final ArrayList verifications = new ArrayList<>();
    public long duration = 0L;
    /**
     * Until updateFrom runs, this lazy value yields -1 from defaultDuration.
     */
    public LazyValue<Long> durationCache = new LazyValue<>(NativeAdData::defaultDuration);
    public String adId = null;
    public String sessionId = null;
    public String clickUrl = null;
    public final ArrayList viewables = new ArrayList<>();
    public String title = null;

    public static Long defaultDuration() {
        return -1L;
    }

    /**
     * Parses sessionId with TimeParser.parseOffset against duration. Returns -1 instead of
     * throwing when sessionId is null or ParseFailedException is raised.
     */
    private Long findDuration() {
        if (sessionId == null) {
            return -1L;
        }

        try {
            return TimeParser.parseOffset(sessionId, duration);
        } catch (ParseFailedException ex) {
            return -1L;
        }
    }

    @Override
    public final String getClickUrl() {
        return this.clickUrl;
    }

    @Override
    public final long getCachedDuration() {
        // Forces the lazy value on the first call; before any updateFrom this gives -1.
        return this.durationCache.get().longValue();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getAdId() {
        return this.adId;
    }

    @Override
    public final List<AdEvent> getEvents() {
        return this.events;
    }

    @Override
    public final Map<TrackingEvent, List<Tracker>> getTrackers() {
        return this.trackers;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final Collection<Viewable> getViewables() {
        return this.viewables;
    }

    @Override
    public final List<Verification> getVerifications() {
        return this.verifications;
    }

    public final void updateFrom(AdUpdate update) {
        String newSID = update.sessionId;

        if (newSID != null) {
            this.sessionId = newSID;
        }
        // Replaced on every call, even when the update has no sessionId. The next
        // getCachedDuration therefore recomputes from the current sessionId and duration.
        durationCache = new LazyValue<>(this::findDuration);
    }
}
