/*
 * Composes a range picker: an optional caption from the translated tag, then a row with a minimum
 * dropdown, a separator text and a maximum dropdown. The current RangeState is read, and any other
 * state counts as empty. Its bounds are copied into two Ref cells shared by MinChangeHandler and
 * MaxChangeHandler, so a pick on either side reports a complete RangeSelection through
 * onValueChanged. Each list is built by RangeOptions.buildOptions, clamped by the other bound, and
 * its selected entry is found with findSelected. Content has no skip check, and a restart block
 * re-runs it.
 */
package app.search.ui2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.filter.selection.FilterState;
import app.filter.selection.RangeState;
import app.layout.LayoutUtils;
import app.search5.SearchTagTranslations;
import app.text.TextComposables;
import app.theme.Dimens;

import ch.quaravik.mobile.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;


import search.data.Filter;

import ui.dropdown.SmgDropdown;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class RangeSearchField implements PickerContent {
    public final String tag;
    public final Filter.Range range;
    /**
     * Called with this field's tag and a new RangeState on every pick in either dropdown.
     */
    public final Function2<String, RangeState, Unit> onValueChanged;

    public RangeSearchField(String tag, Filter.Range range,
                             Function2<? super String, ? super RangeState, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this.tag = tag;
        this.range = range;
        this.onValueChanged = (Function2) onValueChanged;
    }

    @Override
    public final void Content(final FilterState state, Composer parentComposer, final int changed) {
        // The skipping state is never checked here, so each invocation composes the whole body.
        Composer composer = parentComposer.startRestartGroup(445453974);
        Context context = (Context) composer.consume(v0_2.b_5);
        final String labelText = this.tag.length() > 0 ? SearchTagTranslations.translate(context, this.tag) : null;
        // A null or non-range state becomes an empty RangeState, so both bounds start as null.
        final RangeState rangeState = state instanceof RangeState ? (RangeState) state : new RangeState(null);
        // Each placeholder string serves twice: as the null-valued list entry and as the
        // dropdown's placeholder argument.
        final String noMinText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Search_Picker_Format_noMin, composer, 0);
        final String noMaxText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Search_Picker_Format_noMax, composer, 0);
        // The cells are rebuilt from the state on every composition. Within one composition they
        // let a pick on one side carry the other side's latest value: with from at 100 and to
        // null, picking 300 as the maximum reports (100, 300).
        final Ref.ObjectRef<Float> minRef = new Ref.ObjectRef<Float>();
        minRef.element = rangeState.selection != null ? rangeState.selection.from : null;
        final Ref.ObjectRef<Float> maxRef = new Ref.ObjectRef<Float>();
        maxRef.element = rangeState.selection != null ? rangeState.selection.to : null;
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v2.r_2.b(modifier);
        // Layout nodes are emitted only when the composer has an Applier; otherwise this branch
        // ends in a throw.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        o3_2.a(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composer, currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        materializerOf.invoke(app.state.p2_2.of(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1865164218);
        // Both the tag check and the null check must pass before the caption is drawn.
        if (this.tag.length() > 0 && labelText != null) {
            TextComposables.INSTANCE.StyledCaption(labelText, androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, Dimens.getDimen4(), 7), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, Dimens.getDimen4(), 1);
        composer.startReplaceableGroup(693286680);
        // The row places its children from the start edge and centres them vertically.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = v2.r_2.b(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        o3_2.a(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composer, currentCompositionLocalScope2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            android.support.v4.media.session.a_2.d(compositeKeyHash2, composer, compositeKeyHash2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        materializerOf2.invoke(app.state.p2_2.of(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.RowScopeInstance scope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        Resources minResources = ((Context) composer.consume(v0_2.b_5)).getResources();
        Intrinsics.checkNotNullExpressionValue(minResources, "LocalContext.current.resources");
        // The min list gets the no-minimum placeholder and is capped by the selected maximum: a
        // maximum of 500 ends the list at 500.
        ArrayList<SmgDropdown.NumericEntry> minOptions = RangeOptions.buildOptions(range, minRef.element, maxRef.element, noMinText, null, minResources);
        // When nothing matches the stored lower bound, findSelected falls back to
        // first(minOptions).
        SmgDropdown.NumericEntry minSelected = RangeOptions.findSelected(minOptions, rangeState.selection != null ? rangeState.selection.from : null);
        // A null lower bound matches the placeholder only when the list began at zero; otherwise
        // the fallback applies. The two dropdowns have equal weight with fill set to true, so they
        // split the row width left after the separator evenly.
        SmgDropdown.INSTANCE.Basic(scope.weight(modifier, 1.0f, true), minOptions, minSelected.getText(), noMinText, false, null, new MinChangeHandler(minRef, this, maxRef), composer, SmgDropdown.$stable << 21 | 64, 48);
        TextComposables.INSTANCE.StyledText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.Search_Picker_rangeSeparator, composer, 0), androidx.compose.foundation.layout.g_2.h(modifier, Dimens.getDimen16(), 0.0f, 2), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
        Resources maxResources = ((Context) composer.consume(v0_2.b_5)).getResources();
        Intrinsics.checkNotNullExpressionValue(maxResources, "LocalContext.current.resources");
        // The max list starts at the selected minimum and ends with the no-maximum placeholder, so
        // a null upper bound selects that trailing entry.
        ArrayList<SmgDropdown.NumericEntry> maxOptions = RangeOptions.buildOptions(range, minRef.element, maxRef.element, null, noMaxText, maxResources);
        SmgDropdown.NumericEntry maxSelected = RangeOptions.findSelected(maxOptions, rangeState.selection != null ? rangeState.selection.to : null);
        SmgDropdown.INSTANCE.Basic(scope.weight(modifier, 1.0f, true), maxOptions, maxSelected.getText(), noMaxText, false, null, new MaxChangeHandler(maxRef, this, minRef), composer, SmgDropdown.$stable << 21 | 64, 48);
        com.mbridge.msdk.dycreator.baseview.a_2.c(composer, false, true, false, false);
        // The closing calls mirror the groups and nodes opened above in reverse order. Dropping or
        // reordering one leaves the composer's group stack unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object ignoredFlags) {
                    // Bit 0 is set on the changed flags before Content is re-run with the same
                    // state.
                    RangeSearchField.this.Content(state, (Composer) restartComposer, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

}
