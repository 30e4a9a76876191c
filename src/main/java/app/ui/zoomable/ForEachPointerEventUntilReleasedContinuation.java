/*
 * Continuation object for the suspend function SmgZoomableKt.forEachPointerEventUntilReleased. It
 * keeps that function's scope, event callback, result and state label across a suspension. On
 * resume it re-enters the function with itself.
 */
package app.ui.zoomable;

import cx.Function1;
import vw.ContinuationImpl;
import vw.DebugMetadata;

@DebugMetadata(c = "group.swissmarketplace.ui.component.zoomable.SmgZoomableKt", f = "SmgZoomable.kt", l = {110}, m = "forEachPointerEventUntilReleased")
public final class ForEachPointerEventUntilReleasedContinuation extends ContinuationImpl {
    public s2.c_2 scope;
    public Function1 onEvent;
    public Object result;
    public int label;

    protected ForEachPointerEventUntilReleasedContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered function recognise this continuation as a
        // resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SmgZoomableKt.forEachPointerEventUntilReleased(null, null, this);
    }
}
