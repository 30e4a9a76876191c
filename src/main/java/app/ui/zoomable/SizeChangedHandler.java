/*
 * onSizeChanged callback that stores the newly measured container size in a ZoomableState and
 * recomputes its target size from it.
 */
package app.ui.zoomable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SizeChangedHandler extends Lambda implements Function1 {
    public final ZoomableState zoomState;

    public SizeChangedHandler(ZoomableState zoomState) {
        super(1);
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = e2.e_2.i(obj);
        ZoomableState zoomState = this.zoomState;
        zoomState.containerSize = size;
        // Must run after containerSize is assigned, because computeTargetSize reads that field.
        zoomState.computeTargetSize();
        return Unit.INSTANCE;
    }
}
