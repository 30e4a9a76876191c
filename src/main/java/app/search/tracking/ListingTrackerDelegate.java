package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

/**
 * Forwards favourites events to one ListingEventTracker. The continuation is unused, and a
 * non-favourites event fails the cast.
 */
public final class ListingTrackerDelegate implements EventDispatchers<TrackingEvent2.FavouritesEvent> {
    public final ListingEventTracker tracker = new ListingEventTracker();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.FavouritesEvent favouritesEvent = (TrackingEvent2.FavouritesEvent) trackingEvent2;
        return this.tracker.buildParameters(favouritesEvent);
    }
}
