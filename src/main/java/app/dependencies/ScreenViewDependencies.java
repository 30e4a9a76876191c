/*
 * Bundles an analytics tracker, a search event processor and a LinkedMapStore into one holder
 * whose final fields are all set once by the constructor.
 */
package app.dependencies;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import app.listing.options.SearchEventProcessor;
import app.search.mapping.LinkedMapStore;

public final class ScreenViewDependencies {
    public final AnalyticsTracker analytics;
    public final SearchEventProcessor tracker;
    public final LinkedMapStore screenViewEventRecorder;

    public ScreenViewDependencies(AnalyticsTracker analytics, SearchEventProcessor tracker, LinkedMapStore screenViewEventRecorder) {
        // Only tracker and screenViewEventRecorder are null-checked, and both checks throw before
        // any field is assigned; analytics is stored without a check, so it may be null.
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(screenViewEventRecorder, "screenViewEventRecorder");
        this.analytics = analytics;
        this.tracker = tracker;
        this.screenViewEventRecorder = screenViewEventRecorder;
    }
}
