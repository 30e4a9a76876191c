/*
 * Composes the screen shown when a result list has nothing to display. An outer column holds a
 * header box with a HeaderCardItem for the given item, then a weighted, centred column with an
 * image, a title, a body text and, only when showCreateAlert is true, a filled button that calls
 * onSearchAlertButtonClick. The showCreateAlert flag picks both the body text and whether the
 * button appears, and it becomes true when bit 8 of defaultFlags is set. Each of the three layout
 * nodes is built by the same sequence of group, node and setter calls, and the function registers
 * itself for restart after its restart group ends.
 */
package results.presentation;

import sdk.util.b2_2;

import app.layout.LayoutUtils;
import app.listing.card.HeaderCardItemKt;
import app.listing.card.HeaderCardListItem;
import app.text.TextComposables;
import app.theme.SmgDimens;
import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class EmptyResultsScreenKt {

    /**
     * Parameter changed packs three bits per parameter from bit 1 upward: modifier in 0xe, item in
     * 0x70, onSearchAlertButtonClick in 0x380 and showCreateAlert in 0x1c00. Bits 1, 2, 4 and 8 of
     * defaultFlags mark the same four parameters as omitted by the caller.
     */
    public static final void EmptyResultsScreen(final androidx.compose.ui.Modifier modifier, final HeaderCardListItem item, final Function0<Unit> onSearchAlertButtonClick, boolean showCreateAlert, final androidx.compose.runtime.Composer composer, final int changed, final int defaultFlags) {
        int $changed4 = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onSearchAlertButtonClick, "onSearchAlertButtonClick");
        // Both the skip branch and the compose branch fall through to endRestartGroup below, so
        // every start here has its matching end.
        final androidx.compose.runtime.Composer composer4 = composer.startRestartGroup(582677028);
        // Each parameter's slot follows one pattern. An omitted parameter is marked 6, a state
        // already known from the caller is kept, and otherwise the composer is asked and 4
        // (changed) or 2 (same) is stored, shifted into that slot.
        if ((defaultFlags & 1) != 0) {
            $changed4 = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $changed4 = (composer4.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            $changed4 |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $changed4 |= composer4.changed(item) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            $changed4 |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $changed4 |= composer4.changedInstance(onSearchAlertButtonClick) ? 256 : 128;
        }
        // Held in a local because it is read twice: once for the slot flags here and once to apply
        // the default of true before composing.
        int showCreateAlertDefault = defaultFlags & 8;
        if (showCreateAlertDefault != 0) {
            $changed4 |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            $changed4 |= composer4.changed(showCreateAlert) ? 2048 : 1024;
        }
        // The mask tests the low and high bit of each slot plus bits 0 and 12. A result of 1170 =
        // 2 + 16 + 128 + 1024 needs the "same" code in all four slots. An omitted parameter's 6
        // also matches, because only its low bit falls under the mask, while a changed 4 fails.
        if (($changed4 & 0x16db) == 1170 && composer4.getSkipping()) {
            composer4.skipToGroupEnd();
        } else {
            // On the skip path the raw argument is captured for the restart lambda instead.
            // Because defaultFlags travels with it, the default is applied again on the next run.
            if (showCreateAlertDefault != 0) {
                showCreateAlert = true;
            }
            // Only this outer column receives the caller's modifier; the header box and the
            // content column below start from Modifier.Companion.
            final androidx.compose.ui.Modifier scrollAction = modifier.then(androidx.compose.foundation.layout.i_2.c);
            composer4.startReplaceableGroup(-483455358);
            // Outer column: children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer4, 0);
            composer4.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer4.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer4.getCurrentCompositionLocalMap();
            // This node constructor and the three setters fetched below are reused for all three
            // layout nodes in this function.
            var constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(scrollAction);
            androidx.compose.runtime.Applier applier = composer4.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.fragment.app.r0_2.C();
                throw null;
            }
            // On the first composition (inserting) a new node is created; on later passes the
            // existing node is reused instead of being rebuilt.
            composer4.startReusableNode();
            if (composer4.getInserting()) {
                composer4.createNode(constructor);
            } else {
                composer4.useNode();
            }
            var setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            o3_2.a(composer4, columnPolicy, setMeasurePolicy);
            var setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(composer4, columnLocals, setCompositionLocals);
            var setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only for a new node or when the remembered value
            // differs, so an unchanged hash causes no update.
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), columnKeyHash)) {
                oh.g_2.c(columnKeyHash, composer4, columnKeyHash, setCompositeKeyHash);
            }
            // Runs the Function3 obtained from this node's modifier before the column's children
            // are composed into it.
            columnContent.invoke(app.state.p2_2.of(composer4), composer4, 0);
            composer4.startReplaceableGroup(2058660585);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The header box gets only SmgDimens.getDimen16() on top of an empty Modifier; the
            // caller's modifier does not reach it.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.g_2.h(modifierCompanion, SmgDimens.getDimen16(), 0.0F, 2);
            composer4.startReplaceableGroup(733328855);
            // Box policy with TopStart alignment and propagateMinConstraints set to false.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer4, 0);
            composer4.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer4.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer4.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(headerModifier);
            // Same applier check and node sequence as the outer column, reusing the applier
            // fetched once above.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.fragment.app.r0_2.C();
                throw null;
            }
            composer4.startReusableNode();
            if (composer4.getInserting()) {
                composer4.createNode(constructor);
            } else {
                composer4.useNode();
            }
            o3_2.a(composer4, boxPolicy, setMeasurePolicy);
            o3_2.a(composer4, boxLocals, setCompositionLocals);
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), boxKeyHash)) {
                oh.g_2.c(boxKeyHash, composer4, boxKeyHash, setCompositeKeyHash);
            }
            boxContent.invoke(app.state.p2_2.of(composer4), composer4, 0);
            composer4.startReplaceableGroup(2058660585);
            // $changed4 >> 3 & 0xe moves the item slot (bits 4 to 6) into HeaderCardItem's first
            // slot; for example, an item reported as same (16) becomes 2. Following this file's
            // convention, the trailing 2 marks the second parameter, passed as null, as defaulted.
            HeaderCardItemKt.HeaderCardItem(item, null, composer4, $changed4 >> 3 & 0xe | 0, 2);
            composer4.endReplaceableGroup();
            // Closes the header box node and its two groups, returning to the outer column's
            // children.
            composer4.endNode();
            composer4.endReplaceableGroup();
            composer4.endReplaceableGroup();
            // weight(..., 1.0F, true) gives this column all the height left below the header and
            // fills it. Together with the centred arrangement, this keeps the image and texts in
            // the middle of the remaining space.
            final androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.f(modifierCompanion),
                    SmgDimens.getDimen16(), 0.0F, 2), 1.0F, true);
            var verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            composer4.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer4, 0);
            composer4.startReplaceableGroup(-1323940314);
            int contentKeyHash = composer4.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer4.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentContent = v2.r_2.b(size);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.fragment.app.r0_2.C();
                throw null;
            }
            composer4.startReusableNode();
            if (composer4.getInserting()) {
                composer4.createNode(constructor);
            } else {
                composer4.useNode();
            }
            o3_2.a(composer4, contentPolicy, setMeasurePolicy);
            o3_2.a(composer4, contentLocals, setCompositionLocals);
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), contentKeyHash)) {
                oh.g_2.c(contentKeyHash, composer4, contentKeyHash, setCompositeKeyHash);
            }
            contentContent.invoke(app.state.p2_2.of(composer4), composer4, 0);
            composer4.startReplaceableGroup(2058660585);
            // 124 sets default bits 2 to 6, which cover the five arguments passed as null or 0.0F;
            // only the painter and the description are supplied.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_empty_list, composer4, 0), "", null, null, null, 0.0F, null, composer4, 48, 124);
            // The column stacks children in call order, so the three b2_2.a calls built from
            // getDimen24, getDimen12 and getDimen32 sit between the blocks in exactly this order.
            b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, SmgDimens.getDimen24()), composer4);
            final TextComposables composer7 = TextComposables.INSTANCE;
            // 1022 sets bits 1 to 9, defaulting every one of the nine arguments after the title
            // text.
            composer7.SecondaryStyledBody(LayoutUtils.stringResource(R.string.Srp_emptyScreen_title, composer4), null, 0, null, 0L, null, 0, 0, 0,
                    false, composer4, 0, 0, 1022);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, SmgDimens.getDimen12()), composer4);
            String text;
            // When true, Srp_emptyScreen_text is shown and the create button follows; when false,
            // Srp_EmptyScreen_SearchAlertCreated_text is shown with no button. Each branch has its
            // own group key, so flipping the flag between compositions replaces the group instead
            // of misreading slots.
            if (showCreateAlert) {
                composer4.startReplaceableGroup(-1219289466);
                text = LayoutUtils.stringResource(R.string.Srp_emptyScreen_text, composer4);
                composer4.endReplaceableGroup();
            } else {
                composer4.startReplaceableGroup(-1219289394);
                text = LayoutUtils.stringResource(R.string.Srp_EmptyScreen_SearchAlertCreated_text, composer4);
                composer4.endReplaceableGroup();
            }
            // 1018 is 1022 without bit 2, so the third argument, 3, is passed explicitly while all
            // the other trailing arguments are defaulted.
            composer7.StyledBody(text, null, 3, null, 0L, null, 0, 0, 0, false, composer4, 0, 0, 1018);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, SmgDimens.getDimen32()), composer4);
            // This group wraps the optional button, so the slot layout has the same shape whether
            // or not the button is emitted.
            composer4.startReplaceableGroup(-1904773765);
            if (showCreateAlert) {
                // $changed4 << 15 & 0x1c00000 moves the click-callback slot (0x380) to the eighth
                // parameter, where onSearchAlertButtonClick is passed. 94 sets bits 1, 2, 3, 4 and
                // 6, defaulting the arguments given as null, false, false, 0 and null, while the
                // icon lambda at position 5 is supplied.
                ButtonStyles.instance.FilledButton(LayoutUtils.stringResource(R.string.Srp_EmptyScreen_CreateAlerts_button, composer4), null, false,
                        false, 0, (kotlin.jvm.functions.Function2) ScreenComposables.alertIconLambda, null, onSearchAlertButtonClick, composer4,
                        $changed4 << 15 & 0x1c00000 | 0x30000 | ButtonStyles.$stable << 24, 94);
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(composer4, false, false, true, false);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composer4, false, false, true, false);
            composer4.endReplaceableGroup();
        }
        // endRestartGroup may return null, and in that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer4.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the value after the default was applied; defaultFlags is passed as well, so
            // a defaulted call stays defaulted.
            final boolean showCreateAlertValue = showCreateAlert;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public final Unit invoke(androidx.compose.runtime.Composer $composer, Integer $force) {
                    // Passes the caller's original changed with bit 0 set, not the $changed4
                    // computed during this run.
                    EmptyResultsScreenKt.EmptyResultsScreen(modifier, item, onSearchAlertButtonClick, showCreateAlertValue, $composer, o3_2.c(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
