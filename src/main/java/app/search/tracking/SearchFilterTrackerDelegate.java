/*
 * Forwards search-submit events to a SearchFilterEventTracker that it creates once and keeps, and
 * returns that tracker's result. The continuation is dropped because buildParameters takes none.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

public final class SearchFilterTrackerDelegate implements EventDispatcher<TrackingEvent2.SearchSubmitEvent> {
    public final SearchFilterEventTracker tracker = new SearchFilterEventTracker();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.SearchSubmitEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.SearchSubmitEvent searchSubmitEvent = (TrackingEvent2.SearchSubmitEvent) trackingEvent2;
        return this.tracker.buildParameters(searchSubmitEvent);
    }
}
