/*
 * Immutable period holding an optional id, a start time in milliseconds, and read-only views of
 * its adaptation sets and event streams.
 */
package media.dash;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Period2 {
    @Nullable
    public final String id;
    public final long startMs;
    public final List<AdaptationSet> adaptationSets;
    public final List<EventStream> eventStreams;
    public Period2(@Nullable String id, long startMs, ArrayList<AdaptationSet> adaptationSets, List<EventStream> eventStreams) {
        this.id = id;
        this.startMs = startMs;
        // unmodifiableList wraps rather than copies, so later changes to the lists passed in
        // remain visible through these fields.
        this.adaptationSets = Collections.unmodifiableList(adaptationSets);
        this.eventStreams = Collections.unmodifiableList(eventStreams);
    }

    public Period2() {
        // Always throws NullPointerException, so no instance can come from this constructor.
        throw null;
    }

}
