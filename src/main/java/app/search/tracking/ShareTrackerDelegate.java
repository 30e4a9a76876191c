package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatchers;
import app.tracking2.FirebaseTrackerBuildAllEventsContinuation;

import kotlin.coroutines.Continuation;

/**
 * Unlike the other delegates, passes the caller's continuation on, because buildFirebaseParameters
 * takes a Continuation.
 */
public final class ShareTrackerDelegate implements EventDispatchers<TrackingEvent2.PdpEvent> {
    public final PdpFirebaseTracker tracker = new PdpFirebaseTracker();

    @Override // app.tracking2.EventDispatchers
    public final Object dispatch(TrackingEvent2 trackingEvent2, FirebaseTrackerBuildAllEventsContinuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.PdpEvent pdpEvent = (TrackingEvent2.PdpEvent) trackingEvent2;
        return this.tracker.buildFirebaseParameters(pdpEvent, (Continuation) firebaseTrackerBuildAllEventsContinuation);
    }
}
