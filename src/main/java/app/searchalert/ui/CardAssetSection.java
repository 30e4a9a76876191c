/*
 * Builds card composables on CardBridge. Card, card and clickableCard each resolve their own
 * defaulted arguments, wrap the content lambda and hand everything to CardSectionImpl, which fills
 * in the remaining defaults and calls CardBridge.card. Every method follows the Compose
 * restart-group pattern: it opens a group, composes, and on closing registers a block that calls
 * the same method again with the resolved values. The default corner size and the border width
 * live in two lazily initialised static fields shared by all calls. CardSectionWithPadding and
 * CardSectionWithDefaults only delegate.
 */
package app.searchalert.ui;

import app.theme.SmgDimens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import h1.m0_2;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;

import kotlin.Lazy;
import kotlin.Unit;

import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.foundation.BorderStroke;

/**
 * Holds no per-instance state; the static block creates INSTANCE, and each restart block calls
 * back on the instance the method ran on.
 */
public final class CardAssetSection {
    /** Compose stability marker callers pass on: the section holds no state (stable). */
    public static final int $stable = 0;
    public static final int CARD_SPACING;
    public static final CardAssetSection INSTANCE;
    /**
     * Lazy whose value is read as a Dp and used as the width of every border card draws; it is
     * computed on first access and then kept for the life of the class.
     */
    public static final Lazy borderWidthLazy;
    /**
     * Lazy whose value, read as a Dp, is the corner size behind every default card shape; it comes
     * from Dimens.getCornerRadius on first access, so later changes to that source are not seen
     * here.
     */
    public static final Lazy defaultSpacingLazy;

    static {
        INSTANCE = new CardAssetSection();
        CARD_SPACING = 8;
        defaultSpacingLazy = m0_2.b(() -> s3.f_2.of(app.theme.Dimens.getCornerRadius()));
        // Border width used by card (the bordered section): 1.
        borderWidthLazy = m0_2.b(() -> s3.f_2.of(1));
    }

    /**
     * Unwraps the lazily built Dp to its float; a value of any other type would fail the cast with
     * ClassCastException. All four card methods pass it to g1.f_2.a to get their default Shape, so
     * despite the name it is the corner radius, not a spacing.
     */
    public static float defaultSpacing() {
        return ((androidx.compose.ui.unit.Dp) CardAssetSection.defaultSpacingLazy.getValue()).getValue();
    }

