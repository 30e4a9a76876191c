/*
 * Builds the characteristics block of a listing detail screen as a Compose layout tree. The block
 * is an outer column holding an optional title row, a row with the offer-type label and price, and
 * a facts row with rooms and living space. Every layout node follows the same order: open a
 * replaceable group, build a measure policy, read the compound key hash and composition locals,
 * then create or reuse the node. After that the policy, locals and key hash are written to the
 * node and its materializer runs before any children are emitted. The tenant-plus badge and info
 * icon are emitted in the title row when a title text resolves and beside the price texts
 * otherwise, so they show up in exactly one place. A restart lambda registered at the end re-runs
 * the section with the same arguments when recomposition asks for it.
 */
package detail;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.ApplierChecks;

import app.typography.TypographyPreview;

import ch.quaravik.mobile.R;

import com.mbridge.msdk.dycreator.baseview.ComposerGroups;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import group.swissmarketplace.ui.utils.ClickableModifiers;
import group.swissmarketplace.ui.utils.UnitLabelKt;

import helpers.NodeUpdates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import layout.ContentInvoker;
import layout.NestedContentInvoker;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import listing.detail.items.DetailItem;
import listing.detail.items.LocalizedText;
import listing.detail.items.Translation;
import listing.detail.items.TranslationKt;

import material.TextHelper;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterProvider;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import strings.StringResources;

import app.theme.SmgTypographyAsset;
import app.theme.Dimens;
import app.theme.TypographyLocals;

import app.text.TextComposables;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Holds the characteristics composable and the entry point that forwards to it.
 */
