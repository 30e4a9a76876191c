/*
 * A composed modifier that feeds two state values into a ThumbOffsetLayer for one index: a width
 * scale target and a border width target, both switched by the selected flag. The layer lambda is
 * cached in the composer and rebuilt only when a J check on one of its four keys returns true, or
 * when the slot holds k_2.a_2.a.
 */
package app.segmentedcontrol;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.state.j3_2;
import app.state.k_2;

public final class SelectedThumbModifier extends Lambda implements Function3 {
    public final boolean selected;
    public final SegmentedControlState state;
    public final int index;

    public SelectedThumbModifier(boolean selected, SegmentedControlState state, int index) {
        super(3);
        this.selected = selected;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        c2.h_2 composed = (c2.h_2) o;
        k_2 composer = (k_2) o1;
        composer.w(904666565);
        SegmentedControlState state = this.state;
        boolean selected = this.selected;
        // The target is the state's widthScale when selected and 1.0 otherwise; for example, a
        // selected thumb gets the 0.9 computed by the measure policy, and the rest get 1.0.
        j3_2 widthState = v0.f_2.b(selected ? ((Number) state.widthScale.getValue()).floatValue() : 1.0F, null, null,
                composer, 0, 30);
        int i = 0;
        float borderWidth = selected ? SegmentedControlDimens.borderWidth : 0;
        Object[] keys = new Object[4];
        keys[0] = widthState;
        j3_2 borderWidthState = v0.f_2.a(borderWidth, null, composer, 0, 14);
        int index = this.index;
        keys[1] = index;
        keys[2] = state;
        keys[3] = borderWidthState;
        composer.w(-568225417);
        boolean changed = false;
        for (; i < 4; i++) {
            changed |= composer.J(keys[i]);
        }
        Object offsetModifier = composer.x();
        if (changed || offsetModifier == k_2.a_2.a) {
            // widthState lands in the layer's offsetState parameter and borderWidthState in its
            // widthState parameter, following that constructor's parameter order.
            offsetModifier = new ThumbOffsetLayer(index, state, widthState, borderWidthState);
            composer.q(offsetModifier);
        }
        composer.I();
        c2.h_2 modifier = androidx.compose.ui.graphics.a_2.a(composed, (Function1) offsetModifier);
        composer.I();
        return modifier;
    }
}
