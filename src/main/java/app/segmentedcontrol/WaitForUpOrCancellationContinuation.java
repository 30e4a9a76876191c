/*
 * Holds the locals and resume point of waitForUpOrCancellation across suspensions. invokeSuspend
 * stores the result and sets the sign bit of label, so the function treats the call as a resume of
 * this continuation. It then re-enters the function with this continuation.
 */
package app.segmentedcontrol;

import gestures.PointerGestures;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the suspending waitForUpOrCancellation function.
 */
@DebugMetadata(c = "group.swissmarketplace.ui.component.segmentedcontrol.SegmentedControlStateKt", f = "SegmentedControlState.kt", l = {149,
        161}, m = "waitForUpOrCancellation")
public final class WaitForUpOrCancellationContinuation extends ContinuationImpl {
    public s2.c_2 scope;
    public h2.d_2 savedValue;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return PointerGestures.waitForUpOrCancellation(null, null, this);
    }

    protected WaitForUpOrCancellationContinuation() {
        super(null);
    }
}
