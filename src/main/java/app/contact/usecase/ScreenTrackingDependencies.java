/*
 * Bundles the tracker and the screen-view recorder into one immutable holder; the constructor
 * throws on a null for either argument before assigning, so both fields are non-null once it is
 * built.
 */
package app.contact.usecase;

import app.listing.options.SearchEventProcessor;
import app.search.mapping.LinkedMapStore;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenTrackingDependencies {
    public final SearchEventProcessor tracker;
    public final LinkedMapStore screenViewEventRecorder;

    public ScreenTrackingDependencies(SearchEventProcessor tracker, LinkedMapStore screenViewEventRecorder) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(screenViewEventRecorder, "screenViewEventRecorder");
        this.tracker = tracker;
        this.screenViewEventRecorder = screenViewEventRecorder;
    }

}
