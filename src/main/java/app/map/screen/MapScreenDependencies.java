/*
 * Bundles the search event processor and the screen-view recorder needed by the map screen. A null
 * for either is rejected at construction by the Kotlin null-check, which throws before any field
 * is assigned.
 */
package app.map.screen;

import app.listing.options.SearchEventProcessor;
import app.search.mapping.LinkedMapStore;

import kotlin.jvm.internal.Intrinsics;

public final class MapScreenDependencies {
    public final SearchEventProcessor tracker;
    public final LinkedMapStore screenViewEventRecorder;

    public MapScreenDependencies(SearchEventProcessor searchEventProcessor, LinkedMapStore screenViewEventRecorder) {
        Intrinsics.checkNotNullParameter(searchEventProcessor, "tracker");
        Intrinsics.checkNotNullParameter(screenViewEventRecorder, "screenViewEventRecorder");
        this.tracker = searchEventProcessor;
        this.screenViewEventRecorder = screenViewEventRecorder;
    }
}
