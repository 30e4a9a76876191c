/*
 * Lays out the bottom navigation: a column holding a divider followed by a fixed-height navigation
 * bar whose row content emits one item per list entry. Each item is selected when its position
 * equals selectedIndex. Items take their icon and label from BottomBarItemIconContent and
 * BottomBarItemTextContent, and report clicks to the onItemClick callback through ItemClickAction.
 * BottomBarLabel switches between two text composables and colors depending on selection. Both
 * functions register restart lambdas that run them again with the same arguments and a forced
 * change flag.
 */
package bottombar;

import androidx.compose.foundation.layout.i_2;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;


import kotlin.Unit;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


import java.util.List;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import layout.ContentHelpers;
import androidx.compose.foundation.layout.RowScope;


import androidx.compose.material3.NavigationBarItemColors;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import app.ui.state.BottomBarItem;


import res.ColorResources;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;

public final class BottomBarKt {
    /**
     * Builds the bottom navigation bar with a divider on top.
     */
    public static final void BottomBar(Modifier modifier, final List<BottomBarItem> list, final int selectedIndex, final Function1<? super BottomBarItem, Unit> function1, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        Composer composerImpl = composer.startRestartGroup(860240067);
        Modifier companion = Modifier.Companion;
        final Modifier barModifier;
        // Bit 0 of defaults means the caller omitted the modifier, so the empty Modifier is used.
        // The resolved value is what the restart lambda passes back.
        if ((defaults & 1) != 0) {
            barModifier = companion;
        } else {
            barModifier = modifier;
        }
        // The column is built inline with a top-arranged, start-aligned measure policy and a
        // layout node whose own modifier is the empty Modifier. The caller's modifier goes to the
        // navigation bar below instead.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(companion);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new node is created on first composition. On recomposition the existing node is reused
        // and only its measure policy and locals are set again.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        app.state.o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written only for a new node or when it differs from the
        // remembered value, so an unchanged hash is not reapplied on every pass.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            android.support.v4.media.session.a_2.d(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
        }
        ContentHelpers.invokeMaterializer(0, materializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        // The divider color is read from a resource on each composition. The divider is emitted
        // before the bar, so it sits on top in the column.
        long dividerColor = ColorResources.colorResource(ch.quaravik.mobile.R.color.grey70_op20, composerImpl);
        BottomBarBridge.divider(i_2.f(companion), dividerColor, composerImpl, 0);
        // The bar height comes from Dimens.barHeight and is combined with the caller's modifier.
        // The container color is read from a resource.
        BottomBarBridge.navigationBar(i_2.g(barModifier, ((Dp) Dimens.barHeight.getValue()).getValue()), ColorResources.colorResource(ch.quaravik.mobile.R.color.bottomBarContainerColor, composerImpl), x1.b_2.b(composerImpl, -2089647162, new Function3() {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) scopeArg;
                Composer itemComposer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // The row scope's change bits are computed only when the caller left slot 0 empty.
                // Skipping then needs the scope unchanged and no force bit (91 masked against 18).
                int flags = (changedFlags & 14) == 0 ? changedFlags | (itemComposer.changed(rowScope) ? 4 : 2) : changedFlags;
                if ((flags & 91) == 18 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    int index = 0;
                    // Items are emitted in list order. An empty list yields a bar with no items.
                    for (Object element : list) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping negative after more than
                        // Integer.MAX_VALUE elements.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BottomBarItem bottomBarItem = (BottomBarItem) element;
                        int selected = selectedIndex;
                        boolean isSelected;
                        // Only the item at selectedIndex is selected. For example, with items [A,
                        // B, C] and selectedIndex 1 only B is selected, and an out-of-range value
                        // such as -1 or 3 leaves none selected.
                        if (index == selected) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        long indicatorColor = ColorResources.colorResource(ch.quaravik.mobile.R.color.bottomBarContainerColor, itemComposer);
                        // material3's item colors with the bar's container color as the selected indicator
                        NavigationBarItemColors colors = BottomBarBridge.itemColors(indicatorColor, itemComposer, 0);
                        // Each item gets its own click action, icon slot and label slot built from
                        // the same item and flag, so its icon and label agree on selection.
                        BottomBarBridge.navigationBarItem(rowScope, isSelected, new ItemClickAction(function1, bottomBarItem), x1.b_2.b(itemComposer, -325503393, new BottomBarItemIconContent(bottomBarItem, isSelected)), x1.b_2.b(itemComposer, 913215228, new BottomBarItemTextContent(bottomBarItem, isSelected)), colors, itemComposer, 0);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }), composerImpl, 0);
        // These calls close the layout node and the groups still open above, innermost first. The
        // sequence must mirror the openings, or the composer's slot table falls out of step.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Restarts with the modifier already resolved and bit 0 set, so the call
                    // recomposes instead of skipping.
                    BottomBarKt.BottomBar(barModifier, list, selectedIndex, function1, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows an item label, styled differently when the item is selected.
     */
    public static final void BottomBarLabel(String label, boolean selected, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1726637769);
        int flags;
        // The label's change bits go in slot 0 (mask 14) and the flag's in slot 1 (mask 112). Each
        // is filled by comparison only when the caller left it empty.
        if ((changed & 14) == 0) {
            flags = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int labelFlags = (changed & 112) == 0 ? flags | (composerImpl.changed(selected) ? 32 : 16) : flags;
        if ((labelFlags & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (selected) {
            composerImpl.startReplaceableGroup(-159906235);
            // Selected items use SwitchableLabel with the selected item color. The label's own
            // change bits are forwarded in slot 0.
            TextComposables.INSTANCE.SwitchableLabel(label, null, 3, null, ColorResources.colorResource(ch.quaravik.mobile.R.color.bottomBarSelectedItemColor, composerImpl), null, 3, 1, 0, false, false, composerImpl, (labelFlags & 14) | 14155776, 54, 810);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-159905940);
            // Unselected items use SwitchableText with the plain item color, and otherwise the
            // same arguments as the selected branch.
            TextComposables.INSTANCE.SwitchableText(label, null, 3, null, ColorResources.colorResource(ch.quaravik.mobile.R.color.bottomBarItemColor, composerImpl), null, 3, 1, 0, false, false, composerImpl, (labelFlags & 14) | 14155776, 54, 810);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // BottomBarLabelContent stores the arguments and calls this function again when the
            // scope is invalidated.
            scope.updateScope(new BottomBarLabelContent(label, selected, changed));
        }
    }
}
