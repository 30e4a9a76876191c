/*
 * Draws a list of promo entries with Jetpack Compose. BraroVelList lays out a column and, for each
 * entry, calls BraroVelRow for a PromoCard or BraroVelCard for a PromoButton; PartnerIntegrations
 * only forwards to BraroVelList. Row and card fill in a defaulted modifier and click handler, test
 * whether they may skip, and register a restart lambda that calls them again with the same
 * arguments. The list and its entries share one click path: a remembered lambda reads the entry's
 * ctaUrl when tapped and passes that string to the caller's onClick, or to a default handler class
 * when none is given.
 */
package detail;

import sdk.util.i1_2;
import sdk.util.q1_2;
import androidx.compose.foundation.layout.RowKt;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.TestTagKt;
import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import app.searchalert.ui.CardAssetSection;

import kotlin.jvm.functions.Function1;

import listing.detail.items.PromoItem;
import listing.detail.items.SectionIconKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.CardColors;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import brarovel.BraroVelDefinition;

import app.text.TextComposables;

import app.theme.Dimens;


import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Holds only static composable functions and no fields; every value comes from parameters,
 * resources or the composer.
 */
public final class BraroVelComposablesKt
{
    /**
     * Card with an optional image, a title and a call-to-action button.
     * The button passes the item's link to [onClick].
     */
    public static final void BraroVelCard(
        PromoItem.PromoButton button,
        androidx.compose.ui.Modifier modifier,
        Function1<? super String, kotlin.Unit> onClick,
        androidx.compose.runtime.Composer $composer,
        int arg$changed,
        int arg$default)
    {
        // $dirty$iv holds one 3-bit slot per parameter: mask 14 for button, 112 for modifier, 896
        // for onClick. A slot already set in arg$changed is kept. An empty slot is filled by
        // asking the composer, giving 4 or 2 (32 or 16, 256 or 128) for changed or unchanged. A
        // left-out parameter gets 6, 48 or 384.
        int $dirty$iv = arg$changed;
        // The fixed key ties this restart group to this function, and the matching endRestartGroup
        // below runs on both the skip path and the drawing path.
        androidx.compose.runtime.Composer local$composer = $composer.startRestartGroup(-247121417);
        // Bit 1 of arg$default stands for button, bit 2 for modifier and bit 4 for onClick.
        if ((arg$default & 1) != 0) {
            $dirty$iv = arg$changed | 6;
        } else if ((arg$changed & 14) == 0) {
            $dirty$iv = (local$composer.changed(button) ? 4 : 2) | arg$changed;
        }
        int modifierDefault = arg$default & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty$iv |= 48;
            modifier2 = modifier;
        } else if ((arg$changed & 112) == 0) {
            modifier2 = modifier;
            $dirty$iv |= local$composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int onClickDefault = arg$default & 4;
        Function1 onClick2;
        if (onClickDefault != 0) {
            $dirty$iv |= 384;
            onClick2 = onClick;
        } else if ((arg$changed & 896) == 0) {
            onClick2 = onClick;
            $dirty$iv |= local$composer.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128. If all three are
        // unchanged, 2|16|128 gives 146, so the body may be skipped. A left-out button gives 6,
        // which masks to 2 and also allows skipping. A changed button gives 4, which the mask
        // drops, leaving 144, so the body runs. Bit 0, or the high bit of any slot, set in
        // arg$changed also forces the body to run.
        if (($dirty$iv & 731) == 146 && local$composer.getSkipping()) {
            local$composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Defaults are swapped in only on this drawing path. On the skip path, modifier2 and
            // onClick2 still hold the raw arguments. The restart lambda passes arg$default along,
            // so they are filled in again on the next call.
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            onClick2 = onClickDefault != 0 ? DefaultCardClickHandler.INSTANCE : onClick2;

            // The caller's modifier, or Modifier.Companion, is the start of the chain and the
            // card's own settings are added after it.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.i_2.t(androidx.compose.foundation.layout.i_2.f(modifier2), null, 3);
            long backgroundColor = b3.b_2.a(ch.quaravik.mobile.R.color.background, local$composer);
            // cardRadius 8 is used twice: for the card surface here and as the last value of the
            // image modifier below, so changing it affects both.
            float cardRadius = 8;
            androidx.compose.ui.Modifier cardModifier2 = androidx.compose.foundation.c_2.b(cardModifier, backgroundColor, g1.f_2.a(cardRadius));
            // contentPadding 12 is also passed to the title's modifier, so changing it moves the
            // card edge spacing and the gap under the title together.
            float contentPadding = 12;
            androidx.compose.ui.Modifier cardModifier3 = androidx.compose.foundation.layout.g_2.h(cardModifier2, contentPadding, 0.0F, 2);

            // The column's groups and node opened from here stay open while the image, title and
            // button are emitted, which makes all three children of this column.
            local$composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), local$composer, 0);
            local$composer.startReplaceableGroup(-1323940314);
            int compositeKeyHashCode = local$composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = local$composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v2.r_2.b(cardModifier3);
            if (!(local$composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            local$composer.startReusableNode();
            // On the first composition, a new layout node is built from the factory. On later
            // passes, the existing node is reused, so the node count and order must match between
            // passes.
            if (local$composer.getInserting()) {
                local$composer.createNode(factory);
            } else {
                local$composer.useNode();
            }
            o3_2.a(local$composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(local$composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (local$composer.getInserting() || !dx.k_2.c(local$composer.rememberedValue(), compositeKeyHashCode)) {
                oh.g_2.c(compositeKeyHashCode, local$composer, compositeKeyHashCode, block$iv$iv);
            }
            i1_2.c(0, materializerOf, app.state.p2_2.of(local$composer), local$composer, 2058660585);
            // The replaceable group around the visual check keeps the group layout the same
            // whether or not an image is drawn.
            BraroVelDefinition.Visual visual = button.visual;
            local$composer.startReplaceableGroup(1181363777);
            // Any visual other than EmptyVisual gets an image: getIconRes maps it to a vector
            // resource, drawn with FillBounds and no content description.
            if (!(visual instanceof BraroVelDefinition.Visual.EmptyVisual)) {
                androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.i_2.v(
                    androidx.compose.foundation.layout.i_2.g(
                        androidx.compose.foundation.layout.g_2.j(
                            TestTagKt.testTag(modifierCompanion, "partner_integration_image"),
                            0.0F, 0.0F, 0.0F, cardRadius, 7)
                        , 34));
                ImageKt.Image(
                    androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, SectionIconKt.getIconRes(visual), local$composer, 0), null,
                    imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, null, local$composer, 25016, 104);
            }
            local$composer.endReplaceableGroup();
            TextComposables textComposables = TextComposables.INSTANCE;
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.g_2.j(
                modifierCompanion,
                0.0F, 0.0F, 0.0F, contentPadding, 7);
            // The title shows button.text, while the button label below reads the separate
            // buttonLabel field, so the two can differ.
            textComposables.titleText(button.text, textModifier, 0, null, 0L, null, 2, 1, 0, false, local$composer, 14155824, 0, 828);
            ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
            // BraroVelRow tags its whole row with this same string. A lookup by it
            // therefore finds a button here and a full card there.
            androidx.compose.ui.Modifier ctaModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.i_2.f(modifierCompanion), "partner_integration_cta_area");
            String buttonLabel = button.buttonLabel;
            // The click lambda is remembered and rebuilt only when onClick2 or button changes, or
            // when the slot is still empty on the first pass, so the button gets the same instance
            // across unchanged recompositions.
            local$composer.startReplaceableGroup(511388516);
            boolean invalid$iv = local$composer.changed(onClick2) | local$composer.changed(button);
            Object value$iv = local$composer.rememberedValue();
            if (invalid$iv || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Function1 onClickTarget = onClick2;
                // The click action hands this button's link to the handler captured when the
                // lambda was built.
                final class OnCardClick extends kotlin.jvm.internal.Lambda implements Function0 {
                    public OnCardClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // ctaUrl is read at tap time from the captured button parameter, not
                        // copied when the lambda is created.
                        String ctaUrl = button.ctaUrl;
                        onClickTarget.invoke(ctaUrl);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Stored so later passes with the same onClick2 and button reuse this instance
                // instead of creating a new one.
                value$iv = new OnCardClick();
                local$composer.updateRememberedValue(value$iv);
            }
            local$composer.endReplaceableGroup();
            // The remembered lambda becomes the button's click action, and the cta tag is on the
            // button's own modifier, not on the whole card.
            buttonStyles.primaryButton(
                buttonLabel, ctaModifier, false, false, 0, null, null,
                (Function0) value$iv, local$composer, ButtonStyles.$stable << 24 | 48, 124);
            com.mbridge.msdk.dycreator.baseview.a_2.c(local$composer, false, true, false, false);
        }
        // A non-null scope gets a lambda that redraws only this card by calling BraroVelCard
        // again.
        ScopeUpdateScope endRestartGroup = local$composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The copies capture modifier2 and onClick2 as they are at this point, which differs
            // between the skip path and the drawing path.
            androidx.compose.ui.Modifier modifier3 = modifier2;
            Function1 onClick3 = onClick2;
            final class CardRestartBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                public CardRestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    // The original masks are reused: arg$changed with bit 0 added, passed through
                    // o3_2.c, and the same arg$default, so left-out parameters are filled in
                    // again.
                    BraroVelCard(button, modifier3, onClick3, composer, o3_2.c(arg$changed | 1), arg$default);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CardRestartBlock());
        }
    }