public final class CharacteristicsKt {
    /**
     * Emits the whole section into composer. title may be null, model supplies every text and
     * flag, and onTplusInfoClick runs when an info icon is tapped. changedFlags is kept only so
     * the restart lambda can pass it on.
     */
    public static final void CharacteristicsSection(Translation<LocalizedText> title, DetailItem.ContentItem.Overview model,
            Function0<Unit> onTplusInfoClick, Composer composer, int changedFlags) {
        // model and the callback are checked for null here; title is not, because a null title is
        // a valid case handled further down.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onTplusInfoClick, "onInfoClicked");
        // This restart group must be closed by endRestartGroup at the end, which returns the scope
        // the restart lambda is attached to.
        Composer startRestartGroup = composer.startRestartGroup(108270507);
        Modifier.Companion baseModifier = Modifier.Companion;
        Modifier outerModifier = androidx.compose.foundation.layout.g_2.h(baseModifier, Dimens.getDimen16(), 0.0F, 2);
        // Opens the outer column group; every start below is matched by an end before
        // endRestartGroup, so adding or removing a child must keep that balance.
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        // The outer column stacks its children from the top and aligns them to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash and locals are read before the node is created so they describe this exact
        // position in the composition.
        int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(outerModifier);
        Applier applier = startRestartGroup.getApplier();
        // applier is declared as Applier, so this test only fails when getApplier returns null;
        // then ApplierChecks.invalidApplier runs, and if it returns, throw null raises a
        // NullPointerException.
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        // On first composition (inserting) a new node is built from the ComposeUiNode constructor;
        // on recomposition the node already in this slot is reused.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        app.state.o3_2.a(startRestartGroup, columnPolicy, setMeasurePolicy);
        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        app.state.o3_2.a(startRestartGroup, localMap, setCompositionLocals);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash, so an unchanged node is not rewritten on every pass.
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
            NodeUpdates.setCompositeKeyHash(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
        }
        // Running the materializer applies outerModifier to the node before any child is emitted.
        materializer.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.g(baseModifier, Dimens.getDimen16()), startRestartGroup);
        // Example: with title null and model.title "Details", titleText becomes "Details"; if both
        // resolve to null, titleText stays null and the title row is skipped.
        String modelTitle = model.title;
        String titleText;
        // A translated title takes precedence over the model's own title
        if (title == null || (titleText = TranslationKt.getTitleText(title)) == null) {
            titleText = modelTitle;
        }
        // Wrapping the optional title row in its own group keeps the slots that follow in the same
        // place whether or not the row is emitted.
        startRestartGroup.startReplaceableGroup(-2075617518);
        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Remembered values are compared against this sentinel to tell whether a slot has never
        // been filled.
        Object empty = Composer.Companion.getEmpty();
        // Both flags are read once and used by whichever branch, title row or content row, ends up
        // showing the badge and icon.
        boolean tplusInfo = model.shouldShowTplusInfo;
        boolean tenantPlus = model.shouldShowTenantPlus;
        if (titleText != null) {
            // Title row with the optional badge and info icon
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            // The title row centers its children vertically, so a one-line title lines up with the
            // badge and icon.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int titleRowKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowMaterializer = LayoutKt.materializerOf(baseModifier);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            app.state.o3_2.a(startRestartGroup, titleRowPolicy, setMeasurePolicy);
            app.state.o3_2.a(startRestartGroup, titleRowLocals, setCompositionLocals);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), titleRowKeyHash)) {
                NodeUpdates.setCompositeKeyHash(titleRowKeyHash, startRestartGroup, titleRowKeyHash, setCompositeKeyHash);
            }
            ContentInvoker.invokeContent(0, titleRowMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
            // The title gets weight 1 with fill, so it takes all width left over after the badge
            // and icon and pushes them to the end of the row.
            TextComposables.INSTANCE.BodyText(titleText,
                    androidx.compose.foundation.layout.g_2.j(rowScope.weight(baseModifier, 1.0F, true), 0.0F, 0.0F, Dimens.getDimen16(), 0.0F, 11), 0,
                    null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1020);
            startRestartGroup.startReplaceableGroup(693286680);
            // The badge and icon sit in a nested row aligned to the top rather than centered.
            MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, topAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int iconRowKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap iconRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconRowMaterializer = LayoutKt.materializerOf(baseModifier);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            app.state.o3_2.a(startRestartGroup, iconRowPolicy, setMeasurePolicy);
            app.state.o3_2.a(startRestartGroup, iconRowLocals, setCompositionLocals);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), iconRowKeyHash)) {
                NodeUpdates.setCompositeKeyHash(iconRowKeyHash, startRestartGroup, iconRowKeyHash, setCompositeKeyHash);
            }
            // The second key passed here differs from the one used by the fallback icon row, so
            // the two icon rows keep separate slot identities.
            NestedContentInvoker.invokeContent(0, iconRowMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585, 1968866729);
            // The plus badge appears only when model.shouldShowTenantPlus is true.
            if (tenantPlus) {
                TypographyPreview.INSTANCE.PlusBadge(null, null, startRestartGroup, TypographyPreview.$stable << 6, 3);
            }
            startRestartGroup.endReplaceableGroup();
            // The optional info icon has its own group, so switching shouldShowTplusInfo on or off
            // does not shift the slots around it.
            startRestartGroup.startReplaceableGroup(-1985306501);
            if (tplusInfo) {
                sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.r(baseModifier, Dimens.getDimen8()), startRestartGroup);
                Painter infoIcon = PainterProvider.painterResource(R.drawable.ic_info, startRestartGroup);
                // The click lambda is remembered and keyed on onTplusInfoClick: it is rebuilt only
                // when the callback object changes or the slot is still empty, so the clickable
                // modifier gets the same lambda across recompositions.
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(onTplusInfoClick);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == empty) {
                    // Forwards a tap on the title-row info icon to onTplusInfoClick and returns
                    // Unit.
                    final class TitleInfoClick extends Lambda implements Function0 {
                        public TitleInfoClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            onTplusInfoClick.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue = new TitleInfoClick();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                // The icon gets an empty content description and is made clickable with the
                // remembered lambda.
                TextHelper.icon(infoIcon, "", ClickableModifiers.clickable(baseModifier, (Function0) rememberedValue), 0L, startRestartGroup, 56, 8);
            }
            // These two calls close the icon row and then the title row, in that order, matching
            // the nodes opened above.
            ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
            ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
            sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.g(baseModifier, Dimens.getDimen24()), startRestartGroup);
            Unit unit = Unit.INSTANCE;
        }
        // Closes the group that holds the optional title row.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
        // The content row centers the text column and the fallback icons vertically.
        MeasurePolicy contentRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int contentRowKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap contentRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentRowMaterializer = LayoutKt.materializerOf(baseModifier);
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        app.state.o3_2.a(startRestartGroup, contentRowPolicy, setMeasurePolicy);
        app.state.o3_2.a(startRestartGroup, contentRowLocals, setCompositionLocals);
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), contentRowKeyHash)) {
            NodeUpdates.setCompositeKeyHash(contentRowKeyHash, startRestartGroup, contentRowKeyHash, setCompositeKeyHash);
        }
        ContentInvoker.invokeContent(0, contentRowMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
        // The text column gets weight 1 with fill, so the label and price take the free width and
        // any fallback icons stay at the end.
        Modifier textColumnModifier = rowScope.weight(baseModifier, 1.0F, true);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int textColumnKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap textColumnLocals = startRestartGroup.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.materializerOf(textColumnModifier);
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        app.state.o3_2.a(startRestartGroup, textColumnPolicy, setMeasurePolicy);
        app.state.o3_2.a(startRestartGroup, textColumnLocals, setCompositionLocals);
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), textColumnKeyHash)) {
            NodeUpdates.setCompositeKeyHash(textColumnKeyHash, startRestartGroup, textColumnKeyHash, setCompositeKeyHash);
        }
        ContentInvoker.invokeContent(0, textColumnMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
        TextComposables texts = TextComposables.INSTANCE;
        // The offer-type label goes above the price, both with default styling.
        texts.LabelText(model.offerTypeLabel, null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);
        texts.BodyText(model.price, null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);
        // Closes the text column before the fallback icons are added to the same row.
        ComposerGroups.endGroups(startRestartGroup, false, true, false, false);
        // Groups the fallback icon row, so its presence or absence does not move the slots that
        // follow.
        startRestartGroup.startReplaceableGroup(-2075616411);
        // Without a title row the badge and info icon sit next to the texts instead
        if (titleText == null) {
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, topAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int iconRowKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap iconRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconRowMaterializer = LayoutKt.materializerOf(baseModifier);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            app.state.o3_2.a(startRestartGroup, iconRowPolicy, setMeasurePolicy);
            app.state.o3_2.a(startRestartGroup, iconRowLocals, setCompositionLocals);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), iconRowKeyHash)) {
                NodeUpdates.setCompositeKeyHash(iconRowKeyHash, startRestartGroup, iconRowKeyHash, setCompositeKeyHash);
            }
            // This key differs from the title-row variant, so the two icon rows are never treated
            // as the same slot.
            NestedContentInvoker.invokeContent(0, iconRowMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585, -1985305701);
            // The same flag rule as in the title row applies: the badge shows only when
            // shouldShowTenantPlus is set.
            if (tenantPlus) {
                TypographyPreview.INSTANCE.PlusBadge(null, null, startRestartGroup, TypographyPreview.$stable << 6, 3);
            }
            startRestartGroup.endReplaceableGroup();
            // The info icon gets its own group here too, with a key distinct from the title-row
            // icon group.
            startRestartGroup.startReplaceableGroup(511710445);
            if (tplusInfo) {
                sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.r(baseModifier, Dimens.getDimen8()), startRestartGroup);
                Painter infoIcon = PainterProvider.painterResource(R.drawable.ic_info, startRestartGroup);
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean changed = startRestartGroup.changed(onTplusInfoClick);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The same remember rule as the title-row click applies: a new lambda only when
                // the callback changed or nothing is cached yet.
                if (changed || rememberedValue == empty) {
                    // Forwards a tap on the fallback info icon to onTplusInfoClick and returns
                    // Unit.
                    final class SubtitleInfoClick extends Lambda implements Function0 {
                        public SubtitleInfoClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            onTplusInfoClick.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedValue = new SubtitleInfoClick();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                TextHelper.icon(infoIcon, "", ClickableModifiers.clickable(baseModifier, (Function0) rememberedValue), 0L, startRestartGroup, 56, 8);
            }
            ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
        }
        // Closes the content row, then the surrounding group.
        ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
        startRestartGroup.endReplaceableGroup();
        sdk.util.b2_2.a(androidx.compose.foundation.layout.i_2.g(baseModifier, Dimens.getDimen24()), startRestartGroup);
        // Facts row: number of rooms and living space
        Modifier factsRowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
        startRestartGroup.startReplaceableGroup(693286680);
        // The facts row fills the full width and centers its columns vertically.
        MeasurePolicy factsRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, centerVertically, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int factsRowKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap factsRowLocals = startRestartGroup.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> factsRowMaterializer = LayoutKt.materializerOf(factsRowModifier);
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        app.state.o3_2.a(startRestartGroup, factsRowPolicy, setMeasurePolicy);
        app.state.o3_2.a(startRestartGroup, factsRowLocals, setCompositionLocals);
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), factsRowKeyHash)) {
            NodeUpdates.setCompositeKeyHash(factsRowKeyHash, startRestartGroup, factsRowKeyHash, setCompositeKeyHash);
        }
        ContentInvoker.invokeContent(0, factsRowMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
        // The rooms label is read here so it can also serve as the accessibility description of
        // the rooms column.
        String roomsLabel = StringResources.stringResource(R.string.Listing_Characteristics_numberOfRooms, startRestartGroup);
        // Groups the optional rooms column, so a missing value does not shift the living-space
        // slots.
        startRestartGroup.startReplaceableGroup(511711130);
        String numberOfRooms = model.rooms;
        // Each present fact column gets weight 1 with fill. With both rooms and surface set they
        // split the row width in half; with only one set, that column takes the full width.
        if (numberOfRooms != null) {
            Modifier roomsWeight = rowScope.weight(baseModifier, 1.0F, true);
            // The semantics block is remembered and keyed on roomsLabel, so a new one is built
            // only when the label text changes.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean labelChanged = startRestartGroup.changed(roomsLabel);
            Object semanticsBlock = startRestartGroup.rememberedValue();
            if (labelChanged || semanticsBlock == empty) {
                // Sets the column's content description to the rooms label; the receiver is
                // checked for null first.
                final class RoomsSemantics extends Lambda implements Function1 {
                    public RoomsSemantics() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object receiver) {
                        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                        SemanticsPropertiesKt.setContentDescription(semantics, roomsLabel);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new RoomsSemantics();
                startRestartGroup.updateRememberedValue(semanticsBlock);
            }
            startRestartGroup.endReplaceableGroup();
            // The semantics modifier merges descendants, so the label and the value inside the
            // column are exposed to accessibility as one element.
            Modifier roomsModifier = SemanticsModifierKt.semantics(roomsWeight, true, (Function1) semanticsBlock);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy roomsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int roomsKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap roomsLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> roomsMaterializer = LayoutKt.materializerOf(roomsModifier);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            app.state.o3_2.a(startRestartGroup, roomsPolicy, setMeasurePolicy);
            app.state.o3_2.a(startRestartGroup, roomsLocals, setCompositionLocals);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), roomsKeyHash)) {
                NodeUpdates.setCompositeKeyHash(roomsKeyHash, startRestartGroup, roomsKeyHash, setCompositeKeyHash);
            }
            ContentInvoker.invokeContent(0, roomsMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
            // The same resource as roomsLabel is looked up again for the visible label text.
            texts.LabelText(StringResources.stringResource(R.string.Listing_Characteristics_numberOfRooms, startRestartGroup), null, 0, null, 0L,
                    null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);
            // The rooms value is shown with the house icon.
            texts.IconText(numberOfRooms, R.drawable.ic_house, null, null, 0, null, 0L, 0L, 0, 0, startRestartGroup, 0, 0, 1020);
            ComposerGroups.endGroups(startRestartGroup, false, true, false, false);
            Unit roomsUnit = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        // Groups the optional living-space column, mirroring the rooms group.
        startRestartGroup.startReplaceableGroup(-2075614925);
        String livingSpace = model.surface;
        if (livingSpace != null) {
            // The living-space column also merges its descendants, but through
            // EmptySemanticsBlock, so it gets no content description of its own, unlike the rooms
            // column.
            Modifier spaceModifier = SemanticsModifierKt.semantics(rowScope.weight(baseModifier, 1.0F, true), true, EmptySemanticsBlock.INSTANCE);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy spacePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int spaceKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap spaceLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> spaceMaterializer = LayoutKt.materializerOf(spaceModifier);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            app.state.o3_2.a(startRestartGroup, spacePolicy, setMeasurePolicy);
            app.state.o3_2.a(startRestartGroup, spaceLocals, setCompositionLocals);
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), spaceKeyHash)) {
                NodeUpdates.setCompositeKeyHash(spaceKeyHash, startRestartGroup, spaceKeyHash, setCompositeKeyHash);
            }
            ContentInvoker.invokeContent(0, spaceMaterializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
            texts.LabelText(StringResources.stringResource(R.string.Listing_Characteristics_livingSpace, startRestartGroup), null, 0, null, 0L, null,
                    0, 0, 0, false, startRestartGroup, 0, 0, 1022);
            // The surface text is formatted by formatUnitLabel using the body1 style taken from
            // the current typography composition local, then shown with the surface icon.
            texts.IconStyledText(UnitLabelKt.formatUnitLabel(livingSpace, 2, ((SmgTypographyAsset) startRestartGroup.consume(TypographyLocals.getLocalTypographyAsset())).getBody1(), startRestartGroup, 0),
                    R.drawable.ic_surface, null, null, 0, null, 0L, 0L, 0, 0, startRestartGroup, 0, 0, 1020);
            ComposerGroups.endGroups(startRestartGroup, false, true, false, false);
            Unit spaceUnit = Unit.INSTANCE;
        }
        // These calls close the facts row and then the outer column, followed by its group.
        ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
        ComposerGroups.endGroups(startRestartGroup, false, false, true, false);
        startRestartGroup.endReplaceableGroup();
        // The runtime returns null here when this scope needs no restart, and then no lambda is
        // registered.
        ScopeUpdateScope scopeUpdater = startRestartGroup.endRestartGroup();
        if (scopeUpdater != null) {
            // Re-runs CharacteristicsSection with the captured title, model and callback when the
            // scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The changedFlags from the first call is reused with its lowest bit set and
                    // passed through updateChangedFlags; the changed argument supplied to invoke
                    // is ignored.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DetailItem.ContentItem.Overview overview = model;
                    Function0<Unit> onClick = onTplusInfoClick;
                    CharacteristicsKt.CharacteristicsSection(title, overview, onClick, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }

    /** The characteristics section under the name the detail list calls. */
    public static final void Characteristics(listing.detail.items.Translation<listing.detail.items.LocalizedText> title, listing.detail.items.DetailItem.ContentItem.Overview model, kotlin.jvm.functions.Function0<kotlin.Unit> onTplusInfoClick, androidx.compose.runtime.Composer composer, int changed) {
        // Passes every argument and the changed flags through unchanged, so both names behave
        // identically.
        CharacteristicsSection(title, model, onTplusInfoClick, composer, changed);
    }
}
