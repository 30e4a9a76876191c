/*
 * Builds the segmented control. It keeps one SegmentedControlState across passes and refreshes its
 * segment count, notified index and selection callback from the arguments on every call. It then
 * lays out a column holding a custom-measured box followed by the page content. Inside the box,
 * renderThumb and segmentRow emit the thumb and the header row; the measure policy sizes the thumb
 * to one segment and hands placement to IndicatorPlacementLambda. Clicks come back through the
 * state's callback, which maps the index to a segment and calls onSegmentSelected.
 */
package app.segmentedcontrol;

import sdk.util.i1_2;
import sdk.util.o_2;

import androidx.compose.ui.node.d_2$a;
import androidx.fragment.app.r0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.j3_2;
import app.state.k_2;
import app.state.l_2;
import app.state.o3_2;
import app.state.p2_2;
import app.state.r1_2;
import app.state.y1_2;

import v2.b0_2;
import v2.c0_2;
import v2.d0_2;
import v2.e0_2;
import v2.r_2;
import v2.t0_2;

import x2.e_2$a_2$a;
import x2.e_2$a_2$b;
import x2.e_2$a_2$d;

/**
 * Renders the given segments as a row of headers with a sliding thumb behind the selected one,
 * followed by the page content of the selected segment.
 */
public final class SegmentedControlKt {
    public static final <T> void SegmentedControl(List<? extends T> segments, T selectedSegment,
            Function1<? super T, Unit> onSegmentSelected, c2.h_2 modifier,
            Function3<? super T, ? super k_2, ? super Integer, Unit> header,
            Function3<? super Integer, ? super k_2, ? super Integer, Unit> pageContent, k_2 composer, int changed,
            int defaults) {
        l_2 restartComposer = composer.g(1479802029);
        c2.h_2 modifierCompanion = c2.h_2.a_2.b;
        c2.h_2 appliedModifier;
        // Bit 8 of defaults marks the modifier as omitted, so the empty modifier companion
        // replaces the argument.
        if ((defaults & 8) != 0) {
            appliedModifier = modifierCompanion;
        } else {
            appliedModifier = modifier;
        }
        restartComposer.w(-492369756);
        // A new state is created only when the slot holds k_2.a_2.a, and it is then stored with q,
        // so later recompositions reuse the same instance and its values.
        Object remembered = restartComposer.x();
        if (remembered == k_2.a_2.a) {
            remembered = new SegmentedControlState();
            restartComposer.q(remembered);
        }
        restartComposer.T(false);
        SegmentedControlState state = (SegmentedControlState) remembered;
        int size = segments.size();
        state.segmentCount.setValue(size);
        // indexOf gives -1 when selectedSegment is not in the list, and gives the first match when
        // it appears more than once.
        int selectedIndex = segments.indexOf(selectedSegment);
        state.notifiedIndex.setValue(selectedIndex);
        // Turns an index back into a segment and forwards it; an index outside the list makes
        // List.get throw before onSegmentSelected runs.
        final class SelectionCallback extends Lambda implements Function1 {
            public SelectionCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int index = ((Number) o).intValue();
                T segment = segments.get(index);
                onSegmentSelected.invoke(segment);
                return Unit.INSTANCE;
            }
        }
        SelectionCallback selectionCallback = new SelectionCallback();
        // Replaced on every call, so a click that reads it later invokes the callback from the
        // latest call, with its list and listener.
        state.onSelectionChange.setValue(selectionCallback);
        // Built from the notified index; IndicatorPlacementLambda multiplies its value by one
        // segment's width to get the thumb's x position.
        j3_2 offsetState = v0.f_2.b(state.getNotifiedIndex(), null, null, restartComposer, 0, 30);
        restartComposer.w(-483455358);
        c0_2 columnPolicy = o_2.a(a1.d_2.c, c2.b_2.a_2.l, restartComposer);
        restartComposer.w(-1323940314);
        int columnKeyHash = restartComposer.P;
        r1_2 columnLocals = restartComposer.P();
        d_2$a nodeFactory = x2.e_2.a_2.b_5;
        x1.a_2 columnContent = r_2.b(modifierCompanion);
        p1.e_2 applier = restartComposer.a;
        if (!(applier instanceof p1.e_2)) {
            r0_2.C();
            throw null;
        }
        restartComposer.C();
        if (restartComposer.O) {
            restartComposer.D(nodeFactory);
        } else {
            restartComposer.p();
        }
        e_2$a_2$b setMeasurePolicy = x2.e_2.a_2.e;
        o3_2.a(restartComposer, columnPolicy, setMeasurePolicy);
        e_2$a_2$d setLocals = x2.e_2.a_2.d_4;
        o3_2.a(restartComposer, columnLocals, setLocals);
        e_2$a_2$a setKeyHash = x2.e_2.a_2.f;
        if (restartComposer.O || !Intrinsics.areEqual(restartComposer.x(), columnKeyHash)) {
            oh.g_2.c(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
        }
        columnContent.k(new p2_2<>(restartComposer), restartComposer, 0);
        restartComposer.w(2058660585);
        // The box modifier chains the caller's modifier through i_2.f and adds
        // state.inputModifier. It then adds the background color with a cornerRadius shape, and
        // paddingSmall around the content.
        c2.h_2 inputModifier = androidx.compose.foundation.layout.i_2.f(appliedModifier).j(state.inputModifier);
        // Kept for the restart lambda, which passes it back together with the same defaults bits.
        c2.h_2 finalModifier = appliedModifier;
        c2.h_2 mergedModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.c_2.b(inputModifier,
                b3.b_2.a(ch.quaravik.mobile.R.color.segmentedControlBackground, restartComposer),
                g1.f_2.a(SegmentedControlDimens.cornerRadius)), SegmentedControlDimens.paddingSmall);
        // Measures the segment row first, then sizes the thumb to one segment of it.
        c0_2 measurePolicy = new c0_2() {
            @Override
            public final d0_2 i(e0_2 measureScope, List<? extends b0_2> measurables, long constraints) {
                // Measurable 0 is the thumb and 1 the row because renderThumb is emitted before
                // segmentRow; swapping those two calls would swap the roles.
                b0_2 thumbMeasurable = measurables.get(0);
                t0_2 placeable = measurables.get(1).T(constraints);
                int height = placeable.b;
                SegmentedControlState measuredState = state;
                float borderWidths = SegmentedControlDimens.borderWidth * 2;
                float rowHeight = height;
                // Fraction of the row height left after two border widths converted by W0. With a
                // height of 40 and a converted term of 4, the scale is 0.9, which
                // SelectedThumbModifier uses as the target for a selected thumb.
                float widthScale = (rowHeight - measureScope.W0(borderWidths)) / rowHeight;
                measuredState.widthScale.setValue(widthScale);
                int width = placeable.a;
                // The thumb gets fixed constraints of one segment's width and the row's height,
                // for example 100 by 40 for a 300-wide row of 3 segments.
                t0_2 thumbPlaceable = thumbMeasurable.T(s3.a_2.a_3.c(width / segments.size(), placeable.b));
                int layoutWidth = placeable.a;
                int layoutHeight = placeable.b;
                IndicatorPlacementLambda placement = new IndicatorPlacementLambda(placeable, segments, thumbPlaceable,
                        offsetState);
                // The box takes exactly the row's size, so the thumb adds no width or height.
                return measureScope.y0(layoutWidth, layoutHeight, pw.a0_2.a, placement);
            }
        };
        restartComposer.w(-1323940314);
        int layoutKeyHash = restartComposer.P;
        r1_2 layoutLocals = restartComposer.P();
        x1.a_2 layoutContent = r_2.b(mergedModifier);
        if (!(applier instanceof p1.e_2)) {
            r0_2.C();
            throw null;
        }
        restartComposer.C();
        if (restartComposer.O) {
            restartComposer.D(nodeFactory);
        } else {
            restartComposer.p();
        }
        o3_2.a(restartComposer, measurePolicy, setMeasurePolicy);
        o3_2.a(restartComposer, layoutLocals, setLocals);
        if (restartComposer.O || !Intrinsics.areEqual(restartComposer.x(), layoutKeyHash)) {
            oh.g_2.c(layoutKeyHash, restartComposer, layoutKeyHash, setKeyHash);
        }
        i1_2.c(0, layoutContent, new p2_2<>(restartComposer), restartComposer, 2058660585);
        SegmentedControlThumbKt.renderThumb(state, restartComposer, 6);
        SegmentedControlRowKt.segmentRow(state, segments, header, restartComposer, changed >> 6 & 0x380 | 0x46);
        restartComposer.T(false);
        restartComposer.T(true);
        restartComposer.T(false);
        // The page receives the notified index rather than the segment, so it gets whatever index
        // selectedSegment resolved to, -1 included.
        pageContent.invoke(state.getNotifiedIndex(), restartComposer, changed >> 12 & 0x70);
        restartComposer.T(false);
        restartComposer.T(true);
        restartComposer.T(false);
        restartComposer.T(false);
        // When a restart scope exists, it gets a lambda that reruns this function with the same
        // arguments, and with changed passed through o3_2.c with bit 1 set.
        y1_2 scope = restartComposer.X();
        if (scope != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    k_2 nextComposer = (k_2) o;
                    SegmentedControlKt.SegmentedControl(segments, selectedSegment, onSegmentSelected, finalModifier,
                            header, pageContent, nextComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RecomposeLambda();
        }
    }
}
