package app.ui.zoomable;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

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
        // Setting the sign bit lets forEachPointerEventUntilReleased recognise this object as a
        // resumed continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SmgZoomableKt.forEachPointerEventUntilReleased(null, null, this);
    }
}
