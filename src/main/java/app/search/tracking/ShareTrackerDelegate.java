/*
 * Forwards product-detail events to a PdpFirebaseTracker that it creates once and keeps. Unlike
 * the listing, location, alert and filter delegates, it passes the caller's continuation on,
 * because that tracker's builder can suspend and resume through BuildShareParametersContinuation.
 */
package app.search.tracking;

import app.listing.options.TrackingEvent2;

import app.tracking2.EventDispatcher;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

public final class ShareTrackerDelegate implements EventDispatcher<TrackingEvent2.PdpEvent> {
    public final PdpFirebaseTracker tracker = new PdpFirebaseTracker();

    @Override // app.tracking2.EventDispatcher
    public final Object buildFirebaseParameters(TrackingEvent2.PdpEvent trackingEvent2, Continuation firebaseTrackerBuildAllEventsContinuation) {
        TrackingEvent2.PdpEvent pdpEvent = (TrackingEvent2.PdpEvent) trackingEvent2;
        return this.tracker.buildFirebaseParameters(pdpEvent, (Continuation) firebaseTrackerBuildAllEventsContinuation);
    }
}
