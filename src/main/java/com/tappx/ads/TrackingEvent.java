/*
 * Holds one tracking URL with its type, an optional payload, and flags for whether it is required
 * and whether it has been sent.
 */
package com.tappx.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class TrackingEvent implements Serializable {

    public enum EventType {
        TRACKING_URL, VIDEO_EVENT
    }

    @NonNull
    private final EventType type;
    @NonNull
    private final String url;
    private boolean required;
    private boolean sent;
    @Nullable
    private Object payload;

    public TrackingEvent(@NonNull String url) {
        this(EventType.TRACKING_URL, url);
    }

    /**
     * This is always a TRACKING_URL event; the other constructors leave required false.
     */
    public TrackingEvent(@NonNull String url, boolean required) {
        this(url);
        this.required = required;
    }

    public TrackingEvent(@NonNull EventType type, @NonNull String url) {
        this.type = type;
        this.url = url;
    }

    @NonNull
    public EventType getType() {
        return type;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Nullable
    public Object getPayload() {
        return payload;
    }

    public void setPayload(@Nullable Object payload) {
        this.payload = payload;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Nothing in this class clears sent once it is set.
     */
    public void markSent() {
        this.sent = true;
    }
}