    /**
     * Clickable card holding a row with a tinted 24dp icon next to a title and a
     * secondary-coloured subtitle. A tap passes the item's link to [onClick].
     */
    public static final void BraroVelRow(
        PromoItem.PromoCard card,
        androidx.compose.ui.Modifier modifier,
        Function1<? super String, kotlin.Unit> onClick,
        androidx.compose.runtime.Composer $composer,
        int arg$changed,
        int arg$default)
    {
        // Same changed and default mask handling as BraroVelCard.
        int $dirty$iv = arg$changed;
        androidx.compose.runtime.Composer local$composer = $composer.startRestartGroup(571852087);
        if ((arg$default & 1) != 0) {
            $dirty$iv = arg$changed | 6;
        } else if ((arg$changed & 14) == 0) {
            $dirty$iv = (local$composer.changed(card) ? 4 : 2) | arg$changed;
        }
        int modifierDefault = arg$default & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty$iv |= 48;
            modifier2 = modifier;
        } else if ((arg$changed & 112) == 0) {
            modifier2 = modifier;
            $dirty$iv |= local$composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int onClickDefault = arg$default & 4;
        Function1 onClick2;
        if (onClickDefault != 0) {
            $dirty$iv |= 384;
            onClick2 = onClick;
        } else if ((arg$changed & 896) == 0) {
            onClick2 = onClick;
            $dirty$iv |= local$composer.changedInstance(onClick) ? 256 : 128;
        } else {
            onClick2 = onClick;
        }
        // Same 146 test as the card: the body is skipped only when card, modifier and onClick all
        // count as unchanged and the composer is skipping.
        if (($dirty$iv & 731) == 146 && local$composer.getSkipping()) {
            local$composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (onClickDefault != 0) {
                // Without a caller handler, the row still gets a handler object, the shared
                // DefaultCtaClickHandler instance.
                onClick2 = DefaultCtaClickHandler.INSTANCE;
            }

            CardAssetSection cardSection = CardAssetSection.INSTANCE;
            // The tag is placed on the caller's modifier before the Dimens values are applied, so
            // it marks the whole clickable card together with its outer spacing.
            androidx.compose.ui.Modifier rowModifier = TestTagKt.testTag(modifier2, "partner_integration_cta_area");
            float startPadding = Dimens.horizontalPadding();
            float endPadding = Dimens.horizontalPadding();
            androidx.compose.ui.Modifier rowModifier3 = androidx.compose.foundation.layout.i_2.t(
                androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.g_2.i(rowModifier,
                    startPadding, Dimens.verticalPadding(), endPadding, Dimens.verticalPadding())),
                null,
                3);
            // The card colour comes from braroVelBackground, and the shape uses the same value 8
            // that BraroVelCard uses for cardRadius.
            CardColors cardColor = q1_2.p(
                b3.b_2.a(ch.quaravik.mobile.R.color.braroVelBackground, local$composer),
                local$composer);
            androidx.compose.ui.graphics.Shape cardShape = g1.f_2.a(8);
            local$composer.startReplaceableGroup(511388516);
            // Same remember rule as the card: the tap lambda is rebuilt only when onClick2 or card
            // changes.
            boolean invalid$iv = local$composer.changed(onClick2) | local$composer.changed(card);
            Object value$iv = local$composer.rememberedValue();
            if (invalid$iv || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Function1 onClickTarget = onClick2;
                final class CtaClick extends kotlin.jvm.internal.Lambda implements Function0 {
                    public CtaClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // card.ctaUrl is read on each tap and passed to the handler captured when
                        // this instance was built.
                        String ctaUrl = card.ctaUrl;
                        onClickTarget.invoke(ctaUrl);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                value$iv = new CtaClick();
                local$composer.updateRememberedValue(value$iv);
            }
            local$composer.endReplaceableGroup();
            // The card's content lambda draws a row with the icon column first and a weighted text
            // column after it.
            final class IconRowContent extends kotlin.jvm.internal.Lambda implements Function2 {
                public IconRowContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // Mask 11 keeps bits 0, 1 and 3 of the changed value. Only exactly 2, bit 1
                    // alone, together with a skipping composer lets the content skip.
                    if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The value 12 is used both as the gap between icon and text and as the
                        // value given to g_2.f for the row modifier.
                        float spacing = 12;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = a1.Arrangements.spacedBy(spacing);
                        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, spacing);

                        // Row: icon and text column
                        composer.startReplaceableGroup(693286680);
                        // The row aligns its children to the top and puts the 12 gap between the
                        // icon column and the text column.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // The factory is fetched once here and reused for the row node, the icon
                        // column node and the text column node.
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = v2.r_2.b(paddedModifier);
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
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        o3_2.a(composer, rowMeasurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o3_2.a(composer, rowLocalMap, setLocalMap);
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.d(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        rowMaterializer.invoke(app.state.p2_2.of(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);

                        // Column holding the icon
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        androidx.compose.ui.Alignment.Horizontal startHorizontal = androidx.compose.ui.Alignment.Companion.getStart();
                        // The icon column uses top arrangement and start alignment and has no
                        // modifier beyond Modifier.Companion.
                        androidx.compose.ui.layout.MeasurePolicy iconMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, startHorizontal, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int iconKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconMaterializer = v2.r_2.b(modifierCompanion);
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
                        if (k1.r0_2.b(composer, iconMeasurePolicy, setMeasurePolicy, composer, iconLocalMap, setLocalMap) || !dx.k_2.c(composer.rememberedValue(), iconKeyHash)) {
                            android.support.v4.media.session.a_2.d(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash);
                        }
                        g0.g_2.c(0, iconMaterializer, app.state.p2_2.of(composer), composer, 2058660585);
                        androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(modifierCompanion, "partner_integration_icon");
                        // The icon is fixed at 24 by 24 with Crop scaling and a tint built from
                        // braroVelIconTintColor through TextBridge.tint.
                        float iconSize = 24;
                        androidx.compose.ui.Modifier iconModifier2 = androidx.compose.foundation.layout.i_2.r(androidx.compose.foundation.layout.i_2.g(iconModifier,
                                iconSize), iconSize);
                        long tint = b3.b_2.a(ch.quaravik.mobile.R.color.braroVelIconTintColor, composer);
                        androidx.compose.ui.graphics.ColorFilter colorFilter = app.text.TextBridge.tint(tint);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                        PromoItem.PromoCard item = card;
                        // Unlike the card, there is no EmptyVisual check here. The icon call runs
                        // for every visual and always tints with braroVelIconTintColor.
                        ImageKt.Image(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, SectionIconKt.getIconRes(item.visual), composer, 0), null, iconModifier2, null, contentScale, 0.0F, colorFilter, composer, 25016, 40);
                        o1_2.g(composer);

                        // Weighted column holding title and subtitle
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textArrangement = a1.Arrangements.spacedBy(4);
                        float weight = 1.0F;
                        // The check runs on the literal 1.0F, so it never throws, and the
                        // Float.MAX_VALUE clamp below also keeps 1.0F. The weight is always 1.
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            String message = "invalid weight " + 1.0F
                                    + "; must be greater than zero";
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A weight of 1 with fill set to true makes the text column take the row
                        // width left after the 24 icon and the 12 gap.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        composer.startReplaceableGroup(-483455358);
                        // The text column stacks the title above the subtitle with 4 between them
                        // and carries the weight element as its modifier.
                        androidx.compose.ui.layout.MeasurePolicy textMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(textArrangement, startHorizontal, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int textKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textMaterializer = v2.r_2.b(element);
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
                        if (k1.r0_2.b(composer, textMeasurePolicy, setMeasurePolicy, composer, textLocalMap, setLocalMap) || !dx.k_2.c(composer.rememberedValue(), textKeyHash)) {
                            android.support.v4.media.session.a_2.d(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
                        }
                        g0.g_2.c(0, textMaterializer, app.state.p2_2.of(composer), composer, 2058660585);
                        TextComposables textComposables = TextComposables.INSTANCE;
                        // The title shows item.title, and the subtitle below shows item.text in
                        // the textSecondary colour.
                        textComposables.titleText(item.title, null, 0, null, 0L, null, 2, 1, 0, false, composer, 14155776, 0, 830);
                        textComposables.bodyText(item.text, null, 0, null, b3.b_2.a(ch.quaravik.mobile.R.color.textSecondary, composer), null, 2, 2,
                                0, false, composer, 14155776, 0, 814);
                        // These eight calls close the groups and nodes opened for the text column
                        // and then for the row, in reverse order of opening. Dropping or
                        // reordering one leaves the composer's groups unbalanced.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // clickableCard receives the remembered CtaClick, so a tap anywhere on the card sends
            // card.ctaUrl to onClick2.
            cardSection.clickableCard(rowModifier3, (Function0) value$iv, cardColor, cardShape,
                x1.b_2.b(local$composer, 1710482386, new IconRowContent()),
                local$composer, CardAssetSection.$stable << 15 | 24576, 0);
        }
        ScopeUpdateScope endRestartGroup = local$composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Like the card, these copies hold whatever modifier2 and onClick2 were on the path
            // just taken.
            androidx.compose.ui.Modifier modifier3 = modifier2;
            Function1 onClick3 = onClick2;
            final class RowRestartBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                public RowRestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    // The call is repeated with the same card, arg$changed with bit 0 added
                    // through o3_2.c, and the unchanged arg$default.
                    BraroVelRow(card, modifier3, onClick3, composer, o3_2.c(arg$changed | 1), arg$default);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RowRestartBlock());
        }
    }

    /**
     * Renders a list of [PromoItem]s in a column, dispatching each entry to
     * [BraroVelRow] or [BraroVelCard].
     */
    public static final void BraroVelList(
        List<? extends PromoItem> types,
        androidx.compose.ui.Modifier modifier,
        Function1<? super String, kotlin.Unit> onClick,
        androidx.compose.runtime.Composer $composer,
        int arg$changed,
        int arg$default)
    {
        dx.k_2.h(types, "types");
        // No dirty mask or skip test is built here, so each time this group runs, every entry is
        // called again and the children's own skip tests decide how much reruns.
        androidx.compose.runtime.Composer local$composer = $composer.startRestartGroup(1994261909);
        // Defaults are resolved here before drawing. Children then get arg$default 2 because
        // onClick is already set and the modifier stays on the column.
        if ((arg$default & 2) != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        if ((arg$default & 4) != 0) {
            onClick = DefaultListClickHandler.INSTANCE;
        }
        // The column's modifier is the caller's modifier, or Modifier.Companion, passed to g_2.h
        // with 8.
        androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.g_2.h(modifier,
            0.0F, 8, 1);
        local$composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), local$composer, 0);
        local$composer.startReplaceableGroup(-1323940314);
        int compositeKeyHashCode = local$composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = local$composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v2.r_2.b(listModifier);
        if (!(local$composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        local$composer.startReusableNode();
        if (local$composer.getInserting()) {
            local$composer.createNode(factory);
        } else {
            local$composer.useNode();
        }
        o3_2.a(local$composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(local$composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 block$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (local$composer.getInserting() || !dx.k_2.c(local$composer.rememberedValue(), compositeKeyHashCode)) {
            oh.g_2.c(compositeKeyHashCode, local$composer, compositeKeyHashCode, block$iv$iv);
        }
        materializerOf.invoke(app.state.p2_2.of(local$composer), local$composer, 0);
        local$composer.startReplaceableGroup(2058660585);
        local$composer.startReplaceableGroup(247890467);
        // An empty list leaves the column with no children.
        for (PromoItem type : types) {
            // Each entry's group is keyed by the item object, so a reorder moves an entry's
            // remembered click lambda with its item instead of matching it by position.
            local$composer.startMovableGroup(1734571011, type);
            if (type instanceof PromoItem.PromoCard) {
                local$composer.startReplaceableGroup(1734571107);
                // Only the onClick (896) slot is forwarded. The item slot stays 0, so each child
                // checks its own entry. The modifier goes to the column only; entries get the
                // default one.
                BraroVelRow(
                    (PromoItem.PromoCard) type, androidx.compose.ui.Modifier.Companion, onClick, local$composer,
                    arg$changed & 896, 2);
                local$composer.endReplaceableGroup();
            } else if (type instanceof PromoItem.PromoButton) {
                local$composer.startReplaceableGroup(1734571404);
                BraroVelCard(
                    (PromoItem.PromoButton) type, androidx.compose.ui.Modifier.Companion, onClick, local$composer,
                    arg$changed & 896, 2);
                local$composer.endReplaceableGroup();
            } else {
                // An entry that is neither a PromoCard nor a PromoButton gets an empty group and
                // draws nothing.
                local$composer.startReplaceableGroup(1734571663);
                local$composer.endReplaceableGroup();
            }
            local$composer.endReplaceableGroup();
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(local$composer, false, false, true, false);
        local$composer.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = local$composer.endRestartGroup();
        if (endRestartGroup != null) {
            // These copies hold the modifier and onClick after their defaults were filled in.
            androidx.compose.ui.Modifier modifier2 = modifier;
            Function1 onClick2 = onClick;
            final class ListRestartBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                public ListRestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    // The original arg$default is passed again, so the defaults are filled in once
                    // more on the re-call.
                    BraroVelList(types, modifier2, onClick2, composer, o3_2.c(arg$changed | 1), arg$default);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ListRestartBlock());
        }
    }

    /** The partner list under the name the detail list calls. */
    public static final void PartnerIntegrations(List<? extends PromoItem> partners, androidx.compose.ui.Modifier modifier, Function1<? super String, kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // All arguments pass through unchanged, so the changed and default bits keep their meaning
        // for BraroVelList. A restart reruns BraroVelList directly, not this wrapper.
        BraroVelList(partners, modifier, onClick, composer, changed, defaults);
    }
}
