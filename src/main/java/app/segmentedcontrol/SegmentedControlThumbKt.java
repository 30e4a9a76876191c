/*
 * Emits the thumb box for the state's notified index. The box carries a SelectedThumbModifier,
 * goes through p0_2.f with the value of aw.a_2.e() and a cornerRadius shape, and is filled with
 * the thumb color. SegmentedControlKt's measure policy then sizes the box and places it.
 */
package app.segmentedcontrol;

import bg.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.state.k_2;
import app.state.l_2;
import app.state.o3_2;
import app.state.y1_2;

public final class SegmentedControlThumbKt {
    public static final void renderThumb(SegmentedControlState state, k_2 composer, int changed) {
        l_2 restartComposer = composer.g(-1400205183);
        // The body is skipped with E() only when the changed bits (or a J check on state when
        // those bits are unset) leave the masked value at 2 and h() returns true.
        if ((((changed & 0xe) == 0 ? (restartComposer.J(state) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.h()) {
            restartComposer.E();
        } else {
            // Here, selected means the selected and notified indices agree. That flag switches on
            // the widthScale and border width targets in SelectedThumbModifier.
            boolean selected = state.getSelectedIndex() == state.getNotifiedIndex();
            int index = state.getNotifiedIndex();
            c2.h_2 modifier = c2.g_2.b(c2.h_2.a_2.b, new SelectedThumbModifier(selected, state, index));
            float elevation = aw.a_2.e();
            float cornerRadius = SegmentedControlDimens.cornerRadius;
            a1.h_2.a(r9.c_2.v(androidx.compose.foundation.c_2.c(p0_2.f(modifier, elevation, g1.f_2.a(cornerRadius), 28),
                    b3.b_2.a(ch.quaravik.mobile.R.color.segmentedControlThumb, restartComposer)), g1.f_2.a(cornerRadius)),
                    restartComposer, 0);
        }
        y1_2 scope = restartComposer.X();
        if (scope != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    k_2 nextComposer = (k_2) o;
                    int updatedChanged = o3_2.c(changed | 1);
                    SegmentedControlThumbKt.renderThumb(state, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RecomposeLambda();
        }
    }
}
