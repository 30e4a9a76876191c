/*
 * Forwards favourites events to a ListingEventTracker that it creates once and keeps, and returns
 * that tracker's result. The continuation is dropped because buildParameters takes none.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

public final class ListingTrackerDelegate implements EventDispatcher<TrackingEvent2.FavouritesEvent> {
    public final ListingEventTracker tracker = new ListingEventTracker();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.FavouritesEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.FavouritesEvent favouritesEvent = (TrackingEvent2.FavouritesEvent) trackingEvent2;
        return this.tracker.buildParameters(favouritesEvent);
    }
}
