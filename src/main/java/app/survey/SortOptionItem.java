/*
 * Composes one row of the sort option list inside a lazy column: given the item scope and an
 * index, it reads the SortItem at that index and lays out a row whose modifier is built with a
 * SortOptionClickAction, holding a label, an optional plus badge and a radio button. Row and radio
 * button each carry a handler that reports the item's option and then dismisses. The row whose
 * option is currentSortOption shows its label with StyledCaption and passes isSelected true; every
 * other row uses StyledText and false. Remembered handlers stay the same across recompositions
 * until a captured value changes.
 */
package app.survey;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import oh.g_2;

import com.mbridge.msdk.dycreator.baseview.a_2;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.fragment.app.ApplierChecks;

import app.theme.Dimens;

import strings.StringResources;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.typography.TypographyPreview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import search.SortOption;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sdk.util.MaterializeHelper;

import app.cards.SortItem;

import java.util.List;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.radio.RadioButtons;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import app.state.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import app.text.TextComposables;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

public final class SortOptionItem extends Lambda implements Function4 {
    public final List options;
    public final Function1 onOptionSelected;
    public final Function0 onDismiss;
    public final SortOption currentSortOption;

    public SortOptionItem(int $selectedIndex, SortOption $currentSortOption, List $options, Function0 $onDismiss, Function1 $onOptionSelected) {
        super(4);
        this.options = $options;
        this.onOptionSelected = $onOptionSelected;
        this.onDismiss = $onDismiss;
        this.currentSortOption = $currentSortOption;
    }

