package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

/**
 * Forwards search bar events to one LocationEventTracker. The continuation is unused, and other
 * event types fail the cast.
 */
public final class LocationTrackerDelegate implements EventDispatchers<TrackingEvent2.SearchBarEvent> {
    public final LocationEventTracker tracker = new LocationEventTracker();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.SearchBarEvent searchBarEvent = (TrackingEvent2.SearchBarEvent) trackingEvent2;
        return this.tracker.buildParameters(searchBarEvent);
    }
}
