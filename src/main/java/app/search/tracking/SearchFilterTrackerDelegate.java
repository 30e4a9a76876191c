package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

/**
 * Forwards search form events to one SearchFilterEventTracker. The continuation is unused, and
 * other event types fail the cast.
 */
public final class SearchFilterTrackerDelegate implements EventDispatchers<TrackingEvent2.SearchSubmitEvent> {
    public final SearchFilterEventTracker tracker = new SearchFilterEventTracker();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.SearchSubmitEvent searchSubmitEvent = (TrackingEvent2.SearchSubmitEvent) trackingEvent2;
        return this.tracker.buildParameters(searchSubmitEvent);
    }
}
