package vast;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import adsdk.VerificationEventType;
import viewability.Pixel;

import java.util.Objects;

/**
 * A verification tracking pixel whose event type and URL are checked once at construction.
 */
public final class VerificationEvent implements Pixel {
    @NonNull
    public final String url;
    @NonNull
    public final String eventName;

    /**
     * Creates an instance of {@code VerificationEvent}
     *
     * @param eventName the {@code VerificationEvent} event type
     * @param url       the {@code VerificationEvent} url
     * @throws IllegalArgumentException if the event type is not supported
     *                                  or if the given url is malformed or empty
     */
    public VerificationEvent(@NonNull final String eventName, @NonNull final String url) throws IllegalArgumentException {
        // The event type is checked before the URL, so an unsupported type is reported even when
        // the URL is also bad.
        final VerificationEventType name = VerificationEventType
                .valueOfNoCase(eventName);
        // Reject event types that are not supported.
        if (!VerificationEventType.supportedEvents.contains(name)) {
            throw new IllegalArgumentException("The " + eventName + " AdVerificationEvent is not supported.");
        }

        // Reject a malformed or empty URL.
        if (url.length() == 0 || !URLUtil.isValidUrl(url)) {
            throw new IllegalArgumentException("The given URL is malformed or empty.");
        }
        // The name is stored as passed in, not as the resolved enum constant.
        this.eventName = eventName;
        this.url = url;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public String getEvent() {
        return eventName;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationEvent)) {
            return false;
        }
        VerificationEvent
                other = (VerificationEvent) obj;
        String otherEventName = other.eventName;
        // Compares the raw name strings, so names spelled differently are unequal even if they
        // resolve to the same type.
        return eventName.equals(otherEventName) &&
                    url.equals(other.url);
    }

    @Override
    public boolean isOnce() {
        // Resolves the type again on each call; the constructor already guaranteed it is a
        // supported event.
        return VerificationEventType.onceEvents.contains(VerificationEventType.valueOfNoCase(eventName));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal events in one hash
        // bucket.
        return Objects.hash(eventName, url);
    }
}
