/*
 * Emits the header row: a horizontal row spaced by paddingSmall, holding one equally weighted box
 * per segment, each drawing the caller's content. Each box carries semantics that expose whether
 * it is the notified segment, plus a click action that runs the shared selection callback. Each
 * box also gets an alpha and a SelectedThumbModifier that depend on how its index compares with
 * the state's notified and selected indices. The function writes nothing to the state itself;
 * selection changes flow back through SegmentClickAction.
 */
package app.segmentedcontrol;

import sdk.util.v1_2;

import androidx.appcompat.widget.f0_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.node.d_2$a;
import androidx.fragment.app.r0_2;

import c3.b0_2;
import c3.o_2;
import c3.v_2;
import c3.y_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.state.j3_2;
import app.state.k_2;
import app.state.l_2;
import app.state.o3_2;
import app.state.p2_2;
import app.state.r1_2;
import app.state.y1_2;

import v2.c0_2;
import v2.r_2;

import x2.e_2$a_2$a;

public final class SegmentedControlRowKt {
    public static final <T> void segmentRow(SegmentedControlState state, List<? extends T> segments,
            Function3<? super T, ? super k_2, ? super Integer, Unit> content, k_2 composer, int changed) {
        l_2 rowComposer = composer.g(2142247306);
        float spacing = SegmentedControlDimens.paddingSmall;
        Integer zero = 0;
        a1.d_2.h_2 arrangement = new a1.d_2.h_2(spacing, false, null);
        c2.h_2.a_2 modifierCompanion = c2.h_2.a_2.b;
        c2.h_2 rowModifier = o_2.a(androidx.compose.foundation.layout.i_2.f(modifierCompanion), false, f1.a_2.d);
        rowComposer.w(693286680);
        c0_2 rowPolicy = v1_2.a(arrangement, c2.b_2.a_2.i, rowComposer);
        rowComposer.w(-1323940314);
        int rowKeyHash = rowComposer.P;
        r1_2 rowLocals = rowComposer.P();
        d_2$a nodeFactory = x2.e_2.a_2.b_5;
        x1.a_2 rowContent = r_2.b(rowModifier);
        p1.e_2 applier = rowComposer.a;
        if (!(applier instanceof p1.e_2)) {
            r0_2.C();
            throw null;
        }
        rowComposer.C();
        if (rowComposer.O) {
            rowComposer.D(nodeFactory);
        } else {
            rowComposer.p();
        }
        o3_2.a(rowComposer, rowPolicy, x2.e_2.a_2.e);
        o3_2.a(rowComposer, rowLocals, x2.e_2.a_2.d_4);
        e_2$a_2$a setRowKeyHash = x2.e_2.a_2.f;
        if (rowComposer.O || !Intrinsics.areEqual(rowComposer.x(), rowKeyHash)) {
            oh.g_2.c(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash);
        }
        rowContent.k(new p2_2<>(rowComposer), rowComposer, zero);
        rowComposer.w(2058660585);
        rowComposer.w(1269559628);
        // The index is counted by hand next to the iterator and advanced only after a segment's
        // box is complete.
        Iterator iterator = ((Iterable) segments).iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                Object segment = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after int overflow; that case calls hg.a_2.t() and
                // ends with a throw.
                if (index < 0) {
                    hg.a_2.t();
                    throw null;
                }
                boolean notified;
                // notified compares the index with getNotifiedIndex and selected compares it with
                // getSelectedIndex; the two can differ, and the alpha, semantics and thumb flag
                // below depend on which one matches.
                if (index == state.getNotifiedIndex()) {
                    notified = true;
                } else {
                    notified = false;
                }
                int selected;
                if (index == state.getSelectedIndex()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // The target alpha is 0.6 only for the segment that is selected but not notified;
                // every other segment, including one that is both, gets 1.0. With selected index 2
                // and notified index 0, segment 2 gets 0.6 and segments 0 and 1 get 1.0.
                j3_2 animatedAlpha = v0.f_2.b(!notified && selected != 0 ? 0.6F : 1.0F, null, null, rowComposer, 0, 30);
                Boolean notifiedKey = notified;
                Integer indexKey = index;
                rowComposer.w(1618982084);
                // The semantics lambda is rebuilt when any J check on notified, state or index
                // returns true, or when the slot holds k_2.a_2.a; otherwise the stored lambda is
                // reused.
                boolean semanticsChanged = rowComposer.J(notifiedKey) | rowComposer.J(state) | rowComposer.J(indexKey);
                Object semantics = rowComposer.x();
                if (semanticsChanged || semantics == k_2.a_2.a) {
                    boolean notifiedValue = notified;
                    int segmentIndex = index;
                    // Fills the semantics receiver. v_2.B gets the notified flag, c3.k_2.b gets an
                    // action wrapping SegmentClickAction for this index, and v_2.c_4 gets the text
                    // Selected or Not selected. Both the flag and the text follow notified, not
                    // selected.
                    final class SegmentSemantics extends Lambda implements Function1 {
                        public SegmentSemantics() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            b0_2 receiver = (b0_2) o;
                            KProperty<Object>[] properties = y_2.a;
                            c3.a0_2 selectedKey = v_2.B;
                            KProperty<Object>[] delegatedProperties = y_2.a;
                            KProperty<Object> selectedProperty = delegatedProperties[17];
                            boolean isNotified = notifiedValue;
                            Boolean selectedValue = isNotified;
                            receiver.b(selectedKey, selectedValue);
                            y_2.d(receiver, 0);
                            SegmentClickAction clickAction = new SegmentClickAction(state, segmentIndex);
                            receiver.b(c3.k_2.b, new c3.a_2<>(null, clickAction));
                            String stateDescription = isNotified ? "Selected" : "Not selected";
                            c3.a0_2 descriptionKey = v_2.c_4;
                            KProperty<Object> descriptionProperty = delegatedProperties[0];
                            receiver.b(descriptionKey, stateDescription);
                            return Unit.INSTANCE;
                        }
                    }
                    semantics = new SegmentSemantics();
                    rowComposer.q(semantics);
                }
                rowComposer.T(false);
                c2.h_2 semanticsModifier = o_2.a(modifierCompanion, true, (Function1) semantics);
                // The weight is the constant 1.0, so the positivity check passes and the
                // Float.MAX_VALUE clamp keeps 1.0; every segment box gets the same weight.
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    String message = f0_2.b("invalid weight ", 1.0F, "; must be greater than zero").toString();
                    throw new IllegalArgumentException(message);
                }
                float weight = Float.MAX_VALUE;
                if (!(1.0F > Float.MAX_VALUE)) {
                    weight = 1.0F;
                }
                // The chain runs in this order: weight, semantics, paddingMedium, vertical
                // alignment, then nn.c_2.b with the current value of animatedAlpha.
                c2.h_2 segmentModifier = nn.c_2.b(androidx.compose.foundation.layout.g_2.f(
                        new LayoutWeightElement(weight, true).j(semanticsModifier),
                        SegmentedControlDimens.paddingMedium).j(new VerticalAlignElement()),
                        ((Number) animatedAlpha.getValue()).floatValue());
                // The box's thumb modifier is flagged only when this segment is both selected and
                // notified; the other boxes get it unflagged.
                boolean thumbSelected = selected != 0 && notified;
                c2.h_2 boxModifier = androidx.compose.foundation.layout.i_2.v(segmentModifier.j(
                        c2.g_2.b(modifierCompanion, new SelectedThumbModifier(thumbSelected, state, index))));
                rowComposer.w(733328855);
                c0_2 boxPolicy = a1.h_2.c(c2.b_2.a_2.a, false, rowComposer);
                rowComposer.w(-1323940314);
                int boxKeyHash = rowComposer.P;
                r1_2 boxLocals = rowComposer.P();
                d_2$a boxNodeFactory = x2.e_2.a_2.b_5;
                x1.a_2 boxContent = r_2.b(boxModifier);
                if (!(applier instanceof p1.e_2)) {
                    r0_2.C();
                    throw null;
                }
                rowComposer.C();
                if (rowComposer.O) {
                    rowComposer.D(boxNodeFactory);
                } else {
                    rowComposer.p();
                }
                o3_2.a(rowComposer, boxPolicy, x2.e_2.a_2.e);
                o3_2.a(rowComposer, boxLocals, x2.e_2.a_2.d_4);
                e_2$a_2$a setBoxKeyHash = x2.e_2.a_2.f;
                if (rowComposer.O || !Intrinsics.areEqual(rowComposer.x(), boxKeyHash)) {
                    oh.g_2.c(boxKeyHash, rowComposer, boxKeyHash, setBoxKeyHash);
                }
                boxContent.k(new p2_2<>(rowComposer), rowComposer, zero);
                rowComposer.w(2058660585);
                // The caller's content draws inside this segment's box, with the segment cast back
                // to T.
                content.invoke((T) segment, rowComposer, changed >> 3 & 0x70);
                rowComposer.T(false);
                rowComposer.T(true);
                rowComposer.T(false);
                rowComposer.T(false);
                index = nextIndex;
                continue;
            }
            // Closes the groups opened for the row before the restart scope is read.
            com.mbridge.msdk.dycreator.baseview.a_2.c(rowComposer, false, false, true, false);
            rowComposer.T(false);
            // The restart lambda reruns segmentRow with the same state, segments and content, and
            // with changed passed through o3_2.c with bit 1 set.
            y1_2 scope = rowComposer.X();
            if (scope != null) {
                final class RecomposeLambda extends Lambda implements Function2 {
                    public RecomposeLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        k_2 nextComposer = (k_2) o;
                        int updatedChanged = o3_2.c(changed | 1);
                        SegmentedControlRowKt.segmentRow(state, segments, content, nextComposer, updatedChanged);
                        return Unit.INSTANCE;
                    }
                }
                scope.d = new RecomposeLambda();
            }
            return;
        }
    }
}
