/*
 * Continuation state for the suspending FirebaseTracker.DefaultImpls.buildAllEvents. It keeps the
 * resume value, a label and an events value across suspension. On resume it re-enters
 * buildAllEvents with itself.
 */
package app.tracking2;

import app.listing.options.TrackingEvent2;

import vw.ContinuationImpl;
import vw.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.realestate.tracking.sdk.trackers.firebase.FirebaseTracker$DefaultImpls", f = "FirebaseTracker.kt", l = {76}, m = "buildAllEvents")
public final class FirebaseTrackerBuildAllEventsContinuation<E extends TrackingEvent2> extends ContinuationImpl {
    public qw.c_2 events;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells buildAllEvents that it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return FirebaseTracker.DefaultImpls.buildAllEvents(null, null, this);
    }

    protected FirebaseTrackerBuildAllEventsContinuation() {
        super(null);
    }
}
