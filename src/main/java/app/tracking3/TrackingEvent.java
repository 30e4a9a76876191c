/*
 * Describes one tracking pixel: an event id, its URL, a once flag and a time that serves as the
 * pixel's delay.
 */
package app.tracking3;

import androidx.annotation.NonNull;

import viewability.DelayedPixel;

public final class TrackingEvent implements DelayedPixel {
    @NonNull public final String id;
    @NonNull public final String trackingUrl;
    public final boolean once;
    public long time = -1L;

    public TrackingEvent(@NonNull String id, @NonNull String trackingUrl, long time, boolean once) {
        this.id = id;
        this.trackingUrl = trackingUrl;
        this.once = once;
        this.time = time;
    }

    @Override
    @NonNull
    public final String getUrl() {
        return this.trackingUrl;
    }

    /**
     * ProgressTracker fires the pixel once elapsed milliseconds reach this value, so a time of -1
     * is due at the first non-negative progress call.
     */
    @Override
    public final long getDelay() {
        return this.time;
    }

    @Override
    @NonNull
    public final String getEvent() {
        return this.id;
    }

    @Override
    public final boolean isOnce() {
        return this.once;
    }
}
