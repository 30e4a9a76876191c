package vast;

import androidx.annotation.NonNull;

import org.w3c.dom.Node;

import viewability.DelayedPixel;
import adsdk.CustomEvent;
import adsdk.TrackingEvent;
import scs.log.ScsLogger;

public final class VastTracking implements DelayedPixel {

    public static final int defaultOffset = 0;
    //<editor-fold desc="Fields region">
    /**
     * Identifies the quartile being tracked with the URI provided in the
     * element
     */
    @NonNull
    public final String event;
    /**
     * Url to the tracking pixel
     */
    @NonNull
    public final String url;
    /**
     * Is a tracking event consumable (should be fired once).
     */
    public final boolean consumable;
    /**
     * Offset in millis from View start event.
     */
    private final long offset;
    //</editor-fold>

    /**
     * Creates pixel with XML node from linear creativeType.
     *
     * @param e DOM node element
     */
    public VastTracking(@NonNull final Node e) {
        // A Tracking element without an event attribute makes getNamedItem return null and this
        // throws.
        this.event = e.getAttributes().getNamedItem("event").getNodeValue();

        long parsedOffset = defaultOffset;
        if (e.getAttributes().getNamedItem("offset") != null) {
            parsedOffset = parseOffset(e.getAttributes().getNamedItem("offset").getNodeValue());
        }
        this.offset = parsedOffset;

        // Trimmed so whitespace around the URL inside the element is dropped.
        this.url = e.getTextContent().trim();
        this.consumable = isConsumableEvent(event);
    }

    /**
     * Creates pixel with basic params for using in non-vast passbacks.
     *
     * @param event Type of event.
     * @param url URL of the image.
     */
    public VastTracking(@NonNull final String event, @NonNull final String url) {
        this.event = event;
        this.url = url;
        this.consumable = isConsumableEvent(event);
        this.offset = defaultOffset;
    }

    private static long parseOffset(final String value) {
        try {
            final String[] parts = value.trim().split(":");
            if (parts.length != 3) {
                return defaultOffset;
            }
            final long hours = Long.parseLong(parts[0].trim());
            final long minutes = Long.parseLong(parts[1].trim());
            final double seconds = Double.parseDouble(parts[2].trim());
            return hours * 3600000L + minutes * 60000L + Math.round(seconds * 1000d);
        } catch (NumberFormatException ex) {
            return defaultOffset;
        }
    }

    /**
     * Get pixel URL.
     *
     * @return URL of pixel image.
     */
    @NonNull
    @Override
    public final String getUrl() {
        return url;
    }

    /**
     * Get delay in millis.
     *
     * @return Time in millis to wait until image launch (counter from View start
     * event).
     */
    @Override
    public final long getDelay() {
        return offset;
    }

    @NonNull
    @Override
    public final String getEvent() {
        return event;
    }

    @Override
    public final boolean isOnce() {
        return consumable;
    }

    /**
     * Matches the name case-insensitively against TrackingEvent keys and through
     * CustomEvent.fromName. Names in neither consumable set return false; names also missing from
     * both non-consumable sets are logged first.
     */
    public final boolean isConsumableEvent(final String name) {
        TrackingEvent found = null;
        final TrackingEvent[] events = TrackingEvent.values();
        for (TrackingEvent event : events) {
            if (event.key.equalsIgnoreCase(name)) {
                found = event;
                break;
            }
        }

        final CustomEvent customEvent = CustomEvent.fromName(name);

        // Consumable sets win: a name listed as both consumable and non-consumable returns true.
        if (!TrackingEvent.CONSUMABLE.contains(found) && !CustomEvent.CONSUMABLE.contains(customEvent)) {
            if (!TrackingEvent.NON_CONSUMABLE.contains(found) && !CustomEvent.NON_CONSUMABLE.contains(customEvent)) {
                ScsLogger.getInstance().logWithTag(
                        "q",
                        "Event " + name + " is neither consumable nor nonconsumable! It has been assumed as non consumable."
                );
            }
            return false;
        }

        return true;
    }
}
