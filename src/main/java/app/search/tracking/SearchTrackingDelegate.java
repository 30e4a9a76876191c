package app.search.tracking;

import app.listing.options.TrackingEvent2;
import app.listing.options.TrackingEvent2.SearchResultsEvent;
import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

/**
 * Forwards every event to its own SearchTrackingMapper. The cast throws ClassCastException for
 * other event types.
 */
public final class SearchTrackingDelegate implements EventDispatchers<SearchResultsEvent> {
    public final SearchTrackingMapper mapper = new SearchTrackingMapper();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation continuation) {
        SearchResultsEvent trackingEvent = (SearchResultsEvent) trackingEvent2;
        return this.mapper.mapEvent(trackingEvent);
    }
}
