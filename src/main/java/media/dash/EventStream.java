/*
 * Holds one event stream from the manifest: a scheme, a value, and the start-time and
 * event-message arrays exactly as given.
 */
package media.dash;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

public final class EventStream {
    public final String schemeIdUri;
    public final String value;
    public final long[] startTimesUs;
    public final EventMessage[] events;

    public EventStream(String schemeIdUri, String value, long[] startTimesUs, EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.startTimesUs = startTimesUs;
        this.events = events;
    }

    /**
     * Joins scheme and value with a slash: scheme "a" and value "b" give "a/b", and a null value
     * appears as the text null.
     */
    public String getCacheKey() {
        return this.schemeIdUri + "/" + this.value;
    }
}
