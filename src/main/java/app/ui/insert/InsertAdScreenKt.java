/*
 * Builds a screen that introduces ad insertion: a vertical column with a title, three icon rows
 * that each pair an image with a caption and a body text, an optional block of caller content, and
 * two buttons that run the callbacks passed in. InsertAdScreen packs Compose "changed" bits for
 * its three parameters and skips the whole body when none changed. Otherwise it passes a
 * ContentLambda as the layout body, and that lambda reads the same packed bits to forward state to
 * the content block and buttons. RecomposeLambda lets the runtime call InsertAdScreen again with
 * the same arguments when its scope is invalidated.
 */
package app.ui.insert;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import ch.quaravik.mobile.R;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;


import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import sdk.util.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import sdk.util.RowLayout;
import androidx.compose.foundation.layout.SpacerKt;

import material.TextHelper;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import nodes.ComposerHelper;

import render.MaterializerHelper;

import resources.PainterProvider;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposeUpdates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.layout.LayoutUtils;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only the static composable; it has no fields or instance state.
 */
public final class InsertAdScreenKt {
    /**
     * Composable entry point; changed carries three bits per parameter (onCreateAdClick in 0xe,
     * onMyAdsClick in 0x70, content in 0x380) and defaults has bit 1, 2 or 4 set when that
     * parameter was not supplied.
     */
    public static final void InsertAdScreen(Function0<Unit> onCreateAdClick, Function0<Unit> onMyAdsClick,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits and only gains bits below, so slots the caller
        // already settled are kept.
        int dirty = changed;
        // Both callbacks must be non-null; these checks throw before any composition group is
        // opened.
        Intrinsics.checkNotNullParameter(onCreateAdClick, "onCreateAdClick");
        Intrinsics.checkNotNullParameter(onMyAdsClick, "onMyAdsClick");
        // The restart group opened here is closed by endRestartGroup on both the skip branch and
        // the compose branch.
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1094588700);
        // A defaulted first parameter gets 6 in its slot and changedInstance is not consulted for
        // it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Runs only when the caller left the slot empty (changed & 0xe == 0): a changed
            // instance writes 4 and an unchanged one writes 2.
            dirty = (composerImplStartRestartGroup.changedInstance(onCreateAdClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Same test one slot higher, so the values shift by three bits: 32 for changed, 16 for
            // unchanged.
            dirty |= composerImplStartRestartGroup.changedInstance(onMyAdsClick) ? 32 : 16;
        }
        // Kept for two uses: deciding the slot bits now, and swapping in the placeholder content
        // after the skip test.
        int contentDefault = defaults & 4;
        Function2 resolvedContent;
        // All three branches keep the caller's content for now; they differ only in the bits they
        // add to dirty (0x180 when defaulted, 256 or 128 when the instance is checked).
        if (contentDefault != 0) {
            dirty |= 0x180;
            resolvedContent = content;
        } else if ((changed & 0x380) == 0) {
            resolvedContent = content;
            dirty |= composerImplStartRestartGroup.changedInstance(content) ? 256 : 128;
        } else {
            resolvedContent = content;
        }
        int finalDirty = dirty;
        // 0x2db picks bit 0 and the two low bits of each slot, and 146 equals 2 | 16 | 128, so
        // skipping happens only when all three parameters read "unchanged" and bit 0 is clear; for
        // example dirty = 146 with getSkipping() true jumps to the group end.
        if ((finalDirty & 0x2db) == 146 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            if (contentDefault != 0) {
                // Replacement happens only on the compose path, so a skipped pass never touches
                // resolvedContent.
                resolvedContent = InsertScreenContent.PLACEHOLDER_CONTENT;
            }
            // Navigation-bar insets are read once here and applied to the column inside
            // ContentLambda, which keeps the buttons clear of the system navigation bar.
            WindowInsets windowInsets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImplStartRestartGroup, 6);
            // Handed to the layout call below as its second argument, separate from the caller's
            // content.
            Function2 topBar = (Function2) InsertScreenContent.SCREEN_CONTENT;
            // Captured by ContentLambda and invoked between the third icon row and the buttons.
            Function2 screenContent = resolvedContent;
            // Scaffold body: header, three icon rows, extra content and the two call-to-action buttons
            final class ContentLambda extends Lambda implements Function3 {
                /**
                 * Arity 3 matches the three arguments invoke unpacks: padding values, composer and
                 * changed bits.
                 */
                public ContentLambda() {
                    super(3);
                }

                /**
                 * Returns Unit on both paths; when composing it emits exactly one column node
                 * whose children are laid out top to bottom.
                 */
                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    PaddingValues paddingValues = (PaddingValues) o;
                    Composer composer2 = (Composer) o1;
                    int changed2 = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // paddingValues gets 4 or 2 in its slot only if the caller left it empty; then
                    // 0x5b keeps bit 0 and the two low bits of the first two slots, and the body
                    // skips only when that equals 18 (2 | 16) and the composer allows skipping.
                    if ((((changed2 & 0xe) == 0 ? changed2 | (composer2.changed(paddingValues) ? 4 : 2) : changed2) & 0x5b) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fillElement = androidx.compose.foundation.layout.i_2.d(Modifier.Companion);
                        // Only the top edge of the padding is used, so space reserved at the top
                        // of the layout pushes the column down while the bottom comes from the
                        // navigation-bar insets instead.
                        float topPadding = androidx.compose.foundation.layout.PaddingTops.top(paddingValues);
                        // Horizontal margin on both sides and the computed top padding go on the
                        // column; the bottom is given as 0 and the insets padding is added last.
                        Modifier columnModifier = WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.foundation.layout.g_2.j(fillElement, Dimens.getHorizontalMargin(), topPadding, Dimens.getHorizontalMargin(), 0.0F, 8), windowInsets);
                        // Local copies of the outer callbacks so the buttons at the end use the
                        // same instances InsertAdScreen was given.
                        Function0<Unit> createAdAction = onCreateAdClick;
                        Function0<Unit> myAdsAction = onMyAdsClick;
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        // Top arrangement with start alignment; these two values are reused for
                        // the three nested text columns.
                        MeasurePolicy columnPolicy = ColumnMeasurePolicy.measurePolicy(columnArrangement, columnAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        // Key hash and composition locals are read before the node is opened
                        // because the node is then set up with them.
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        // One node constructor serves the outer column, all three rows and all
                        // three text columns.
                        Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(columnModifier);
                        // Composition stops here by throwing if the applier check fails; the same
                        // guard precedes every node in this lambda.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        // createNode builds the node while content is being inserted for the first
                        // time; on recomposition useNode takes the node already in place.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy first, then composition locals, are written onto the node
                        // before its children are emitted.
                        ComposeUpdates.set(composer2, columnPolicy, setFactory);
                        Function2 setEdge = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUpdates.set(composer2, localMap, setEdge);
                        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from keyHash, so an unchanged node is not rewritten.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            android.support.v4.media.session.a_2.d(keyHash, composer2, keyHash, setInit);
                        }
                        // Applies columnModifier to the node; the 0 passes no changed bits.
                        materializer.invoke(app.state.p2_2.of(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Vertical margin above the page title, with item spacing below it before
                        // the first row.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getVerticalMargin()), composer2, 0);
                        TextComposables textComposables = TextComposables.INSTANCE;
                        // 1022 has bits 1 through 9 set and every argument after the string is
                        // null, zero or false; the StyledCaption calls use 1020, where bit 1 is
                        // clear because they do pass a modifier.
                        textComposables.SecondaryStyledBody(LayoutUtils.stringResource(R.string.Insert_Page_title, composer2), null, 0, null, 0L, null, 0,
                                0, 0, false, composer2, 0, 0, 1022);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getItemSpacing()), composer2, 0);
                        // First icon row: a horizontal row holding an image and a text column,
                        // each opened in the same group and node pattern as the outer column.
                        composer2.startReplaceableGroup(693286680);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                        // Start arrangement with top alignment, so the image and its texts line up
                        // at their top edges.
                        MeasurePolicy firstRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int firstRowKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap firstRowLocalMap = composer2.getCurrentCompositionLocalMap();
                        // The row itself has no padding or size modifier; spacing comes only from
                        // the text column's start padding.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstRowMaterializer = ModifierNodeHelper.materializerOf(modifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        // For rows, the policy and locals update goes through shouldUpdateNode;
                        // when it returns true, or the remembered key hash differs, the key-hash
                        // update runs as on the outer column.
                        if (ComposerHelper.shouldUpdateNode(composer2, firstRowPolicy, setFactory, composer2, firstRowLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), firstRowKeyHash)) {
                            android.support.v4.media.session.a_2.d(firstRowKeyHash, composer2, firstRowKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, firstRowMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        // The same trailing flags, 48 and 12, are passed for all three icons.
                        TextHelper.Image(PainterProvider.painterResource(R.drawable.ic_megaphone, composer2), null, null, 0L, composer2, 48, 12);
                        // Item spacing as start padding separates the text column from the icon.
                        Modifier firstTextModifier = androidx.compose.foundation.layout.g_2.j(modifier, Dimens.getItemSpacing(), 0.0F, 0.0F, 0.0F, 14);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy firstTextPolicy = ColumnMeasurePolicy.measurePolicy(columnArrangement, columnAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int firstTextKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap firstTextLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstTextMaterializer = ModifierNodeHelper.materializerOf(firstTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        if (ComposerHelper.shouldUpdateNode(composer2, firstTextPolicy, setFactory, composer2, firstTextLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), firstTextKeyHash)) {
                            android.support.v4.media.session.a_2.d(firstTextKeyHash, composer2, firstTextKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, firstTextMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        // Shared bottom padding under each caption, applied the same way in all
                        // three rows.
                        float titleBottomPadding = 2;
                        Modifier firstTitleModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, titleBottomPadding, 7);
                        // Caption above the body text; the 48 in the flags argument covers the
                        // modifier that is passed here.
                        textComposables.StyledCaption(LayoutUtils.stringResource(R.string.Insert_Description1_title, composer2), firstTitleModifier, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 48, 0, 1020);
                        textComposables.StyledText(LayoutUtils.stringResource(R.string.Insert_Description1_text, composer2), null, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 0, 0, 1022);
                        // These six group ends and two node ends close, innermost first,
                        // everything opened for the text column and the row; each row repeats this
                        // exact sequence, and changing one side without the other leaves start and
                        // end calls unpaired.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Item spacing also separates the rows from one another, not just the
                        // title from the first row.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getItemSpacing()), composer2, 0);
                        // Second row, built with the same arrangement, alignment and nesting as
                        // the first, only with different image and string resources.
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy secondRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int secondRowKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap secondRowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondRowMaterializer = ModifierNodeHelper.materializerOf(modifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        if (ComposerHelper.shouldUpdateNode(composer2, secondRowPolicy, setFactory, composer2, secondRowLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), secondRowKeyHash)) {
                            android.support.v4.media.session.a_2.d(secondRowKeyHash, composer2, secondRowKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, secondRowMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        // Same size flags as the first icon, so all three images are laid out
                        // alike.
                        TextHelper.Image(PainterProvider.painterResource(R.drawable.ic_checklist, composer2), null, null, 0L, composer2, 48, 12);
                        Modifier secondTextModifier = androidx.compose.foundation.layout.g_2.j(modifier, Dimens.getItemSpacing(), 0.0F, 0.0F, 0.0F, 14);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy secondTextPolicy = ColumnMeasurePolicy.measurePolicy(columnArrangement, columnAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int secondTextKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap secondTextLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondTextMaterializer = ModifierNodeHelper.materializerOf(secondTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        if (ComposerHelper.shouldUpdateNode(composer2, secondTextPolicy, setFactory, composer2, secondTextLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), secondTextKeyHash)) {
                            android.support.v4.media.session.a_2.d(secondTextKeyHash, composer2, secondTextKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, secondTextMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        Modifier secondTitleModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, titleBottomPadding, 7);
                        textComposables.StyledCaption(LayoutUtils.stringResource(R.string.Insert_Description2_title, composer2), secondTitleModifier, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 48, 0, 1020);
                        textComposables.StyledText(LayoutUtils.stringResource(R.string.Insert_Description2_text, composer2), null, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 0, 0, 1022);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Spacer before the third row, which repeats the same structure once more.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getItemSpacing()), composer2, 0);
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy thirdRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int thirdRowKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap thirdRowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> thirdRowMaterializer = ModifierNodeHelper.materializerOf(modifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        if (ComposerHelper.shouldUpdateNode(composer2, thirdRowPolicy, setFactory, composer2, thirdRowLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), thirdRowKeyHash)) {
                            android.support.v4.media.session.a_2.d(thirdRowKeyHash, composer2, thirdRowKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, thirdRowMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        // Third image, followed by a text column built exactly like the first two.
                        TextHelper.Image(PainterProvider.painterResource(R.drawable.ic_diamond, composer2), null, null, 0L, composer2, 48, 12);
                        Modifier thirdTextModifier = androidx.compose.foundation.layout.g_2.j(modifier, Dimens.getItemSpacing(), 0.0F, 0.0F, 0.0F, 14);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy thirdTextPolicy = ColumnMeasurePolicy.measurePolicy(columnArrangement, columnAlignment, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int thirdTextKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap thirdTextLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> thirdTextMaterializer = ModifierNodeHelper.materializerOf(thirdTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        if (ComposerHelper.shouldUpdateNode(composer2, thirdTextPolicy, setFactory, composer2, thirdTextLocalMap, setEdge) || !Intrinsics.areEqual(composer2.rememberedValue(), thirdTextKeyHash)) {
                            android.support.v4.media.session.a_2.d(thirdTextKeyHash, composer2, thirdTextKeyHash, setInit);
                        }
                        MaterializerHelper.invokeMaterializer(0, thirdTextMaterializer, app.state.p2_2.of(composer2), composer2, 2058660585);
                        Modifier thirdTitleModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, titleBottomPadding, 7);
                        textComposables.StyledCaption(LayoutUtils.stringResource(R.string.Insert_Description3_title, composer2), thirdTitleModifier, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 48, 0, 1020);
                        textComposables.StyledText(LayoutUtils.stringResource(R.string.Insert_Description3_text, composer2), null, 0, null, 0L,
                                null, 0, 0, 0, false, composer2, 0, 0, 1022);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The outer dirty bits are still in scope here and give both the content
                        // block and the buttons their changed state.
                        int flags = finalDirty;
                        // passes on the changed bits that belong to the content parameter
                        Integer contentFlags = flags >> 6 & 0xe;
                        // Shifting right by 6 moves the content slot (bits 7 to 9) down to the
                        // first slot; for example, dirty content bits of 256 give 256 >> 6 = 4,
                        // and 4 & 0xe = 4, so the block sees its instance as changed.
                        screenContent.invoke(composer2, contentFlags);
                        // Section spacing gives the call-to-action buttons a larger gap than the
                        // item spacing used between rows.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getSectionSpacing()), composer2, 0);
                        ButtonStyles buttonStyles = ButtonStyles.instance;
                        Modifier createAdModifier = androidx.compose.foundation.layout.i_2.f(modifier);
                        String createAdText = LayoutUtils.stringResource(R.string.Insert_Cta_CreateAd_text, composer2);
                        // The ButtonStyles stability value is shifted into the high part of the
                        // flags and merged into both button calls.
                        int stableFlags = ButtonStyles.$stable << 24;
                        // The callback is the eighth argument, so its slot starts at bit 22;
                        // onCreateAdClick bits in 0xe shifted left by 21 land in 0x1c00000 (for
                        // example 4 << 21 = 0x800000), 0x30 covers the modifier slot, and 124
                        // marks arguments three to seven as defaulted.
                        buttonStyles.FilledButton(createAdText, createAdModifier, false, false, 0, null, null, createAdAction, composer2, flags << 21 & 0x1c00000 | 0x30 | stableFlags,
                                124);
                        // Horizontal margin is reused as the vertical gap between the two buttons.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getHorizontalMargin()), composer2, 0);
                        Modifier myAdsModifier = androidx.compose.foundation.layout.i_2.f(modifier);
                        // onMyAdsClick sits three bits higher (0x70), so a shift of 18 instead of
                        // 21 lands it in the same 0x1c00000 slot; for example 32 << 18 = 0x800000.
                        buttonStyles.TintedButton(LayoutUtils.stringResource(R.string.Insert_Cta_ViewMyAds_text, composer2), myAdsModifier, false, false,
                                0, null, null, myAdsAction, composer2, flags << 18 & 0x1c00000 | 0x30 | stableFlags, 124);
                        // Vertical margin below the last button matches the margin above the
                        // title.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(modifier, Dimens.getVerticalMargin()), composer2, 0);
                        // Closes the groups and the node opened for the outer column, in reverse
                        // order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // A new ContentLambda is created on each pass that is not skipped and wrapped under a
            // fixed key together with the composer; topBar goes in the second argument position.
            n1.y5_2.b(null, topBar, null, null, null, 0, 0L, 0L, null, x1.b_2.b(composerImplStartRestartGroup, 696558443, new ContentLambda()), composerImplStartRestartGroup, 805306416, 509);
        }
        // endRestartGroup returns null when there is nothing to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // Captured after the placeholder swap; defaults is passed again as well, so a
            // defaulted content slot is resolved to the placeholder again on restart.
            Function2 restartContent = resolvedContent;
            // re-invokes this screen when its scope is recomposed
            final class RecomposeLambda extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the composer and the changed-bits integer the runtime passes to
                 * restart lambdas.
                 */
                public RecomposeLambda() {
                    super(2);
                }

                /**
                 * The incoming integer is read but not used; the restart relies on the original
                 * changed and defaults values instead.
                 */
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    // Setting bit 0 (for example changed 146 becomes 147) makes the 0x2db test at
                    // the top fail, so the restarted call composes its body instead of skipping.
                    InsertAdScreenKt.InsertAdScreen(onCreateAdClick, onMyAdsClick, restartContent, composer2, ComposeUpdates.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            // The scope keeps this lambda and calls it whenever this screen's group has to be
            // composed again.
            scopeUpdaterEndRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
