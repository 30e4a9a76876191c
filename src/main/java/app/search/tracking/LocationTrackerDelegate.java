/*
 * Forwards search-bar events to a LocationEventTracker that it creates once and keeps, and returns
 * that tracker's result. The continuation is not passed on because buildParameters takes none.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

public final class LocationTrackerDelegate implements EventDispatcher<TrackingEvent2.SearchBarEvent> {
    public final LocationEventTracker tracker = new LocationEventTracker();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.SearchBarEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.SearchBarEvent searchBarEvent = (TrackingEvent2.SearchBarEvent) trackingEvent2;
        return this.tracker.buildParameters(searchBarEvent);
    }
}
