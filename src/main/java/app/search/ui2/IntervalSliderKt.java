/*
 * Draws a labelled slider for one numeric interval filter: a caption from the translated tag, a "+
 * kilometres" label and the slider itself, stacked in a column. The field's Interval becomes a
 * float range and a count of intermediate steps. A remembered float state starts from the current
 * selection and follows the thumb while it is dragged. The second callback passed to SmgSlider
 * writes the final position and reports a new SliderState to onChange. When the composer says all
 * three inputs are unchanged the body is skipped, and a restart block re-runs the function with
 * the same arguments when its scope is invalidated.
 */
package app.search.ui2;

import sdk.util.i1_2;
import androidx.compose.foundation.layout.ColumnKt;

import android.content.Context;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.filter.selection.FilterState;
import app.filter.selection.SliderSelection;
import app.filter.selection.SliderState;
import app.layout.LayoutUtils;
import app.search5.SearchTagTranslations;
import app.text.TextComposables;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;


import search.data.Filter;

import slider.SliderComposables;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class IntervalSliderKt {
    /**
     * The receiver field supplies tag and interval, and state is read only when it is a
     * SliderState. onChange receives a fresh SliderState each time the slider settles, and changed
     * carries the caller's per-parameter change bits.
     */
    public static final void IntervalSlider(final PlaceholderField field,
                                              final FilterState state,
                                              final Function1<? super SliderState, Unit> onChange,
                                              Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Composer composer = parentComposer.startRestartGroup(656445034);
        int localChanged = changed;
        // Each parameter has a three-bit slot (14, 112 and 896). When the caller left a slot at
        // zero, the composer is asked: 4, 32 or 256 mean changed, and 2, 16 or 128 mean the same.
        if ((changed & 14) == 0) {
            localChanged = changed | (composer.changed(field) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            localChanged |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            localChanged |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // 146 is 2|16|128, so this branch is taken only when all three parameters are reported
        // unchanged and the composer is already skipping.
        if ((localChanged & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(v0_2.b_5);
            // A null or non-slider state fails the instanceof test and becomes an empty
            // SliderState, so its selection is null and the display falls back to the range start.
            SliderState sliderState = state instanceof SliderState ? (SliderState) state : new SliderState(null);
            Filter.Interval interval = field.interval;
            float minValue = interval.min;
            float maxValue = interval.max;
            // An inverted interval, with min above max, collapses to 0..0 with zero steps instead
            // of building an invalid range.
            kotlin.ranges.ClosedFloatingPointRange<Float> range = minValue <= maxValue ? kotlin.ranges.RangesKt.rangeTo(minValue, maxValue) : kotlin.ranges.RangesKt.rangeTo(0.0F, 0.0F);
            // The step count excludes both ends and is truncated toward zero: min 0, max 100 and
            // step 10 give 100/10 - 1 = 9 intermediate stops, which makes 11 positions.
            int steps = minValue <= maxValue ? (int) ((maxValue - minValue) / interval.step - 1.0F) : 0;
            float displayValue = sliderState.selection != null ? sliderState.selection.value : range.getStart().floatValue();
            composer.startReplaceableGroup(-492369756);
            Object cachedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedState == empty) {
                cachedState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(displayValue);
                composer.updateRememberedValue(cachedState);
            }
            composer.endReplaceableGroup();
            final androidx.compose.runtime.MutableFloatState animatedPosition = (androidx.compose.runtime.MutableFloatState) cachedState;
            // A zero or unchanged selection is shown as is, otherwise the remembered slider position wins
            boolean keepSelection = (animatedPosition.getFloatValue() == displayValue) || (displayValue == 0.0f);
            // With a selection of 20 and a remembered 35 the slider shows 35. With a selection of
            // 0 it shows 0 whatever the remembered value is.
            final float sliderValue = keepSelection ? displayValue : animatedPosition.getFloatValue();
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy policy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap fallbackScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v2.r_2.b(companion);
            // The node is emitted only when the composer has an Applier; otherwise this branch
            // ends in a throw.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created, and on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            o3_2.a(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composer, fallbackScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            i1_2.c(0, materializerOf, app.state.p2_2.of(composer), composer, 2058660585);
            TextComposables textComposables = TextComposables.INSTANCE;
            Map<String, Integer> tagLabels = SearchTagTranslations.tagToStringResId;
            String translate = SearchTagTranslations.translate(context, field.tag);
            textComposables.StyledCaption(translate, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            // The label truncates the position before formatting, so 42.7 is shown through
            // formatKilometers(42).
            textComposables.StyledLabel("+ " + LayoutUtils.formatKilometers((int) sliderValue), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
            SliderComposables sliderComposables = SliderComposables.instance;
            composer.startReplaceableGroup(1157296644);
            boolean changedAndroid = composer.changed(Float.valueOf(sliderValue));
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when sliderValue changes, so the content
            // description always matches the visible label text.
            if (changedAndroid || cachedSemantics == empty) {
                cachedSemantics = new Function1<SemanticsPropertyReceiver, Unit>() {
                    @Override
                    public Unit invoke(SemanticsPropertyReceiver it) {
                        Intrinsics.checkNotNullParameter(it, "$this$semantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(it, "+ " + LayoutUtils.formatKilometers((int) sliderValue));
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(cachedSemantics);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier semanticSlider = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (Function1) cachedSemantics);
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(animatedPosition);
            Object cachedOnValueChange = composer.rememberedValue();
            if (changed2 || cachedOnValueChange == empty) {
                // This callback updates only the local float state and does not call onChange, so
                // dragging moves the label without producing a new filter state.
                cachedOnValueChange = new Function1<Float, Unit>() {
                    @Override
                    public Unit invoke(Float value) {
                        animatedPosition.setFloatValue(value.floatValue());
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(cachedOnValueChange);
            }
            composer.endReplaceableGroup();
            Function1 onValueChange = (Function1) cachedOnValueChange;
            composer.startReplaceableGroup(511388516);
            boolean changedJava = composer.changed(animatedPosition) | composer.changed(onChange);
            Object cachedOnChangeFinished = composer.rememberedValue();
            // The callback is rebuilt when either the float state or onChange changes, so it never
            // calls a stale onChange.
            if (changedJava || cachedOnChangeFinished == empty) {
                cachedOnChangeFinished = new Function1<Float, Unit>() {
                    @Override
                    public Unit invoke(Float value) {
                        float floatValue = value.floatValue();
                        animatedPosition.setFloatValue(floatValue);
                        // The reported selection is truncated to an int, so 42.7 is sent as 42,
                        // while the local state keeps 42.7.
                        SliderState newSlider = new SliderState(new SliderSelection((int) floatValue));
                        onChange.invoke(newSlider);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(cachedOnChangeFinished);
            }
            composer.endReplaceableGroup();
            // SmgSlider receives the reconciled value, the drag callback, the semantics modifier,
            // the range, the step count and the final-value callback.
            sliderComposables.SmgSlider(sliderValue, onValueChange, semanticSlider, false, range, steps, (Function1) cachedOnChangeFinished, composer, 0, 8);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object ignoredFlags) {
                    // Bit 0 is set on the changed flags before they are passed to the re-run.
                    IntervalSliderKt.IntervalSlider(field, state, onChange, (Composer) restartComposer, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
