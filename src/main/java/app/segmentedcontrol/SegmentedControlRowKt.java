package app.segmentedcontrol;

import sdk.util.v1_2;

import androidx.appcompat.widget.f0_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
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

import androidx.compose.runtime.State;
import app.state.k_2;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import x2.e_2$a_2$a;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class SegmentedControlRowKt {
    /**
     * One equally weighted box per segment, spaced by paddingSmall. Each box carries its own
     * alpha, semantics and thumb modifier.
     */
    public static final <T> void segmentRow(SegmentedControlState state, List<? extends T> segments,
            Function3<? super T, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Composer rowComposer = composer.startRestartGroup(2142247306);
        float spacing = SegmentedControlDimens.paddingSmall;
        Integer zero = 0;
        a1.d_2.h_2 arrangement = new a1.d_2.h_2(spacing, false, null);
        c2.h_2.a_2 modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier rowModifier = o_2.a(androidx.compose.foundation.layout.i_2.f(modifierCompanion), false, f1.a_2.d);
        rowComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = v1_2.a(arrangement, androidx.compose.ui.Alignment.Companion.getTop(), rowComposer);
        rowComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = rowComposer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(rowModifier);
        androidx.compose.runtime.Applier applier = rowComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        rowComposer.startReusableNode();
        if (rowComposer.getInserting()) {
            rowComposer.createNode(nodeFactory);
        } else {
            rowComposer.useNode();
        }
        o3_2.a(rowComposer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(rowComposer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        e_2$a_2$a setRowKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written when the node is first inserted or when it has changed.
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
            oh.g_2.c(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(app.state.p2_2.of(rowComposer), rowComposer, zero);
        rowComposer.startReplaceableGroup(2058660585);
        rowComposer.startReplaceableGroup(1269559628);
        Iterator iterator = ((Iterable) segments).iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                Object segment = iterator.next();
                int nextIndex = index + 1;
                // Catches index overflow past Integer.MAX_VALUE elements.
                if (index < 0) {
                    hg.a_2.t();
                    throw null;
                }
                boolean notified;
                // "notified" is the index the parent reports. "selected" is the state's own index,
                // which can differ while a new choice is pending.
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
                // A segment that is selected but not yet confirmed by the parent animates to 0.6
                // alpha. All other segments stay at 1.
                State animatedAlpha = v0.f_2.b(!notified && selected != 0 ? 0.6F : 1.0F, null, null, rowComposer, 0, 30);
                Boolean notifiedKey = notified;
                Integer indexKey = index;
                rowComposer.startReplaceableGroup(1618982084);
                // Single | again, so all three keys consume their slots every time.
                boolean semanticsChanged = rowComposer.changed(notifiedKey) | rowComposer.changed(state) | rowComposer.changed(indexKey);
                Object semantics = rowComposer.rememberedValue();
                if (semanticsChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    boolean notifiedValue = notified;
                    int segmentIndex = index;
                    final class SegmentSemantics extends Lambda implements Function1 {
                        public SegmentSemantics() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                            KProperty<Object>[] properties = y_2.a;
                            c3.a0_2 selectedKey = v_2.B;
                            KProperty<Object>[] delegatedProperties = y_2.a;
                            KProperty<Object> selectedProperty = delegatedProperties[17];
                            // Accessibility "selected" follows the parent-reported index, not the
                            // pending one.
                            boolean isNotified = notifiedValue;
                            Boolean selectedValue = isNotified;
                            receiver.b(selectedKey, selectedValue);
                            y_2.d(receiver, 0);
                            SegmentClickAction clickAction = new SegmentClickAction(state, segmentIndex);
                            receiver.b(c3.k_2.b, new c3.a_2<>(null, clickAction));
                            // Spoken state description. It is built from the same flag, so it
                            // stays in step with the selected property.
                            String stateDescription = isNotified ? "Selected" : "Not selected";
                            c3.a0_2 descriptionKey = v_2.c_4;
                            KProperty<Object> descriptionProperty = delegatedProperties[0];
                            receiver.b(descriptionKey, stateDescription);
                            return Unit.INSTANCE;
                        }
                    }
                    semantics = new SegmentSemantics();
                    rowComposer.updateRememberedValue(semantics);
                }
                rowComposer.endReplaceableGroup();
                androidx.compose.ui.Modifier semanticsModifier = o_2.a(modifierCompanion, true, (Function1) semantics);
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    String message = f0_2.b("invalid weight ", 1.0F, "; must be greater than zero").toString();
                    throw new IllegalArgumentException(message);
                }
                // Every segment gets weight 1, so the row splits its width equally.
                float weight = Float.MAX_VALUE;
                if (!(1.0F > Float.MAX_VALUE)) {
                    weight = 1.0F;
                }
                androidx.compose.ui.Modifier segmentModifier = nn.c_2.b(androidx.compose.foundation.layout.g_2.f(
                        new LayoutWeightElement(weight, true).then(semanticsModifier),
                        SegmentedControlDimens.paddingMedium).j(new VerticalAlignElement()),
                        ((Number) animatedAlpha.getValue()).floatValue());
                // The thumb shrinks only when this segment is both the pending and the reported
                // choice.
                boolean thumbSelected = selected != 0 && notified;
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.i_2.v(segmentModifier.then(
                        c2.g_2.b(modifierCompanion, new SelectedThumbModifier(thumbSelected, state, index))));
                rowComposer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = a1.h_2.c(androidx.compose.ui.Alignment.Companion.getTopStart(), false, rowComposer);
                rowComposer.startReplaceableGroup(-1323940314);
                int boxKeyHash = rowComposer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = rowComposer.getCurrentCompositionLocalMap();
                Function0 boxNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = r_2.b(boxModifier);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    r0_2.C();
                    throw null;
                }
                rowComposer.startReusableNode();
                if (rowComposer.getInserting()) {
                    rowComposer.createNode(boxNodeFactory);
                } else {
                    rowComposer.useNode();
                }
                o3_2.a(rowComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                o3_2.a(rowComposer, boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                e_2$a_2$a setBoxKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), boxKeyHash)) {
                    oh.g_2.c(boxKeyHash, rowComposer, boxKeyHash, setBoxKeyHash);
                }
                boxContent.invoke(app.state.p2_2.of(rowComposer), rowComposer, zero);
                rowComposer.startReplaceableGroup(2058660585);
                // Forwards the caller's flags for the content lambda, shifted into the slot the
                // lambda expects.
                content.invoke((T) segment, rowComposer, changed >> 3 & 0x70);
                // These closes unwind the box groups opened above, in reverse order. Adding or
                // removing a group requires a matching change here.
                rowComposer.endReplaceableGroup();
                rowComposer.endNode();
                rowComposer.endReplaceableGroup();
                rowComposer.endReplaceableGroup();
                index = nextIndex;
                continue;
            }
            // Closes the row's groups once every segment has been emitted.
            com.mbridge.msdk.dycreator.baseview.a_2.c(rowComposer, false, false, true, false);
            rowComposer.endReplaceableGroup();
            // Restart lambda. It reruns the whole row with the same arguments.
            ScopeUpdateScope scope = rowComposer.endRestartGroup();
            if (scope != null) {
                final class RecomposeLambda extends Lambda implements Function2 {
                    public RecomposeLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        Composer nextComposer = (Composer) o;
                        int updatedChanged = o3_2.c(changed | 1);
                        SegmentedControlRowKt.segmentRow(state, segments, content, nextComposer, updatedChanged);
                        return Unit.INSTANCE;
                    }
                }
                scope.updateScope(new RecomposeLambda());
            }
            return;
        }
    }
}
