package app.segmentedcontrol;

import sdk.util.i1_2;
import sdk.util.o_2;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;
import app.state.k_2;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import v2.d0_2;
import v2.e0_2;
import v2.r_2;
import androidx.compose.ui.layout.Placeable;

import x2.e_2$a_2$a;
import x2.e_2$a_2$b;
import x2.e_2$a_2$d;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Renders the given segments as a row of headers with a sliding thumb behind the selected one,
 * followed by the page content of the selected segment.
 */
public final class SegmentedControlKt {
    /**
     * Bit 8 of defaults means the caller omitted modifier. In that case the plain Modifier
     * companion is used.
     */
    public static final <T> void SegmentedControl(List<? extends T> segments, T selectedSegment,
            Function1<? super T, Unit> onSegmentSelected, androidx.compose.ui.Modifier modifier,
            Function3<? super T, ? super Composer, ? super Integer, Unit> header,
            Function3<? super Integer, ? super Composer, ? super Integer, Unit> pageContent, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(1479802029);
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier appliedModifier;
        if ((defaults & 8) != 0) {
            appliedModifier = modifierCompanion;
        } else {
            appliedModifier = modifier;
        }
        restartComposer.startReplaceableGroup(-492369756);
        Object remembered = restartComposer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Created once per call site and then reused across recompositions.
            remembered = new SegmentedControlState();
            restartComposer.updateRememberedValue(remembered);
        }
        restartComposer.endReplaceableGroup();
        SegmentedControlState state = (SegmentedControlState) remembered;
        int size = segments.size();
        // Written on every composition so the state always mirrors the current list.
        state.segmentCount.setValue(size);
        // indexOf returns -1 when selectedSegment is not in the list. No header then counts as
        // notified, and the thumb animates to −1 segment widths.
        int selectedIndex = segments.indexOf(selectedSegment);
        state.notifiedIndex.setValue(selectedIndex);
        final class SelectionCallback extends Lambda implements Function1 {
            public SelectionCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int index = ((Number) o).intValue();
                // The index comes from a row position, so it is within bounds as long as the list
                // is unchanged.
                T segment = segments.get(index);
                onSegmentSelected.invoke(segment);
                return Unit.INSTANCE;
            }
        }
        SelectionCallback selectionCallback = new SelectionCallback();
        // Replaced on every composition so clicks reach the current onSegmentSelected.
        state.onSelectionChange.setValue(selectionCallback);
        // Animated float index. For example, index 2 over a 300px row with 3 segments places the
        // thumb at 200px.
        State offsetState = v0.f_2.b(state.getNotifiedIndex(), null, null, restartComposer, 0, 30);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = o_2.a(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = restartComposer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // The outer column ignores the caller's modifier. That modifier is applied to the inner
        // layout below, together with state.inputModifier.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(modifierCompanion);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        e_2$a_2$b setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        o3_2.a(restartComposer, columnPolicy, setMeasurePolicy);
        e_2$a_2$d setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        o3_2.a(restartComposer, columnLocals, setLocals);
        e_2$a_2$a setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
            oh.g_2.c(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
        }
        columnContent.invoke(app.state.p2_2.of(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.ui.Modifier inputModifier = androidx.compose.foundation.layout.i_2.f(appliedModifier).j(state.inputModifier);
        androidx.compose.ui.Modifier finalModifier = appliedModifier;
        androidx.compose.ui.Modifier mergedModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.c_2.b(inputModifier,
                b3.b_2.a(ch.quaravik.mobile.R.color.segmentedControlBackground, restartComposer),
                g1.f_2.a(SegmentedControlDimens.cornerRadius)), SegmentedControlDimens.paddingSmall);
        // Measures the segment row first, then sizes the thumb to one segment of it.
        MeasurePolicy measurePolicy = new MeasurePolicy() {
            @Override
            public final d0_2 i(e0_2 measureScope, List<? extends MeasureScope> measurables, long constraints) {
                MeasureScope thumbMeasurable = measurables.get(0);
                Placeable placeable = measurables.get(1).T(constraints);
                int height = placeable.b;
                SegmentedControlState measuredState = state;
                float borderWidths = SegmentedControlDimens.borderWidth * 2;
                float rowHeight = height;
                // Shrinks the thumb by one border width on each side. For example, a 40px row and
                // 2dp of borders at density 2 (4px) give (40 − 4) / 40 = 0.9. A zero height yields
                // a non-finite scale.
                float widthScale = (rowHeight - measureScope.W0(borderWidths)) / rowHeight;
                measuredState.widthScale.setValue(widthScale);
                int width = placeable.a;
                // Integer division, so a 301px row with 3 segments gives a 100px thumb. An empty
                // list throws ArithmeticException.
                Placeable thumbPlaceable = thumbMeasurable.T(s3.a_2.a_3.c(width / segments.size(), placeable.b));
                int layoutWidth = placeable.a;
                int layoutHeight = placeable.b;
                IndicatorPlacementLambda placement = new IndicatorPlacementLambda(placeable, segments, thumbPlaceable,
                        offsetState);
                // The layout takes exactly the row's size. The thumb stays within it.
                return measureScope.y0(layoutWidth, layoutHeight, pw.a0_2.a, placement);
            }
        };
        restartComposer.startReplaceableGroup(-1323940314);
        int layoutKeyHash = restartComposer.getCompoundKeyHash();
        CompositionLocalMap layoutLocals = restartComposer.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> layoutContent = r_2.b(mergedModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        o3_2.a(restartComposer, measurePolicy, setMeasurePolicy);
        o3_2.a(restartComposer, layoutLocals, setLocals);
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), layoutKeyHash)) {
            oh.g_2.c(layoutKeyHash, restartComposer, layoutKeyHash, setKeyHash);
        }
        i1_2.c(0, layoutContent, app.state.p2_2.of(restartComposer), restartComposer, 2058660585);
        SegmentedControlThumbKt.renderThumb(state, restartComposer, 6);
        SegmentedControlRowKt.segmentRow(state, segments, header, restartComposer, changed >> 6 & 0x380 | 0x46);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        // The page follows the parent-reported index, not a pending tap.
        pageContent.invoke(state.getNotifiedIndex(), restartComposer, changed >> 12 & 0x70);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    // Restart lambda. It reuses the resolved modifier and passes defaults through
                    // unchanged.
                    SegmentedControlKt.SegmentedControl(segments, selectedSegment, onSegmentSelected, finalModifier,
                            header, pageContent, nextComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
