package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

/**
 * Forwards dashboard events to one SearchAlertEventTracker. The continuation is unused, and other
 * event types fail the cast.
 */
public final class SearchAlertTrackerDelegate implements EventDispatchers<TrackingEvent2.MsaDashboardEvent> {
    public final SearchAlertEventTracker tracker = new SearchAlertEventTracker();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.MsaDashboardEvent msaDashboardEvent = (TrackingEvent2.MsaDashboardEvent) trackingEvent2;
        return this.tracker.buildParameters(msaDashboardEvent);
    }
}