    /**
     * Resolves modifier, border, elevation, colors and shape from their default bits, then calls
     * CardBridge.card; onClick and content have no default. When elevation, colors or shape take a
     * default, their three change bits in dirty (0x1c00, 0xe000 and 0x70000) are cleared so the
     * flags no longer describe the caller's value; only the content bits at 0x380000 reach
     * CardContentSlot.
     */
    public final void CardSectionImpl(Function0<Unit> onClick, androidx.compose.ui.Modifier modifier, BorderStroke border, CardElevation elevation, CardColors surfaceAndOnColors, Shape shape, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Opens this call's restart group; endRestartGroup below closes it, and only then can a
        // restart block be attached.
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(868971012);
        // each set bit of changed1 marks a parameter that falls back to its default
        androidx.compose.ui.Modifier modifier2;
        if ((changed1 & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        BorderStroke border2;
        if ((changed1 & 4) != 0) {
            border2 = null;
        } else {
            border2 = border;
        }
        int dirty;
        CardElevation elevation2;
        if ((changed1 & 8) != 0) {
            // Reading the default elevation inside its own replaceable group lets the composer add
            // or drop those slots when a caller switches between passing elevation and relying on
            // the default.
            composer2.startReplaceableGroup(1154241939);
            elevation2 = CardBridge.defaultElevation(composer2, 0);
            composer2.endReplaceableGroup();
            dirty = changed & ~0x1c00;
        } else {
            elevation2 = elevation;
            dirty = changed;
        }
        CardColors colors;
        if ((changed1 & 16) != 0) {
            // Default colors take backgroundColor from the SmgCardAsset provided through
            // DEFAULT_SMG_CARD_ASSET; with no provider, the holder's factory value applies.
            colors = CardBridge.containerColors(((SmgCardAsset) composer2.consume(SmgCardAssetHolder.DEFAULT_SMG_CARD_ASSET)).backgroundColor, composer2, 0);
            dirty &= ~0xe000;
        } else {
            colors = surfaceAndOnColors;
        }
        Shape shape2;
        if ((changed1 & 32) != 0) {
            shape2 = g1.f_2.a(defaultSpacing());
            dirty &= ~0x70000;
        } else {
            shape2 = shape;
        }

        // CardBridge.card takes shape, colors, elevation and border in the reverse of this
        // method's order. The content is wrapped in a CardContentSlot built through x1.b_2.b under
        // its own key.
        CardBridge.card(onClick, modifier2, shape2, colors, elevation2, border2, x1.b_2.b(composer2, 1851354937, new CardContentSlot(content, dirty)), composer2, 0);

        // The restart block replays these resolved values rather than the raw arguments.
        final androidx.compose.ui.Modifier finalModifier = modifier2;

        final BorderStroke finalBorderStroke = border2;

        final CardElevation finalElevation = elevation2;

        final CardColors finalColors2 = colors;

        final Shape finalShape = shape2;

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A null scope means the runtime keeps no restart entry for this group, so there is
        // nothing to register.
        if (endRestartGroup == null) {
            return;
        }
        final class CardSectionImplBlock extends Lambda implements Function2 {

            CardSectionImplBlock() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();

                // The block ignores its own changed argument and replays the original changed with
                // bit 0 set, passed through o3_2.c. changed1 is passed unchanged, so every default
                // is computed again rather than reused; elevation and colors, for example, are
                // read afresh from CardBridge and the composition local.
                CardAssetSection.this.CardSectionImpl(onClick,
                        finalModifier,
                        finalBorderStroke,
                        finalElevation,
                        finalColors2,
                        finalShape,
                        content,
                        composer3,
                        o3_2.c(changed | 1),
                        changed1);

                return Unit.INSTANCE;
            }
        }

        // Registering ties the block to the scope just closed; it is not invoked here.
        endRestartGroup.updateScope(new CardSectionImplBlock());
    }

    /**
     * Bordered card: resolves modifier, onClick, shape and borderColor, builds a border of
     * borderWidthLazy's width in that color, and uses the outlined elevation. It forwards to
     * CardSectionImpl with changed1 16, so only the colors fall back to a default there, taken
     * from SmgCardAsset. A null content makes the check throw before any group opens.
     */
    public final void card(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Shape shape, long borderColor, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-144442096);
        androidx.compose.ui.Modifier modifier2;
        if ((changed1 & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function0<Unit> onClick2;
        if ((changed1 & 2) != 0) {
            // Default onClick does nothing and returns Unit.
            onClick2 = () -> Unit.INSTANCE;
        } else {
            onClick2 = onClick;
        }
        int dirty;
        Shape shape2;
        if ((changed1 & 4) != 0) {
            shape2 = g1.f_2.a(defaultSpacing());
            dirty = changed & ~0x380;
        } else {
            shape2 = shape;
            dirty = changed;
        }
        if ((changed1 & 8) != 0) {
            // The default border color comes from the provided SmgSummaryCardAsset, not from
            // SmgCardAsset, and borderColor's change bits 0x1c00 are cleared.
            borderColor = ((SmgSummaryCardAsset) composer2.consume(SmgSummaryCardAssetHolder.DEFAULT_SMG_SUMMARY_CARD_ASSET)).outlinedBorderColor;
            dirty &= ~0x1c00;
        }
        float borderWidth = ((androidx.compose.ui.unit.Dp) CardAssetSection.borderWidthLazy.getValue()).getValue();
        BorderStroke border = CardBridge.border(borderWidth, borderColor);
        composer2.startReplaceableGroup(-97678773);
        // The outlined card's elevation: the resting one also in the pressed, focused and hovered states.
        CardElevation elevation = CardBridge.outlinedElevation(composer2, 0);
        composer2.endReplaceableGroup();
        // content is this method's fifth parameter, so its change bits sit at 0xe000 in dirty, and
        // CardBorderContentWrapper reads them from there.
        androidx.compose.runtime.internal.ComposableLambdaImpl borderContent = x1.b_2.b(composer2, -1814803773, new CardBorderContentWrapper(content, dirty));
        final long finalBorderColor = borderColor;
        final androidx.compose.ui.Modifier finalModifier = modifier2;
        final Function0<Unit> finalOnClick = onClick2;
        final Shape finalShape = shape2;

        // The flags remap dirty into CardSectionImpl's layout. onClick's bits 0x70 shift right 3
        // into 0xe, modifier's 0xe shift left 3 into 0x70 and shape's 0x380 shift left 9 into
        // 0x70000, and 0x1180000 is OR-ed in as a constant. For example, dirty 0x214 gives 0x2 |
        // 0x20 | 0x40000 | 0x1180000 = 0x11c0022.
        CardSectionImpl(onClick2,
                modifier2,
                border,
                elevation,
                null,
                shape2,
                (Function2) borderContent,
                composer2,
                dirty >> 3 & 0xe | 0x1180000 | dirty << 3 & 0x70 | dirty << 9 & 0x70000, 16);
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class CardSectionWithBorderBlock extends Lambda implements Function2 {
                public CardSectionWithBorderBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Like CardSectionImpl's block, this one replays changed with bit 0 set and
                    // the same changed1, so each default is computed again.
                    CardAssetSection.this.card(
                            finalModifier,
                            finalOnClick,
                            finalShape,
                            finalBorderColor,
                            content,
                            composer3,
                            o3_2.c(changed | 1),
                            changed1);

                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new CardSectionWithBorderBlock());
        }
        return;
    }

    /**
     * Plain card: resolves modifier, onClick and shape as card does, then calls CardSectionImpl
     * with a null border, elevation and colors and changed1 28 (bits 4, 8 and 16). The border
     * therefore stays null, elevation comes from CardBridge.defaultElevation and colors from
     * SmgCardAsset.
     */
    public final void Card(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Shape shape, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-688614065);

        androidx.compose.ui.Modifier modifier2;
        if ((changed1 & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function0<Unit> onClick2;
        if ((changed1 & 2) != 0) {
            onClick2 = () -> Unit.INSTANCE;
        } else {
            onClick2 = onClick;
        }
        int dirty;
        Shape shape2;
        if ((changed1 & 4) != 0) {
            shape2 = g1.f_2.a(defaultSpacing());
            dirty = changed & ~0x380;
        } else {
            shape2 = shape;
            dirty = changed;
        }

        // content is the fourth parameter here, so CardContentWrapper reads its bits at 0x1c00.
        // The flag remap matches card's, with border, elevation and colors bits left at zero.
        CardSectionImpl(onClick2,
                modifier2,
                null,
                null,
                null,
                shape2,
                x1.b_2.b(composer2, -363731646, new CardContentWrapper(content, dirty)),
                composer2,
                dirty >> 3 & 0xe | 0x1180000 | dirty << 3 & 0x70 | dirty << 9 & 0x70000, 28);

        final androidx.compose.ui.Modifier finalModifier = modifier2;
        final Function0<Unit> finalOnClick = onClick2;
        final Shape finalShape = shape2;

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        final class CardSectionWithDefaultsBlock extends Lambda implements Function2 {

            CardSectionWithDefaultsBlock() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();

                CardAssetSection.this.Card(
                        finalModifier,
                        finalOnClick,
                        finalShape,
                        content,
                        composer3,
                        o3_2.c(changed | 1),
                        changed1);

                return Unit.INSTANCE;
            }
        }

        endRestartGroup.updateScope(new CardSectionWithDefaultsBlock());

        return;
    }

    /**
     * Resolves modifier, onClick, colors (CardBridge.surfaceColors by default) and shape. It
     * always passes CardBridge.defaultElevation, and calls CardSectionImpl with changed1 4, so
     * only the border defaults, to null.
     */
    public final void clickableCard(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, CardColors colors, Shape shape, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(2132996389);
        androidx.compose.ui.Modifier modifier2;
        if ((changed1 & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        Function0<Unit> onClick2;
        if ((changed1 & 2) != 0) {
            onClick2 = () -> Unit.INSTANCE;
        } else {
            onClick2 = onClick;
        }
        int dirty;
        CardColors colors2;
        if ((changed1 & 4) != 0) {
            colors2 = CardBridge.surfaceColors(composer2, 0);
            dirty = changed & ~0x380;
        } else {
            colors2 = colors;
            dirty = changed;
        }
        Shape shape2;
        if ((changed1 & 8) != 0) {
            shape2 = g1.f_2.a(defaultSpacing());
            dirty &= ~0x1c00;
        } else {
            shape2 = shape;
        }
        CardElevation elevation = CardBridge.defaultElevation(composer2, 0);
        // content is the fifth parameter here, so its bits sit at 0xe000, which
        // CardPaddingContentWrapper shifts down.
        androidx.compose.runtime.internal.ComposableLambdaImpl paddingContent = x1.b_2.b(composer2, -1061773800, new CardPaddingContentWrapper(content, dirty));
        // Shifting by 6 moves colors' bits 0x380 to 0xe000 and shape's 0x1c00 to 0x70000, the
        // positions CardSectionImpl uses for colors and shape; for example, 0x100 becomes 0x4000.
        int shifted = dirty << 6;

        CardSectionImpl(onClick2,
                modifier2,
                null,
                elevation,
                colors2,
                shape2,
                (Function2) paddingContent,
                composer2,
                dirty >> 3 & 0xe | 0x1180000 | dirty << 3 & 0x70 | 0xe000 & shifted | shifted & 0x70000, 4);

        final androidx.compose.ui.Modifier finalModifier = modifier2;
        final Function0<Unit> finalOnClick = onClick2;
        final CardColors finalColors = colors2;
        final Shape finalShape = shape2;

        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class CardSectionWithPaddingBlock extends Lambda implements Function2 {
                public CardSectionWithPaddingBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    CardAssetSection.this.clickableCard(finalModifier, finalOnClick, finalColors, finalShape, content, composer3, o3_2.c(changed | 1), changed1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CardSectionWithPaddingBlock());
        }
        return;
    }

    /** Same as clickableCard (its restart block keeps this name). */
    public final void CardSectionWithPadding(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, CardColors colors, Shape shape, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        clickableCard(modifier, onClick, colors, shape, content, composer, changed, changed1);
    }

    /** Same as Card (its restart block keeps this name). */
    public final void CardSectionWithDefaults(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Shape shape, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        Card(modifier, onClick, shape, content, composer, changed, changed1);
    }
}