    /**
     * Called by the lazy list for each visible item with the item scope, the index, the composer
     * and change flags packed in three-bit slots per argument.
     */
    @Override
    public final Object invoke(Object scope, Object indexValue, Object composer, Object changedValue) {
        LazyItemScope $this$items = (LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changedValue).intValue();
        int $changed4;
        // When the scope's change bits are unset, they are worked out here: 4 if the composer
        // reports the scope changed, 2 if not. The index's bits follow the same rule with 32 and
        // 16.
        if (($changed & 0xe) == 0) {
            $changed4 = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $changed4 = $changed;
        }
        // Only when neither scope nor index changed and the composer allows skipping is the row's
        // previous output kept; a new index composes the row again.
        if (((($changed & 0x70) == 0 ? $changed4 | ($composer.changed(index) ? 32 : 16) : $changed4) & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // index lies in the lazy list's 0..size-1 range, taken from this same list's size, so
            // get stays in bounds while the list is unchanged.
            SortItem sortItem = (SortItem) this.options.get(index);
            Modifier.Companion companion = Modifier.Companion;
            Modifier padding = androidx.compose.foundation.layout.g_2.j(companion, Dimens.itemStartPadding(), 0.0F, 0.0F, 0.0F, 14);
            // The click action is rebuilt when the callback, the item or onDismiss changes;
            // otherwise the remembered one is reused, so the row modifier gets the same lambda
            // instance.
            $composer.startReplaceableGroup(1618982084);
            Function1 onOptionSelected = this.onOptionSelected;
            boolean invalid = $composer.changed(onOptionSelected) | $composer.changed(sortItem);
            Function0 onDismiss = this.onDismiss;
            boolean invalid2 = invalid | $composer.changed(onDismiss);
            Object clickAction = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid2 || clickAction == empty) {
                clickAction = new SortOptionClickAction(onOptionSelected, sortItem, onDismiss);
                $composer.updateRememberedValue(clickAction);
            }
            $composer.endReplaceableGroup();
            Modifier itemModifier = androidx.compose.foundation.e_2.c(padding, null, (Function0) clickAction, 7);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Outer row: start arrangement and top alignment. Its node is created on the first
            // composition and reused afterwards, with measure policy and composition locals
            // written as in SortCard.
            $composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, top, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int cachedPxBounds = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(itemModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set($composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set($composer, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node on insertion, or when it no longer matches the
            // remembered one.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), cachedPxBounds)) {
                g_2.c(cachedPxBounds, $composer, cachedPxBounds, setCompositeKeyHash);
            }
            MaterializeHelper.materialize(0, materializer, app.state.p2_2.of($composer), $composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The inner row takes weight 1 with fill, so it spans all the width the radio button
            // leaves and pushes the button to the row's end.
            Modifier labelRowModifier = rowScope.weight(companion, 1.0F, true);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(start, top, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int cachedPxBounds2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(labelRowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.set($composer, rowMeasurePolicy2, setMeasurePolicy);
            ComposeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), cachedPxBounds2)) {
                g_2.c(cachedPxBounds2, $composer, cachedPxBounds2, setCompositeKeyHash);
            }
            MaterializeHelper.materialize(0, materializer2, app.state.p2_2.of($composer), $composer, 2058660585);
            // Selection is by reference: the row counts as selected only when its option is the
            // same object as currentSortOption.
            SortOption thisSortOption = sortItem.sortOptions;
            SortOption currentSortOption = this.currentSortOption;
            int titleRes = sortItem.labelRes;
            boolean isSelected;
            if (currentSortOption == thisSortOption) {
                // Each branch has its own group key, so switching a row between selected and
                // unselected discards the old text's slots instead of reusing them for the other
                // composable.
                $composer.startReplaceableGroup(262115170);
                // Each label also takes weight 1, without fill, inside the inner row, leaving room
                // for a badge after it.
                TextComposables.INSTANCE.StyledCaption(StringResources.getStringFromContext(titleRes, $composer), rowScope.weight(companion, 1.0F, false), 0, null, 0L, null, 0, 0, 0, false, $composer, 0, 0, 1020);
                $composer.endReplaceableGroup();
                isSelected = true;
            } else {
                $composer.startReplaceableGroup(262115332);
                TextComposables.INSTANCE.StyledText(StringResources.getStringFromContext(titleRes, $composer), rowScope.weight(companion, 1.0F, false), 0, null, 0L, null, 0, 0, 0, false, $composer, 0, 0, 1020);
                $composer.endReplaceableGroup();
                isSelected = false;
            }
            $composer.startReplaceableGroup(-652962024);
            SortOption tenantPlus = SortOption.TenantPlus;
            SortOption itemSortOption = sortItem.sortOptions;
            // Only the TenantPlus option gets a spacer sized from Dimens.badgeSpacing() and a
            // PlusBadge after its label; the surrounding group is opened for every row so slot
            // positions line up whether or not the badge appears.
            if (itemSortOption == tenantPlus) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.r(companion, Dimens.badgeSpacing()), $composer, 0);
                TypographyPreview.INSTANCE.PlusBadge(companion, null, $composer, TypographyPreview.spacing << 6 | 6, 2);
            }
            $composer.endReplaceableGroup();
            // These closing calls end the inner row's groups and node in reverse order of opening,
            // so the radio button below is placed in the outer row.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            RadioButtons radioButtons = RadioButtons.INSTANCE;
            if (currentSortOption == itemSortOption) {
                isSelected = true;
            }
            // The radio button's handler is remembered under the same rule as the row's click
            // action and does the same work: report the item's option, then dismiss.
            $composer.startReplaceableGroup(1618982084);
            boolean invalid3 = $composer.changed(onOptionSelected) | $composer.changed(sortItem) | $composer.changed(onDismiss);
            Object tapAction = $composer.rememberedValue();
            if (invalid3 || tapAction == empty) {
                tapAction = new SortOptionTapAction(onOptionSelected, sortItem, onDismiss);
                $composer.updateRememberedValue(tapAction);
            }
            $composer.endReplaceableGroup();
            // isSelected, set in the label branch above, goes to the radio button together with
            // the tap handler.
            radioButtons.RadioButton(384, 2, $composer, null, (Function0) tapAction, isSelected, true);
            a_2.c($composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
