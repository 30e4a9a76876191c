/*
 * Configures a graphics layer for the thumb at one index. The first state value goes to both k and
 * s, and k0 gets a value picked by the index's position. w gets a shift for the first and last
 * segments. SelectedThumbModifier creates the layer with the width scale state first and the
 * border width state second.
 */
package app.segmentedcontrol;

import i2.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.j3_2;

public final class ThumbOffsetLayer extends Lambda implements Function1 {
    public final int index;
    public final SegmentedControlState state;
    public final j3_2<Float> offsetState;
    public final j3_2<s3.f_2> widthState;

    public ThumbOffsetLayer(int index, SegmentedControlState state, j3_2<Float> offsetState, j3_2<s3.f_2> widthState) {
        super(1);
        this.index = index;
        this.state = state;
        this.offsetState = offsetState;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object o) {
        g0_2 graphicsLayer = (g0_2) o;
        j3_2<Float> offsetState = this.offsetState;
        graphicsLayer.k(((Number) offsetState.getValue()).floatValue());
        graphicsLayer.s(((Number) offsetState.getValue()).floatValue());
        float translationX = 0.0F;
        SegmentedControlState state = this.state;
        int index = this.index;
        // With 4 segments, index 0 gives 0, index 3 gives 1, and indices 1 and 2 give 0.5, each
        // paired with 0.5. A single segment counts as the first one.
        graphicsLayer.k0(hg.a_2.c(index == 0 ? 0.0F : index == state.getSegmentCount() - 1 ? 1.0F : 0.5F, 0.5F));
        j3_2<s3.f_2> widthState = this.widthState;
        // Keep the thumb aligned to the control's edges for the first and last segment.
        if (index == 0) {
            translationX = graphicsLayer.W0(widthState.getValue().a);
        } else if (index == state.getSegmentCount() - 1) {
            translationX = -graphicsLayer.W0(widthState.getValue().a);
        }
        graphicsLayer.w(translationX);
        return Unit.INSTANCE;
    }
}
