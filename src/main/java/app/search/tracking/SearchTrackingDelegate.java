/*
 * Forwards each search-results event to a SearchTrackingMapper, which both builds the parameter
 * map and dispatches it, so the delegate adds no mapping of its own.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;
import app.listing.options.TrackingEvent2.SearchResultsEvent;
import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

public final class SearchTrackingDelegate implements EventDispatcher<SearchResultsEvent> {
    /**
     * Created once with the delegate and reused for every event it receives.
     */
    public final SearchTrackingMapper tracker = new SearchTrackingMapper();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(SearchResultsEvent trackingEvent2, Continuation continuation) {
        SearchResultsEvent trackingEvent = (SearchResultsEvent) trackingEvent2;
        return this.tracker.mapEvent(trackingEvent);
    }
}
