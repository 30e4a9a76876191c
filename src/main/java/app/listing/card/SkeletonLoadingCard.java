/*
 * Lays out loading placeholders: a skeleton box held to an aspect ratio and tagged "loading_card",
 * then elements sized by line heights and spacing dimensions, stacked in a vertically centred,
 * start-aligned column. SkeletonCard and WideSkeletonCard take the same path: they compute dirty
 * change bits and skip the whole group when both parameters are unchanged. Otherwise they apply
 * defaults, create or reuse the column node and emit the children. The two differ in default
 * ratio, corner, gap and height dimensions. Each registers a Restart lambda that reruns it with
 * the captured arguments.
 */
package app.listing.card;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.fragment.app.r0_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class SkeletonLoadingCard {
    /**
     * Bit 0 of defaults selects Modifier.Companion for modifier, and bit 1 selects 1.3333334 for
     * aspectRatio, which makes the box about four thirds as wide as it is tall. Both defaults are
     * applied only when the body actually runs.
     */
    public static final void SkeletonCard(androidx.compose.ui.Modifier modifier, float aspectRatio, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1816183762);
        // Collect which parameters changed so the whole group can be skipped
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is marked 6 in bits 1–3. Otherwise, if the caller left those bits
        // at 0, the composer compares modifier with its last value and records 4 when it changed
        // or 2 when it did not. Non-zero caller bits are kept as given.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int aspectRatioDefault = defaults & 2;
        // aspectRatio uses the same scheme in bits 4–6: 0x30 when defaulted, otherwise 32 or 16
        // from the composer's comparison.
        if (aspectRatioDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(aspectRatio) ? 32 : 16;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 remain. With
        // both parameters defaulted, dirty is 0x36 and 0x36 & 0x5b = 18, so a skipping composer
        // jumps to the group end. A changed aspectRatio gives 0x22, and 0x22 & 0x5b = 2, so the
        // body runs; a set bit 0 also blocks the skip.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only in this branch. On the skipped path, modifier and
            // aspectRatio keep the passed values, and Restart captures those together with the
            // unchanged defaults bits.
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            if (aspectRatioDefault != 0) {
                aspectRatio = 1.3333334F;
            }
            Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(modifier);
            // (dirty & 0xe | 0x30) << 3 & 0x70 keeps only bits 4–6, which << 9 moves past 0x1c00.
            // So this value is always 6, and the invoke below receives 6 >> 3 & 0x70 = 0.
            int materializerFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Building continues only when the applier is an Applier; otherwise r0_2.C() runs and
            // throw null follows.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is created on first insertion and the existing one is reused afterwards.
            // The measure policy and composition locals are then set on it, and the key hash is
            // set only when the node is new or the hash changed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.state.p2_2.of(restartComposer), restartComposer, materializerFlags >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            // The box's chain starts from a fresh Modifier.Companion, not from modifier, so only
            // the column receives the caller's modifier. aspectRatio with false matches the width
            // constraint first, and the clip and test tag wrap it after that.
            skeleton.SkeletonKt.SkeletonBox(TestTagKt.testTag(ClipKt.clip(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, aspectRatio, false)),
                    g1.f_2.a(app.theme.Dimens.getCardSpacing())), "loading_card"), restartComposer, 0);
            // The calls below alternate elements sized by getCardSpacing() with two elements whose
            // heights come from the title and text line heights. Those two also take 0.4F and 0.8F
            // through i_2.e and are paired with R.color.skeleton_color, so they differ only in
            // height and factor.
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getCardSpacing()), restartComposer);
            b2_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.e(ClipKt.clip(androidx.compose.foundation.layout.i_2.g(emptyModifier,
                    app.theme.Dimens.getTitleLineHeight()), g1.f_2.a(app.theme.Dimens.getCardSpacing())), 0.4F), b3.b_2.a(ch.quaravik.mobile.R.color.skeleton_color, restartComposer)),
                    restartComposer);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getCardSpacing()), restartComposer);
            b2_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.e(ClipKt.clip(androidx.compose.foundation.layout.i_2.g(emptyModifier,
                    app.theme.Dimens.getTextLineHeight()), g1.f_2.a(app.theme.Dimens.getCardSpacing())), 0.8F), b3.b_2.a(ch.quaravik.mobile.R.color.skeleton_color, restartComposer)),
                    restartComposer);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getCardSpacing()), restartComposer);
            // Each end closes the most recently opened group or node, so these calls mirror the
            // starts in reverse: content group, node, then the two outer groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When a scope is returned, Restart reruns SkeletonCard with the current modifier and
        // aspectRatio, the same defaults, and changed | 1 passed through o3_2.c.
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier;
            float restartAspectRatio = aspectRatio;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object force) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) force).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    SkeletonLoadingCard.SkeletonCard(restartModifier, restartAspectRatio, innerComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Uses the same change tracking, skip test, node building and child order as SkeletonCard. The
     * default 1.7777778 makes the box about sixteen ninths as wide as it is tall.
     */
    public static final void WideSkeletonCard(androidx.compose.ui.Modifier modifier, float aspectRatio, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as changed, so the branch that keeps the caller's non-zero modifier bits
        // needs no assignment of its own.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-2121212514);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier modifierValue;
        // modifierValue holds the passed modifier in every branch here; only the body below
        // replaces it with Modifier.Companion, and only when bit 0 of defaults is set.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
        }
        int aspectRatioDefault = defaults & 2;
        if (aspectRatioDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(aspectRatio) ? 32 : 16;
        }
        // For example, a defaulted modifier (6) with an unchanged aspectRatio (16) gives 0x16, and
        // 0x16 & 0x5b = 18, so a skipping composer skips the body.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            if (aspectRatioDefault != 0) {
                aspectRatio = 1.7777778F;
            }
            Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(modifierValue);
            // This reduces to 6 for any dirty, as in SkeletonCard, so the invoke below receives 0.
            int materializerFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            o3_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(restartComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.state.p2_2.of(restartComposer), restartComposer, materializerFlags >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            // Corners here come from g1.f_2.b, which is given getCardSpacing() twice, instead of
            // g1.f_2.a with a single value.
            skeleton.SkeletonKt.SkeletonBox(TestTagKt.testTag(ClipKt.clip(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, aspectRatio, false)),
                    g1.f_2.b(app.theme.Dimens.getCardSpacing(), app.theme.Dimens.getCardSpacing())), "loading_card"), restartComposer, 0);
            // Gaps here use getLineSpacing() instead of getCardSpacing(). Each height-sized
            // element also takes g_2.j(emptyModifier, getContentPadding(), 0, 0, 0, 14) before its
            // clip, and its height comes from the label or body line height instead of the title
            // or text line height.
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getLineSpacing()), restartComposer);
            b2_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.g(ClipKt.clip(androidx.compose.foundation.layout.g_2.j(emptyModifier,
                    app.theme.Dimens.getContentPadding(), 0.0F, 0.0F, 0.0F, 14), g1.f_2.a(app.theme.Dimens.getCardSpacing())), app.theme.Dimens.getLabelLineHeight()), 0.4F),
                    b3.b_2.a(ch.quaravik.mobile.R.color.skeleton_color, restartComposer)), restartComposer);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getLineSpacing()), restartComposer);
            // The body height is read from the Dp held in Dimens.bodyLineHeight and unwrapped to a
            // float with getValue(), while every other dimension here comes from a getter.
            b2_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.g(ClipKt.clip(androidx.compose.foundation.layout.g_2.j(emptyModifier,
                    app.theme.Dimens.getContentPadding(), 0.0F, 0.0F, 0.0F, 14), g1.f_2.a(app.theme.Dimens.getCardSpacing())), ((androidx.compose.ui.unit.Dp) app.theme.Dimens.bodyLineHeight.getValue()).getValue()), 0.8F),
                    b3.b_2.a(ch.quaravik.mobile.R.color.skeleton_color, restartComposer)), restartComposer);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(emptyModifier, app.theme.Dimens.getLineSpacing()), restartComposer);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Restart captures modifierValue, which is still the passed modifier whenever the body was
        // skipped, and passes changed | 1 through o3_2.c with the same defaults.
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = modifierValue;
            float restartAspectRatio = aspectRatio;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object force) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) force).intValue();
                    int updatedChanged = o3_2.c(changed | 1);
                    SkeletonLoadingCard.WideSkeletonCard(restartModifier, restartAspectRatio, innerComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
