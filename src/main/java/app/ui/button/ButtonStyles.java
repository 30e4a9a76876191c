/*
 * Builds the app's Compose buttons in layers: LabelButton, TextButton, TintedButton and
 * FilledButton choose colors from the DEFAULT_BUTTON_ASSET local, a font weight, padding and an
 * optional border, then call ButtonWithContent, which resolves defaults, sizes and rounds a
 * Material button through ButtonBridge and wraps a ButtonContent that calls ButtonLayout for the
 * dots or the icon-label-icon row. IconButton is a separate round icon button. Every composable
 * passes change bits in 3-bit slots per argument, so slots must be re-shifted whenever an argument
 * is added or moved.
 */
package app.ui.button;

import sdk.util.i1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import favourites.AnimatedDotsKt;



import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



import kotlin.Unit;
import kotlin.Lazy;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;
import app.button.ButtonAssetColors;
import app.button.ButtonAssetHolder;

import androidx.compose.foundation.BorderStroke;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One shared instance: ButtonLayout is static and receives it as styles, while the other
 * composables are instance methods whose restart lambdas call back through ButtonStyles.this.
 */
public final class ButtonStyles {
    public static final ButtonStyles instance = new ButtonStyles();
    /** The same instance under the name most callers use. */
    public static final ButtonStyles INSTANCE = instance;
    /**
     * Built on first read by DefaultIconSize, DefaultBorderWidth and DefaultHeight; readers cast
     * each value to Dp, so iconSize rounds ButtonWithContent's corners, borderWidth sizes
     * TintedButton's stroke and minHeight sets ButtonWithContent's height.
     */
    public static final Lazy iconSize = kotlin.LazyKt.lazy(DefaultIconSize.instance);
    public static final Lazy borderWidth = kotlin.LazyKt.lazy(DefaultBorderWidth.instance);
    public static final Lazy minHeight = kotlin.LazyKt.lazy(DefaultHeight.instance);
    public static final int gap = 8;
    /** Compose stability of the ButtonStyles receiver (stable); callers shift it into their changed words. */
    public static final int $stable = 0;
    /** Same as $stable. */
    public static final int stable = $stable;

