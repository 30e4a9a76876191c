/*
 * Forwards dashboard events to a SearchAlertEventTracker that it creates once and keeps, and
 * returns that tracker's result. The continuation goes unused since buildParameters takes none.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

public final class SearchAlertTrackerDelegate implements EventDispatcher<TrackingEvent2.MsaDashboardEvent> {
    public final SearchAlertEventTracker tracker = new SearchAlertEventTracker();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.MsaDashboardEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.MsaDashboardEvent msaDashboardEvent = (TrackingEvent2.MsaDashboardEvent) trackingEvent2;
        return this.tracker.buildParameters(msaDashboardEvent);
    }
}
