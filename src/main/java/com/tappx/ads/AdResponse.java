/*
 * Holds one served ad: its id, duration, creative, click URL and impression and click tracking
 * events, and carries out the click actions. The tracker lists are kept as passed in and grown in
 * place by the add methods. The URL opener is transient, so it is recreated on first use after the
 * object is deserialized.
 */
package com.tappx.ads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private @NonNull final List<TrackingEvent> impressionTrackers;
    private @NonNull final List<TrackingEvent> clickTrackers;
    private final @NonNull AdCreative creative;
    private final @Nullable String clickUrl;
    private transient UrlOpener tracker = new UrlOpener();
    private final int id;
    private final int duration;

    public AdResponse(final int id,
                      final int duration,
                      final @NonNull AdCreative creative,
                      final @Nullable String clickUrl,
                      final @NonNull List<TrackingEvent> impressionTrackers,
                      final @NonNull List<TrackingEvent> clickTrackers) {
        this.id = id;
        this.duration = duration;
        this.creative = creative;
        this.clickUrl = clickUrl;
        // The lists passed in are stored as they are, so the add methods and getImpressionTrackers
        // act on the caller's own lists.
        this.impressionTrackers = impressionTrackers;
        this.clickTrackers = clickTrackers;
    }

    public int getId() {
        return id;
    }

    public void addImpressionTrackers(@NonNull List<TrackingEvent> trackers) {
        impressionTrackers.addAll(trackers);
    }

    public void addClickTrackers(@NonNull List<TrackingEvent> trackers) {
        clickTrackers.addAll(trackers);
    }

    @NonNull
    public List<TrackingEvent> getImpressionTrackers() {
        return impressionTrackers;
    }

    public int getDuration() {
        return duration;
    }

    public void fireClickTrackers(@NonNull Context context, final int duration) {
        // Reports every click tracking event through EventReporter with the given duration.
        EventReporter.report(clickTrackers, null, duration, null, context);
    }

    public void openClickUrl(@NonNull Context context, final int duration, @Nullable final String customClickUrl) {
        // The creative chooses between this response's click URL and the caller's custom one. An
        // empty or null result opens nothing.
        final String clickUrl = creative.resolveClickUrl(this.clickUrl, customClickUrl);
        if (TextUtils.isEmpty(clickUrl)) return;
        getTracker().open(context, clickUrl);
    }

    public UrlOpener getTracker() {
        // The field is null after deserialization because it is transient, so it is recreated
        // lazily here.
        if (tracker == null) {
            tracker = new UrlOpener();
        }
        return tracker;
    }

    @NonNull
    public AdCreative getCreative() {
        return creative;
    }
}