    /**
     * Draws the body in a centered Box: with enabled true an AnimatedDots tagged loading_animation
     * under loadingAlpha, otherwise a Row tagged content holding the optional leading icon, the
     * label and the optional trailing icon under contentAlpha. changed has one 3-bit slot per
     * argument after styles (label 0xe, enabled 0x70, type 0x380, maxLines 0x1c00, textStyle
     * 0xe000, icons 0x70000 and 0x380000); defaultMask bits 1 through 0x40 mark those arguments,
     * in that order, as defaulted.
     */
    public static final void ButtonLayout(ButtonStyles styles, String label, boolean enabled, FontWeight type, int maxLines,
            androidx.compose.ui.text.TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, Composer composer, int changed,
            int defaultMask) {
        // Throws NullPointerException for a null styles before any group opens.
        styles.getClass();
        Composer composer2 = composer.startRestartGroup(1737701977);
        int dirty;
        // Slot rule used for every argument: caller bits already in the slot are kept; an empty
        // slot becomes 4 when the composer reports a new value and 2 when not; a defaulted
        // argument gets 6. Example: label unchanged with an empty caller slot gives dirty =
        // changed | 2.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The default bit is kept in a local so the defaults block below can replace enabled with
        // false.
        int enabledDefault = defaultMask & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        int typeDefault = defaultMask & 4;
        FontWeight arrangement;
        if (typeDefault != 0) {
            dirty |= 0x180;
            arrangement = type;
        } else if ((changed & 0x380) == 0) {
            arrangement = type;
            dirty |= composer2.changed(type) ? 256 : 128;
        } else {
            arrangement = type;
        }
        // maxLines differs: a defaulted or unchanged value is marked 1024 (2 in its slot) and a
        // changed one 2048 (4), never 6, and the defaults block then wipes the slot when maxLines
        // is defaulted.
        if ((changed & 0x1c00) == 0) {
            int maxLinesFlag;
            if ((defaultMask & 8) == 0 && composer2.changed(maxLines)) {
                maxLinesFlag = 2048;
            } else {
                maxLinesFlag = 1024;
            }
            dirty |= maxLinesFlag;
        }
        int textStyleDefault = defaultMask & 0x10;
        androidx.compose.ui.text.TextStyle textStyle2;
        if (textStyleDefault != 0) {
            dirty |= 0x6000;
            textStyle2 = textStyle;
        } else if ((0xe000 & changed) == 0) {
            textStyle2 = textStyle;
            dirty |= composer2.changed(textStyle) ? 16384 : 8192;
        } else {
            textStyle2 = textStyle;
        }
        int leadingDefault = defaultMask & 0x20;
        Function2 leading;
        if (leadingDefault != 0) {
            dirty |= 0x30000;
            leading = leadingIcon;
        } else if ((0x70000 & changed) == 0) {
            leading = leadingIcon;
            // Icons are compared by instance through changedInstance rather than by equality.
            dirty |= composer2.changedInstance(leadingIcon) ? 131072 : 65536;
        } else {
            leading = leadingIcon;
        }
        int trailingDefault = defaultMask & 0x40;
        Function2 trailing;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailing = trailingIcon;
        } else if ((0x380000 & changed) == 0) {
            trailing = trailingIcon;
            dirty |= composer2.changedInstance(trailingIcon) ? 1048576 : 524288;
        } else {
            trailing = trailingIcon;
        }
        // 0x2db6db selects bit 0 plus the lowest and highest bit of each of the seven slots, and
        // 599186 (0x92492) is every lowest bit set with the rest clear, so the body is skipped
        // only when each slot reads 2 or 6, bit 0 (set by restarts) is clear and the composer is
        // skipping.
        if ((0x2db6db & dirty) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // arguments captured by the restart block are used as they are.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Defaults: enabled false, type FontWeight.Companion.getExtraBold(), maxLines 3, textStyle androidx.compose.ui.text.TextStyle.Companion.getDefault(), no icons.
                // Clearing 0x1c00 drops the caller's bits for a maxLines the caller did not
                // supply.
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (typeDefault != 0) {
                    arrangement = FontWeight.Companion.getExtraBold();
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                    maxLines = 3;
                }
                if (textStyleDefault != 0) {
                    textStyle2 = androidx.compose.ui.text.TextStyle.Companion.getDefault();
                }
                if (leadingDefault != 0) {
                    leading = null;
                }
                if (trailingDefault != 0) {
                    trailing = null;
                }
            }
            composer2.endDefaults();
            // Targets are opposite: enabled true gives contentAlpha 0 and loadingAlpha 1, false
            // gives 1 and 0. Both states are requested on every pass before the branch, and each
            // branch fades its subtree by one of them through a remembered graphicsLayer block.
            State contentAlpha = ButtonBridge.animatedAlpha(enabled ? 0.0F : 1.0F, composer2, 0);
            State loadingAlpha = ButtonBridge.animatedAlpha(!enabled ? 0.0F : 1.0F, composer2, 0);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // Box node sequence, repeated for the Row below: remember the measure policy, create
            // the node on first composition or reuse it, then set measure policy and composition
            // locals; the key hash is written only when inserting or when it differs from the
            // remembered one.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ModifierNodeHelper.materializerOf(modifier);
            androidx.compose.runtime.Applier applier = composer2.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            o3_2.a(composer2, boxPolicy, setMeasurePolicy);
            Function2 setLocalScope = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(composer2, localScope, setLocalScope);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.session.a_2.d(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            i1_2.c(0, boxContent, app.state.p2_2.of(composer2), composer2, 2058660585);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Only one subtree is composed: while enabled is true the label and icons are absent,
            // and the distinct group keys keep the two branches from sharing remembered slots.
            if (enabled) {
                composer2.startReplaceableGroup(510122195);
                Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "loading_animation");
                composer2.startReplaceableGroup(1157296644);
                boolean stateChanged = composer2.changed(loadingAlpha);
                Object rememberedValue = composer2.rememberedValue();
                // The graphicsLayer block is rebuilt only when the composer reports a different
                // loadingAlpha state object or nothing was remembered yet; otherwise the same
                // block instance is reused.
                if (stateChanged || rememberedValue == empty) {
                    rememberedValue = new LoadingAlphaBlock(loadingAlpha);
                    composer2.updateRememberedValue(rememberedValue);
                }
                composer2.endReplaceableGroup();
                AnimatedDotsKt.AnimatedDots(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(testTag, (Function1) rememberedValue),
                        composer2, 0, 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(510122409);
                Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(modifier, "content");
                composer2.startReplaceableGroup(1157296644);
                boolean stateChanged = composer2.changed(contentAlpha);
                Object rememberedValue = composer2.rememberedValue();
                // Same caching as the dots branch, keyed on contentAlpha.
                if (stateChanged || rememberedValue == empty) {
                    rememberedValue = new ContentAlphaBlock(contentAlpha);
                    composer2.updateRememberedValue(rememberedValue);
                }
                composer2.endReplaceableGroup();
                Modifier graphicsLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(testTag, (Function1) rememberedValue);
                androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap rowScope = composer2.getCurrentCompositionLocalMap();
                // The Row's materializer takes the faded modifier, so the alpha covers the icons
                // as well as the label.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ModifierNodeHelper.materializerOf(graphicsLayer);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    r0_2.C();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                o3_2.a(composer2, rowPolicy, setMeasurePolicy);
                o3_2.a(composer2, rowScope, setLocalScope);
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    android.support.v4.media.session.a_2.d(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                }
                rowContent.invoke(app.state.p2_2.of(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                composer2.startReplaceableGroup(-1309230721);
                if (leading != null) {
                    // dirty >> 15 & 0xe moves the leading slot from bits 16-18 to the icon's first
                    // slot. Example: a changed icon, 4 in that slot (0x20000), arrives as 4.
                    leading.invoke(composer2, dirty >> 15 & 0xe);
                    Unit unit = kotlin.Unit.INSTANCE;
                }
                composer2.endReplaceableGroup();
                // Types FontWeight.Companion.getExtraBold(), FontWeight.Companion.getBold() and FontWeight.Companion.getBlack() render with StyledCaption. Any other type uses
                // StyledText, such as the FontWeight.Companion.getMedium() passed by LabelButton and TextButton.
                if ((kotlin.jvm.internal.Intrinsics.areEqual(arrangement, FontWeight.Companion.getExtraBold()) ? true : kotlin.jvm.internal.Intrinsics.areEqual(arrangement, FontWeight.Companion.getBold())) ? true
                        : kotlin.jvm.internal.Intrinsics.areEqual(arrangement, FontWeight.Companion.getBlack())) {
                    composer2.startReplaceableGroup(-1309230539);
                    // label's slot passes as is, maxLines' slot moves from 0x1c00 to 0x380 by >>
                    // 3, and 0x6000 marks the fifth argument, the color, with 6. Only the text
                    // decoration of textStyle2 reaches the text, and the label gets
                    // Dimens.getDimen4() of horizontal padding.
                    TextComposables.INSTANCE.StyledCaption(label,
                            ButtonBridge.horizontalPadding(modifier, Dimens.getDimen4()), maxLines,
                            textStyle2.getTextDecoration(), ButtonBridge.unspecifiedColor(), null, 0, 0, 0, false, composer2,
                            dirty & 0xe | 0x6000 | dirty >> 3 & 0x380, 6, 992);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-1309230078);
                    TextComposables.INSTANCE.StyledText(label,
                            ButtonBridge.horizontalPadding(modifier, Dimens.getDimen4()), maxLines,
                            textStyle2.getTextDecoration(), ButtonBridge.unspecifiedColor(), null, 0, 0, 0, false, composer2,
                            dirty & 0xe | 0x6000 | dirty >> 3 & 0x380, 6, 992);
                    composer2.endReplaceableGroup();
                }
                composer2.startReplaceableGroup(510123841);
                if (trailing != null) {
                    // dirty >> 18 & 0xe moves the trailing slot from bits 19-21 to the icon's
                    // first slot.
                    trailing.invoke(composer2, dirty >> 18 & 0xe);
                    Unit unit = kotlin.Unit.INSTANCE;
                }
                com.mbridge.msdk.dycreator.baseview.a_2.c(composer2, false, false, true, false);
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(composer2, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved enabled, weight, style and icons but the
            // original changed and defaultMask, so defaulted arguments are simply resolved again
            // to the same values.
            endRestartGroup.updateScope(new ButtonLayoutBlock(styles, label, enabled, arrangement, maxLines, textStyle2,
                    leading, trailing, changed, defaultMask));
        }
    }

    /**
     * Common body for the labelled buttons. defaultMask bits: 2 modifier (empty h_2.a_2.b), 4
     * enabled (true), 8 suppressClick (false), 0x20 maxLines (3), 0x40/0x80 icons (null), 0x100
     * border (null), 0x200 shape (j1_2.a), 0x400 type (FontWeight.Companion.getExtraBold()), 0x800 textStyle (androidx.compose.ui.text.TextStyle.Companion.getDefault()). changed
     * holds slots for label through shape; changed1 starts with type, textStyle and onClick.
     */
    public final void ButtonWithContent(String label, Modifier modifier, boolean enabled, boolean suppressClick,
            androidx.compose.material3.ButtonColors colors, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, BorderStroke border, PaddingValues shape, FontWeight type,
            androidx.compose.ui.text.TextStyle textStyle, Function0<Unit> onClick, Composer composer, int changed, int changed1, int defaultMask) {
        Composer composer2 = composer.startRestartGroup(-1283800956);
        Modifier modifier2;
        // Defaults are resolved at once without a defaults group, so a restart, which passes the
        // same defaultMask, re-derives the same values before anything is composed.
        if ((defaultMask & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 8) != 0) {
            suppressClick = false;
        }
        int dirty;
        // A defaulted maxLines (3) clears its caller slot 0x70000, so the value ButtonContent
        // forwards is not flagged from the caller's bits.
        if ((defaultMask & 0x20) != 0) {
            dirty = changed & ~0x70000;
            maxLines = 3;
        } else {
            dirty = changed;
        }
        Function2 leading;
        if ((defaultMask & 0x40) != 0) {
            leading = null;
        } else {
            leading = leadingIcon;
        }
        Function2 trailing;
        if ((defaultMask & 0x80) != 0) {
            trailing = null;
        } else {
            trailing = trailingIcon;
        }
        BorderStroke borderStroke;
        if ((defaultMask & 0x100) != 0) {
            borderStroke = null;
        } else {
            borderStroke = border;
        }
        PaddingValues buttonShape;
        if ((defaultMask & 0x200) != 0) {
            buttonShape = ButtonBridge.defaultContentPadding();
            // 0x8fffffff clears bits 28-30, the padding slot, for the defaultContentPadding()
            // replacement.
            dirty &= 0x8fffffff;
        } else {
            buttonShape = shape;
        }
        FontWeight arrangement;
        if ((defaultMask & 0x400) != 0) {
            arrangement = FontWeight.Companion.getExtraBold();
        } else {
            arrangement = type;
        }
        androidx.compose.ui.text.TextStyle textStyle2;
        if ((defaultMask & 0x800) != 0) {
            textStyle2 = androidx.compose.ui.text.TextStyle.Companion.getDefault();
        } else {
            textStyle2 = textStyle;
        }
        // Height: minHeight's value (44) goes with the resolved modifier to i_2.g. Corners:
        // iconSize's value through ButtonBridge.roundedShape.
        Modifier sized = i_2.g(modifier2, ((androidx.compose.ui.unit.Dp) minHeight.getValue()).getValue());
        androidx.compose.foundation.shape.RoundedCornerShape cornerShape = ButtonBridge.roundedShape(((androidx.compose.ui.unit.Dp) iconSize.getValue()).getValue());
        Boolean boxedSuppress = suppressClick;
        composer2.startReplaceableGroup(511388516);
        // The non-short-circuit | runs both changed checks on every pass, so both keys are
        // recorded each time; the wrapper is rebuilt when either suppressClick or onClick changes.
        boolean clickChanged = composer2.changed(boxedSuppress) | composer2.changed(onClick);
        Object rememberedValue = composer2.rememberedValue();
        if (clickChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // ConditionalClick fixes suppressClick at construction, which is why the flag must be
            // one of the remember keys.
            rememberedValue = new ConditionalClick(onClick, suppressClick);
            composer2.updateRememberedValue(rememberedValue);
        }
        composer2.endReplaceableGroup();
        Function0 click = (Function0) rememberedValue;
        // suppressClick fills ButtonContent's enabled position, so a true suppressClick shows the
        // dots and ConditionalClick drops taps, while the enabled given to ButtonBridge.button
        // stays as passed.
        Function3 content = x1.b_2.b(composer2, 457184916, new ButtonContent(label, suppressClick, arrangement, maxLines,
                textStyle2, leading, trailing, dirty, changed1));
        int shifted = dirty >> 6;
        boolean restartSuppress = suppressClick;
        Modifier restartModifier = modifier2;
        // Slots: enabled 0x380 and colors 0xe000 stay in place; >> 6 moves border from 0xe000000
        // to 0x380000 and padding from 0x70000000 to 0x1c00000; 0x30000000 marks the content
        // lambda, the tenth argument. Example: a changed border, 0x4000000, reaches the button as
        // 0x100000.
        ButtonBridge.button(click, sized, enabled, cornerShape, colors, null, borderStroke, buttonShape, null, content,
                composer2, dirty & 0x380 | 0x30000000 | 0xe000 & dirty | 0x380000 & shifted | shifted & 0x1c00000);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart re-enters with the resolved values, changed | 1 through o3_2.c, and
            // unchanged changed1 and defaultMask.
            boolean restartEnabled = enabled;
            int restartMaxLines = maxLines;
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            BorderStroke restartBorder = borderStroke;
            PaddingValues restartShape = buttonShape;
            FontWeight restartType = arrangement;
            androidx.compose.ui.text.TextStyle restartTextStyle = textStyle2;
            final class ButtonWithContentRestart extends Lambda implements Function2 {
                public ButtonWithContentRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.ButtonWithContent(label, restartModifier, restartEnabled, restartSuppress,
                            colors, restartMaxLines, restartLeading, restartTrailing, restartBorder, restartShape,
                            restartType, restartTextStyle, onClick, restartComposer, o3_2.c(changed | 1),
                            o3_2.c(changed1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            ButtonWithContentRestart restart;
            endRestartGroup.updateScope(restart = new ButtonWithContentRestart());
        }
    }

    /**
     * Round icon button: size 44 through i_2.n, cardBackground color in a circle, clipped to that
     * circle, clickable through a remembered ClickForwarder, and a painter-resource icon centered
     * in a Box. Slots: modifier 0xe, icon 0x70, onClick 0x380; defaultMask bit 1 defaults the
     * modifier to Modifier.
     */
    public final void IconButton(Modifier modifier, int icon, Function0<Unit> onClick, Composer composer, int changed,
            int defaultMask) {
        int dirty = changed;
        // A null onClick throws before the restart group opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(1559791655);
        int modifierDefault = defaultMask & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(icon) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        // 0x2db with 146 (0x92) is the three-slot form of ButtonLayout's skip test: each slot must
        // read 2 or 6 and bit 0 be clear.
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier companion = androidx.compose.ui.Modifier.Companion;
            // The default modifier replaces modifier2 only when the body runs; a skipped pass
            // keeps the caller's value, and the restart passes defaultMask again anyway.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            Modifier sized = i_2.n(modifier2, 44);
            long backgroundColor = res.ColorResources.colorResource(ch.quaravik.mobile.R.color.cardBackground, composer2);
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // Background first, then a clip to the same circle, and clickable is added on top of
            // the clipped modifier.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(ButtonBridge.background(sized, backgroundColor, circleShape),
                    circleShape);
            composer2.startReplaceableGroup(1157296644);
            boolean clickChanged = composer2.changed(onClick);
            Object rememberedValue = composer2.rememberedValue();
            if (clickChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Rebuilt only when the composer reports a different onClick.
                rememberedValue = new ClickForwarder(onClick);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            Modifier clickable = ButtonBridge.clickable(clipped, (Function0) rememberedValue);
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localScope = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ModifierNodeHelper.materializerOf(clickable);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            o3_2.a(composer2, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composer2, localScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.session.a_2.d(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
            }
            i1_2.c(0, boxContent, app.state.p2_2.of(composer2), composer2, 2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The Box aligns top-start but the icon itself is centered through BoxScope.align; its
            // content description is empty and 48 (0x30) flags that description's slot.
            ButtonBridge.icon(resources.PainterProvider.painterResource(icon, composer2), "", boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getCenter()), composer2, 48);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composer2, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            final class IconButtonRestart extends Lambda implements Function2 {
                public IconButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.IconButton(restartModifier, icon, onClick, restartComposer,
                            o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new IconButtonRestart());
        }
    }

    /**
     * Label-style button. Type is FontWeight.Companion.getMedium(), maxLines defaults to 5, and the padding is fixed.
     * defaultMask 2304 (0x100 | 0x800) leaves border and text style to ButtonWithContent's
     * defaults. Defaulted colors come from the label* fields of the ResultListHandler in
     * ButtonAssetHolder.DEFAULT_BUTTON_ASSET.
     */
    public final void LabelButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Function0<Unit> onClick, Composer composer,
            int changed, int changed1, int defaultMask) {
        // A null label or onClick throws before any group opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-1237246315);
        Modifier modifier2;
        if ((defaultMask & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 8) != 0) {
            suppressClick = false;
        }
        int dirty;
        // Default maxLines here is 5; clearing 0xe000 drops the caller's maxLines slot.
        if ((defaultMask & 0x10) != 0) {
            dirty = changed & ~0xe000;
            maxLines = 5;
        } else {
            dirty = changed;
        }
        Function2 trailing = null;
        Function2 leading;
        if ((defaultMask & 0x20) != 0) {
            leading = null;
        } else {
            leading = leadingIcon;
        }
        if ((defaultMask & 0x40) == 0) {
            trailing = trailingIcon;
        }
        // Each defaulted color reads the DEFAULT_BUTTON_ASSET local and clears its own caller
        // slot: containerColor bits 22-24 here, contentColor 25-27 (0xf1ffffff),
        // disabledContainerColor 28-30 (0x8fffffff), disabledContentColor the 0xe slot of
        // changed1.
        if ((defaultMask & 0x80) != 0) {
            containerColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET)).secondaryBackgroundColor;
            dirty &= 0xfe3fffff;
        }
        if ((defaultMask & 0x100) != 0) {
            contentColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET)).secondaryLabelColor;
            dirty &= 0xf1ffffff;
        }
        if ((defaultMask & 0x200) != 0) {
            disabledContainerColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET))
                    .secondaryBackgroundColorDisabled;
            dirty &= 0x8fffffff;
        }
        int dirty1;
        if ((defaultMask & 0x400) != 0) {
            disabledContentColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET))
                    .secondaryLabelColorDisabled;
            dirty1 = changed1 & ~0xe;
        } else {
            dirty1 = changed1;
        }
        // Medium sends the label to StyledText in ButtonLayout; noPadding() fills the padding
        // argument, so 0x200 is absent from the 2304 mask.
        FontWeight arrangement = FontWeight.Companion.getMedium();
        PaddingValues padding = ButtonBridge.noPadding();
        androidx.compose.material3.ButtonColors buttonColors = ButtonBridge.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer2, 0);
        // Callee slots: label through suppressClick keep their places, while << 3 moves maxLines,
        // leading and trailing up one slot because ButtonWithContent has colors before maxLines.
        // Example: a changed maxLines, 0x4000 here, arrives as 0x20000. 0x30000000 marks the
        // padding; in changed1, 6 marks the weight and dirty1 << 3 moves onClick from 0x70 to
        // 0x380.
        int shifted = dirty << 3;
        ButtonWithContent(label, modifier2, enabled, suppressClick, buttonColors, maxLines, leading, trailing, null,
                padding, arrangement, null, onClick, composer2,
                dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | shifted & 0x70000
                | shifted & 0x380000 | shifted & 0x1c00000, dirty1 << 3 & 0x380 | 0x1006, 2304);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartSuppress = suppressClick;
            int restartMaxLines = maxLines;
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            // The restart passes the resolved colors, but with defaultMask unchanged any defaulted
            // color is read from the local again.
            long restartContainer = containerColor;
            long restartContent = contentColor;
            long restartDisabledContainer = disabledContainerColor;
            long restartDisabledContent = disabledContentColor;
            final class LabelButtonRestart extends Lambda implements Function2 {
                public LabelButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.LabelButton(label, restartModifier, restartEnabled, restartSuppress,
                            restartMaxLines, restartLeading, restartTrailing, restartContainer, restartContent,
                            restartDisabledContainer, restartDisabledContent, onClick, restartComposer,
                            o3_2.c(changed | 1), o3_2.c(changed1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            LabelButtonRestart restart;
            endRestartGroup.updateScope(restart = new LabelButtonRestart());
        }
    }

    /**
     * Text button. Type is FontWeight.Companion.getMedium(), a fixed text style is used, and maxLines defaults to 5. Colors
     * come from the text* fields of the ResultListHandler. defaultMask 256 (0x100) leaves only the
     * border to ButtonWithContent's default.
     */
    public final void TextButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function0<Unit> onClick, Composer composer,
            int changed, int defaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(451391872);
        Modifier modifier2;
        if ((defaultMask & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 8) != 0) {
            suppressClick = false;
        }
        int dirty;
        // Same rule as LabelButton: maxLines defaults to 5 with its 0xe000 slot cleared.
        if ((defaultMask & 0x10) != 0) {
            dirty = changed & ~0xe000;
            maxLines = 5;
        } else {
            dirty = changed;
        }
        Function2 leading;
        if ((defaultMask & 0x20) != 0) {
            leading = null;
        } else {
            leading = leadingIcon;
        }
        Function2 trailing;
        if ((defaultMask & 0x40) != 0) {
            trailing = null;
        } else {
            trailing = trailingIcon;
        }
        FontWeight arrangement = FontWeight.Companion.getMedium();
        PaddingValues padding = ButtonBridge.noPadding();
        // The underlined style only contributes its text decoration, since ButtonLayout passes
        // nothing else of it to StyledText; colors come from the link* fields of the local.
        androidx.compose.ui.text.TextStyle textStyle = ButtonBridge.underlinedStyle();
        PaddingValues defaultPadding = ButtonBridge.defaultContentPadding();
        ProvidableCompositionLocal palette = ButtonAssetHolder.DEFAULT_BUTTON_ASSET;
        androidx.compose.material3.ButtonColors buttonColors = ButtonBridge.buttonColors(((ButtonAssetColors) composer2.consume(palette)).linkBackgroundColor,
                ((ButtonAssetColors) composer2.consume(palette)).linkLabelColor,
                ((ButtonAssetColors) composer2.consume(palette)).linkBackgroundColorDisabled,
                ((ButtonAssetColors) composer2.consume(palette)).linkLabelColorDisabled, composer2, 0);
        int shifted = dirty << 3;
        // Slots move as in LabelButton; onClick sits at 0x1c00000 here, so >> 15 brings it to
        // changed1's 0x380, and 0x1036 marks the fixed weight (6) and style (0x30).
        ButtonWithContent(label, modifier2, enabled, suppressClick, buttonColors, maxLines, leading, trailing, null,
                padding, arrangement, textStyle, onClick, composer2,
                dirty & 0xe | 0x30000000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted
                | 0x380000 & shifted | shifted & 0x1c00000, dirty >> 15 & 0x380 | 0x1036, 256);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartSuppress = suppressClick;
            int restartMaxLines = maxLines;
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            final class TextButtonRestart extends Lambda implements Function2 {
                public TextButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.TextButton(label, restartModifier, restartEnabled, restartSuppress,
                            restartMaxLines, restartLeading, restartTrailing, onClick, restartComposer,
                            o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TextButtonRestart());
        }
    }

    /**
     * Outlined button. The border uses borderWidth (1) and maxLines defaults to 3. defaultMask
     * 3584 (0x200 | 0x400 | 0x800) leaves shape, type and text style to defaults, so type is FontWeight.Companion.getExtraBold()
     * and the label uses StyledCaption.
     */
    public final void TintedButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function0<Unit> onClick, Composer composer,
            int changed, int defaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(1660916968);
        Modifier modifier2;
        if ((defaultMask & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 8) != 0) {
            suppressClick = false;
        }
        int dirty;
        // maxLines defaults to 3 here, not 5 as in LabelButton and TextButton.
        if ((defaultMask & 0x10) != 0) {
            dirty = changed & ~0xe000;
            maxLines = 3;
        } else {
            dirty = changed;
        }
        Function2 leading;
        if ((defaultMask & 0x20) != 0) {
            leading = null;
        } else {
            leading = leadingIcon;
        }
        Function2 trailing;
        if ((defaultMask & 0x40) != 0) {
            trailing = null;
        } else {
            trailing = trailingIcon;
        }
        float width = ((androidx.compose.ui.unit.Dp) borderWidth.getValue()).getValue();
        long borderColor;
        // The border color follows enabled, outlinedBorderColor or outlinedBorderColorDisabled,
        // each read in its own keyed group; ButtonBridge.border pairs it with borderWidth's value
        // (1).
        if (enabled) {
            composer2.startReplaceableGroup(-1814516320);
            borderColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET)).outlinedBorderColor;
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(-1814516211);
            borderColor = ((ButtonAssetColors) composer2.consume(ButtonAssetHolder.DEFAULT_BUTTON_ASSET)).outlinedBorderColorDisabled;
            composer2.endReplaceableGroup();
        }
        BorderStroke borderStroke = ButtonBridge.border(width, borderColor);
        PaddingValues defaultPadding = ButtonBridge.defaultContentPadding();
        ProvidableCompositionLocal palette = ButtonAssetHolder.DEFAULT_BUTTON_ASSET;
        androidx.compose.material3.ButtonColors buttonColors = ButtonBridge.buttonColors(((ButtonAssetColors) composer2.consume(palette)).outlinedBackgroundColor,
                ((ButtonAssetColors) composer2.consume(palette)).outlinedLabelColor,
                ((ButtonAssetColors) composer2.consume(palette)).outlinedBackgroundColorDisabled,
                ((ButtonAssetColors) composer2.consume(palette)).outlinedLabelColorDisabled, composer2, 0);
        int shifted = dirty << 3;
        // Weight and style slots in changed1 stay 0 because both arguments are null and defaulted
        // by the mask; onClick moves from 0x1c00000 to 0x380 by >> 15. No 0x30000000 is set since
        // the padding is defaulted too.
        ButtonWithContent(label, modifier2, enabled, suppressClick, buttonColors, maxLines, leading, trailing,
                borderStroke, null, null, null, onClick, composer2,
                dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                | shifted & 0x1c00000, dirty >> 15 & 0x380 | 0x1000, 3584);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartSuppress = suppressClick;
            int restartMaxLines = maxLines;
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            final class TintedButtonRestart extends Lambda implements Function2 {
                public TintedButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.TintedButton(label, restartModifier, restartEnabled, restartSuppress,
                            restartMaxLines, restartLeading, restartTrailing, onClick, restartComposer,
                            o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TintedButtonRestart());
        }
    }

    /**
     * Filled button with no border, colors from the filled* fields, and maxLines defaulting to 3.
     * defaultMask 3840 (0x100 | 0x200 | 0x400 | 0x800) defaults border, shape, type and text
     * style, so type is FontWeight.Companion.getExtraBold().
     */
    public final void FilledButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function0<Unit> onClick, Composer composer,
            int changed, int defaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-240049044);
        Modifier modifier2;
        if ((defaultMask & 2) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 4) != 0) {
            enabled = true;
        }
        if ((defaultMask & 8) != 0) {
            suppressClick = false;
        }
        int dirty;
        if ((defaultMask & 0x10) != 0) {
            dirty = changed & ~0xe000;
            maxLines = 3;
        } else {
            dirty = changed;
        }
        Function2 leading;
        if ((defaultMask & 0x20) != 0) {
            leading = null;
        } else {
            leading = leadingIcon;
        }
        Function2 trailing;
        if ((defaultMask & 0x40) != 0) {
            trailing = null;
        } else {
            trailing = trailingIcon;
        }
        PaddingValues defaultPadding = ButtonBridge.defaultContentPadding();
        ProvidableCompositionLocal palette = ButtonAssetHolder.DEFAULT_BUTTON_ASSET;
        // Colors come from the primary* fields of the DEFAULT_BUTTON_ASSET local, read four times
        // in the same order on every pass.
        androidx.compose.material3.ButtonColors buttonColors = ButtonBridge.buttonColors(((ButtonAssetColors) composer2.consume(palette)).primaryBackgroundColor,
                ((ButtonAssetColors) composer2.consume(palette)).primaryLabelColor,
                ((ButtonAssetColors) composer2.consume(palette)).primaryBackgroundColorDisabled,
                ((ButtonAssetColors) composer2.consume(palette)).primaryLabelColorDisabled, composer2, 0);
        int shifted = dirty << 3;
        // Border, padding, weight and style are all null and defaulted, so only label through
        // trailing and onClick carry caller slots.
        ButtonWithContent(label, modifier2, enabled, suppressClick, buttonColors, maxLines, leading, trailing, null,
                null, null, null, onClick, composer2,
                dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                | shifted & 0x1c00000, dirty >> 15 & 0x380 | 0x1000, 3840);
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            boolean restartSuppress = suppressClick;
            int restartMaxLines = maxLines;
            Function2 restartLeading = leading;
            Function2 restartTrailing = trailing;
            final class FilledButtonRestart extends Lambda implements Function2 {
                public FilledButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ButtonStyles.this.FilledButton(label, restartModifier, restartEnabled, restartSuppress,
                            restartMaxLines, restartLeading, restartTrailing, onClick, restartComposer,
                            o3_2.c(changed | 1), defaultMask);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FilledButtonRestart());
        }
    }

    /** Same as TextButton. */
    public final void textButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function0<Unit> onClick, Composer composer,
            int changed, int defaultMask) {
        TextButton(label, modifier, enabled, suppressClick, maxLines, leadingIcon, trailingIcon, onClick, composer,
                changed, defaultMask);
    }

    /** The text button with its own colours: same as LabelButton. */
    public final void textButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Function0<Unit> onClick, Composer composer,
            int changed, int changed1, int defaultMask) {
        LabelButton(label, modifier, enabled, suppressClick, maxLines, leadingIcon, trailingIcon, containerColor,
                contentColor, disabledContainerColor, disabledContentColor, onClick, composer, changed, changed1,
                defaultMask);
    }

    /** Same as FilledButton. */
    public final void primaryButton(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, Function0<Unit> onClick, Composer composer,
            int changed, int defaultMask) {
        FilledButton(label, modifier, enabled, suppressClick, maxLines, leadingIcon, trailingIcon, onClick, composer,
                changed, defaultMask);
    }

    /** The button with its own colours under the name the phone buttons call: same as LabelButton. */
    public final void button(String label, Modifier modifier, boolean enabled, boolean suppressClick, int maxLines,
            Function2 leadingIcon, Function2 trailingIcon, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Function0<Unit> onClick, Composer composer,
            int changed, int changed1, int defaultMask) {
        LabelButton(label, modifier, enabled, suppressClick, maxLines, leadingIcon, trailingIcon, containerColor,
                contentColor, disabledContainerColor, disabledContentColor, onClick, composer, changed, changed1,
                defaultMask);
    }
}
