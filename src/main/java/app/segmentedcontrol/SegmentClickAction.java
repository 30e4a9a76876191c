/*
 * Runs the selection callback kept in the shared state with this segment's index and returns true;
 * segmentRow's semantics lambda attaches one instance per segment.
 */
package app.segmentedcontrol;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SegmentClickAction extends Lambda implements Function0 {
    public final SegmentedControlState state;
    public final int index;

    public SegmentClickAction(SegmentedControlState state, int index) {
        super(0);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ((Function1) state.onSelectionChange.getValue()).invoke(index);
        return Boolean.TRUE;
    }
}
