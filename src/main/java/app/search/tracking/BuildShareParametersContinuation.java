/*
 * Suspension state for PdpFirebaseTracker.shareParameters: the fields keep the key being processed
 * and two map builders alive across a suspension, and invokeSuspend re-enters shareParameters with
 * this object once the awaited value arrives.
 */
package app.search.tracking;

import kotlin.collections.builders.MapBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.realestate.tracking.sdk.trackers.PdpFirebaseTracker", f = "PdpTracker.kt", l = 142, m = "buildShareParameters")
public final class BuildShareParametersContinuation extends ContinuationImpl {
    public String currentKey;
    public Object result;
    public int resumeState;
    public final PdpFirebaseTracker tracker;
    public MapBuilder sourceMap;
    public MapBuilder resultMap;

    public BuildShareParametersContinuation(PdpFirebaseTracker pdpFirebaseTracker, Continuation<? super BuildShareParametersContinuation> continuation) {
        super((Continuation) continuation);
        this.tracker = pdpFirebaseTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the state is the Kotlin coroutine convention that tells the
        // callee it is being resumed through this continuation, not called afresh.
        this.resumeState |= Integer.MIN_VALUE;
        return this.tracker.shareParameters(null, this);
    }
}
