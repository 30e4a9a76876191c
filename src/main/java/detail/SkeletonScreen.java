/*
 * Draws a loading placeholder for the detail screen: a vertically centred, start-aligned column
 * holding a header placeholder, bars filled with R.color.skeleton_color, and a row of two equal
 * boxes each holding one bar. showSkeleton takes no arguments besides the Composer, so whether it
 * skips depends on changed and on whether skipping is allowed. Each layout level (column, row,
 * first box, second box) repeats the same node-emission steps and shares the node constructor, the
 * setter functions and the applier fetched for the column. Group and node ends are nested in
 * reverse order of their starts, and RecomposeSkeleton reruns the function with the force bit set.
 */
package detail;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import ch.quaravik.mobile.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;

import placeholder.HeaderPlaceholder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shape.AlignmentSpecs;

import res.ColorResources;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import listing.ListingFormatter;

import fenrovio.RtbUtils;

import androidx.compose.ui.unit.Dp;

import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.BoxMeasure;
import sdk.util.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class SkeletonScreen {
    public static final void showSkeleton(Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1972186805);
        // With no parameters there is nothing to compare: changed 0 with skipping allowed skips,
        // while any set bit, such as the force bit 1, redraws the whole skeleton.
        if (changed == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Center arrangement puts the children in the vertical middle when the column has more
            // height than they need.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            impl.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            // The column uses the plain Modifier.Companion, so no padding or size is set on it
            // here.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            // This constructor and the three setters fetched below are reused for the row and both
            // boxes instead of being fetched again.
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ModifierNodeHelper.materializerOf(modifier);
            Applier applier = impl.getApplier();
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            // Reuse the existing node on recomposition or create one when inserting, then set the
            // measure policy and composition locals on it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.state.o3_2.a(impl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.state.o3_2.a(impl, columnLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten on insertion or when the remembered value differs from the
            // current compound key hash.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
                RtbUtils.writeIntAndField(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            // Here the materializer is invoked directly and group 2058660585 is opened by hand;
            // the endReplaceableGroup just before the column's endNode closes it.
            columnContent.invoke(app.state.p2_2.of(impl), impl, 0);
            impl.startReplaceableGroup(2058660585);
            // The header placeholder is the first child and receives a modifier built from
            // Modifier.Companion and the value 256.
            HeaderPlaceholder.show(i_2.g(i_2.f(modifier), 256), impl, 6);
            AdVisibilityHelper.place(i_2.g(modifier, Dimens.getDimen24()), impl);
            // The title bar's modifier starts from dimen48, unwrapped from its Dp holder to a raw
            // float, combined with dimen16.
            Modifier titleModifier = g_2.h(i_2.g(modifier, ((Dp) Dimens.dimen48.getValue()).getValue()), Dimens.getDimen16(), 0.0f, 2);
            // One corner value feeds every rounded clip; changing it reshapes all five skeleton
            // bars.
            float cornerRadius = 2;
            // Title bar: the dimen48-based modifier clipped to the rounded shape, given factor 0.9
            // and the skeleton colour read from resources on each composition.
            AdVisibilityHelper.place(c_2.c(i_2.e(ListingFormatter.clip(titleModifier, AlignmentSpecs.rounded(cornerRadius)), 0.9f), ColorResources.colorOf(R.color.skeleton_color, impl)), impl);
            AdVisibilityHelper.place(i_2.g(modifier, Dimens.getDimen24()), impl);
            // Second bar: built like the title bar but from dimen32 and factor 0.3.
            AdVisibilityHelper.place(c_2.c(i_2.e(ListingFormatter.clip(g_2.h(i_2.g(modifier, Dimens.getDimen32()), Dimens.getDimen16(), 0.0f, 2), AlignmentSpecs.rounded(cornerRadius)), 0.3f), ColorResources.colorOf(R.color.skeleton_color, impl)), impl);
            AdVisibilityHelper.place(i_2.g(modifier, Dimens.getDimen24()), impl);
            // Row of two equally weighted placeholder boxes
            Modifier rowModifier = i_2.f(modifier);
            // The row is nested in the column, so its node and groups must be closed before the
            // column's remaining children are emitted.
            impl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ModifierNodeHelper.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            app.state.o3_2.a(impl, rowPolicy, setMeasurePolicy);
            app.state.o3_2.a(impl, rowLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                RtbUtils.writeIntAndField(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            // Unlike the column, the row's content goes through renderContent with key 2058660585,
            // matching the first of the four ends that close the row.
            BoxHelper.renderContent(0, rowContent, app.state.p2_2.of(impl), impl, 2058660585);
            RowScopeInstance weights = RowScopeInstance.INSTANCE;
            // Both boxes take weight 1 with fill, so each receives half of the row width.
            Modifier firstBoxModifier = weights.weight(modifier, 1.0f, true);
            impl.startReplaceableGroup(733328855);
            Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Each box builds its own measure policy from the shared top-start alignment rather
            // than reusing one instance.
            MeasurePolicy firstBoxPolicy = BoxMeasure.create(topStart, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int firstBoxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap firstBoxLocals = impl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstBoxContent = ModifierNodeHelper.materializerOf(firstBoxModifier);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            app.state.o3_2.a(impl, firstBoxPolicy, setMeasurePolicy);
            app.state.o3_2.a(impl, firstBoxLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), firstBoxKeyHash)) {
                RtbUtils.writeIntAndField(firstBoxKeyHash, impl, firstBoxKeyHash, setKeyHash);
            }
            firstBoxContent.invoke(app.state.p2_2.of(impl), impl, 0);
            impl.startReplaceableGroup(2058660585);
            // The first box's only child is a bar from dimen32 and dimen16 with factor 0.6,
            // clipped to the rounded shape and filled with the skeleton colour.
            AdVisibilityHelper.place(c_2.c(ListingFormatter.clip(i_2.e(g_2.j(i_2.g(modifier, Dimens.getDimen32()), Dimens.getDimen16(), 0.0f, 0.0f, 0.0f, 14), 0.6f), AlignmentSpecs.rounded(cornerRadius)), ColorResources.colorOf(R.color.skeleton_color, impl)), impl);
            // Closes the first box: its content group, its node, then -1323940314 and 733328855,
            // so the second box starts at the same nesting level.
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            // The second box repeats the first box's steps and bar, keeping the two halves
            // identical.
            Modifier secondBoxModifier = weights.weight(modifier, 1.0f, true);
            impl.startReplaceableGroup(733328855);
            MeasurePolicy secondBoxPolicy = BoxMeasure.create(topStart, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int secondBoxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap secondBoxLocals = impl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondBoxContent = ModifierNodeHelper.materializerOf(secondBoxModifier);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            app.state.o3_2.a(impl, secondBoxPolicy, setMeasurePolicy);
            app.state.o3_2.a(impl, secondBoxLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), secondBoxKeyHash)) {
                RtbUtils.writeIntAndField(secondBoxKeyHash, impl, secondBoxKeyHash, setKeyHash);
            }
            secondBoxContent.invoke(app.state.p2_2.of(impl), impl, 0);
            impl.startReplaceableGroup(2058660585);
            // Same bar as the first box, so both halves show matching placeholders.
            AdVisibilityHelper.place(c_2.c(ListingFormatter.clip(i_2.e(g_2.j(i_2.g(modifier, Dimens.getDimen32()), Dimens.getDimen16(), 0.0f, 0.0f, 0.0f, 14), 0.6f), AlignmentSpecs.rounded(cornerRadius)), ColorResources.colorOf(R.color.skeleton_color, impl)), impl);
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            // These four ends close the row: its content group, node, -1323940314 and 693286680;
            // what follows is again a column child.
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            // A dimen24 element separates the row from the last bar, as between the earlier bars.
            AdVisibilityHelper.place(i_2.g(modifier, Dimens.getDimen24()), impl);
            // Last bar: built from dimen64 and dimen16 with factor 1.0, followed by a dimen16
            // element at the bottom of the column.
            AdVisibilityHelper.place(c_2.c(i_2.e(ListingFormatter.clip(g_2.h(i_2.g(modifier, Dimens.getDimen64()), Dimens.getDimen16(), 0.0f, 2), AlignmentSpecs.rounded(cornerRadius)), 1.0f), ColorResources.colorOf(R.color.skeleton_color, impl)), impl);
            AdVisibilityHelper.place(i_2.g(modifier, Dimens.getDimen16()), impl);
            // Closes the column in reverse order; an extra or missing end here would unbalance the
            // groups before endRestartGroup below.
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            final class RecomposeSkeleton extends Lambda implements Function2 {
                public RecomposeSkeleton() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object flags) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    // changed | 1 sets the force bit, so the rerun fails the changed == 0 test and
                    // redraws; the flags passed to invoke are ignored.
                    SkeletonScreen.showSkeleton(nextComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeSkeleton());
        }
    }

    /** The skeleton under the name the detail list calls. */
    public static final void Content(androidx.compose.runtime.Composer composer, int changed) {
        showSkeleton(composer, changed);
    }
}
