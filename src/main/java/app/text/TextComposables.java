/*
 * Builds the text composables on Jetpack Compose. Each one fills in omitted arguments from theme
 * values, picks a typography entry and hands the text to TextBridge to draw. Every method that
 * opens a restart group packs one 3-bit slot per argument into int flag words and skips its body
 * when every slot reads unchanged or static. Otherwise it fills in defaults between startDefaults
 * and endDefaults, then forwards with the flags moved into the callee's parameter order. String
 * variants end in TextCore, which draws clickable annotated text when onClick is non-null and
 * plain text otherwise, while AnnotatedString variants end in AnnotatedText. The section and panel
 * composables emit a row of TintedIcon plus a caption or button text, and after each body a
 * restart lambda holding the resolved values is registered so the runtime can run that one call
 * again.
 */
package app.text;


import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.theme.Dimens;
import app.theme.SmgTypographyAsset;
import app.theme.TypographyLocals;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.collections.CollectionsKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;



import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterProvider;

import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.RowLayout;


import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds no state of its own; every composable is an instance method. Nested calls inside a row go
 * through INSTANCE, while restart lambdas call back on TextComposables.this. Several methods pass
 * the receiver to changed(this) as if it were an argument, so a different receiver counts as a
 * changed argument and blocks skipping.
 */
public final class TextComposables {
    /**
     * The shared receiver. AnnotatedSection and AnnotatedPanel call TintedIcon and their text
     * composable through it, so those nested calls compare the same instance in their receiver
     * slot.
     */
    public static final TextComposables INSTANCE = new TextComposables();

    /**
     * Draws an AnnotatedString through TextBridge.annotatedText and is where AnnotatedCaption,
     * AnnotatedLabel and AnnotatedButtonText end. Slots follow declaration order: text, modifier,
     * colorRes, color, style, maxLines, minLines, align, softWrap. Of the defaults bits only 0x100
     * changes a value, setting softWrap to true. The other bits only mark their slot static, so
     * the caller must still pass a usable value for those arguments.
     */
    public final void AnnotatedText(AnnotatedString text, Modifier modifier, int colorRes, long color, TextStyle style,
            int maxLines, int minLines, int align, boolean softWrap, Composer composer, int changed, int defaults) {
        // Each argument owns three bits of dirty, starting at bit 1 in declaration order; bit 0 is
        // the force flag that the restart lambda adds. The caller's own flags are the starting
        // point, so a slot the caller already filled is never compared again here.
        int dirty = changed;
        // Every path, skipped or not, must reach the endRestartGroup call at the end; all reads
        // and emissions in between go through the returned composer.
        Composer current = composer.startRestartGroup(1200208962);
        if ((defaults & 1) != 0) {
            // A defaulted argument gets 6 in its slot without any comparison; 6 passes the skip
            // test below just as an unchanged argument does.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The value is compared with the one remembered from the last composition only when
            // the caller left the slot at 0 (unknown). 4 in the slot means it changed and 2 means
            // it did not. Example: a new text with changed == 0 gives dirty == 4.
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            // 0x30 is 6 shifted into the modifier slot (6 << 3), the same static marker as for
            // text.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // 32 and 16 are 4 and 2 shifted left by 3 into the modifier slot.
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            // 0x180 is 6 in slot 2 (colorRes); the pattern repeats for every slot, moving 3 bits
            // left each time.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(colorRes) ? 256 : 128;
        }
        // Every branch below sets givenColor to color. The enabled path draws this value, while
        // the restart lambda passes color itself again.
        long givenColor;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
            givenColor = color;
        } else if ((changed & 0x1c00) == 0) {
            givenColor = color;
            // A long is compared by value, so the same color value passed again counts as
            // unchanged even from a different caller expression.
            dirty |= current.changed(color) ? 2048 : 1024;
        } else {
            givenColor = color;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // A TextStyle is compared with changed(), so two styles that are equal count as
            // unchanged even when they are different instances.
            dirty |= current.changed(style) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            // maxLines uses slot 5 (0x70000); 131072 and 65536 are 4 and 2 shifted left by 15.
            dirty |= current.changed(maxLines) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            // minLines uses slot 6; 1048576 and 524288 are 4 and 2 shifted left by 18.
            dirty |= current.changed(minLines) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(align) ? 8388608 : 4194304;
        }
        // Kept in a variable because the same bit decides the real softWrap value once the body
        // runs.
        int softWrapDefault = defaults & 0x100;
        if (softWrapDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            // softWrap is slot 8 (0xe000000); 67108864 and 33554432 are 4 and 2 shifted left by
            // 24.
            dirty |= current.changed(softWrap) ? 67108864 : 33554432;
        }
        // Skip when no parameter has changed
        if ((dirty & 0xb6db6db) == 38347922 && current.getSkipping()) {
            // The mask keeps the low and high bit of each of the nine slots plus bit 0, and
            // 38347922 (0x2492492) has only the low bit set in every slot. A slot holding 2
            // (unchanged) or 6 (static) masks to that low bit, while 4 (changed) masks to zero, so
            // one changed argument or the force bit makes the body run. Example: text changed
            // gives 4 in slot 0, which masks to 0 there, so the test fails.
            current.skipToGroupEnd();
        } else {
            // The softWrap default is applied only when the body runs. On the skip path softWrap
            // keeps the value passed in, and that value is what the restart lambda captures.
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            // The composition local is read only on one side of the choice below, so the read sits
            // in its own replaceable group and the slot table keeps the same shape whichever side
            // runs.
            current.startReplaceableGroup(479147305);
            // softWrap doubles as the enabled switch here. true keeps the given color; false uses
            // disableTextColor from the SmgTextAsset provided by TextAssetHolder.textAssetFactory.
            // Example: softWrap false draws with disableTextColor even when color was passed
            // explicitly.
            long textColor = softWrap ? givenColor
                    : ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).disableTextColor;
            current.endReplaceableGroup();
            int shifted = dirty >> 9;
            // TextBridge.annotatedText gets textColor, not color, true in the sixth position, and
            // 0 for both flag words. The callee therefore compares every argument itself and does
            // not rely on this method's dirty bits.
            TextBridge.annotatedText(text, modifier, textColor, colorRes, maxLines, true, minLines, align, style, current, 0, 0);
        }
        // A null scope means the runtime has nothing that could invalidate this group on its own,
        // so no lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // softWrap may have been reassigned above, so it is copied into an effectively final
            // local that the lambda can capture.
            boolean finalSoftWrap = softWrap;
            // Registered through updateScope so the runtime can run just this call again; it keeps
            // the arguments and replays them with the composer it is handed.
            final class AnnotatedTextRestart extends Lambda implements Function2 {
                public AnnotatedTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // The replay passes changed | 1 through updateChangedFlags, so bit 0 forces
                    // the body to run, along with the same defaults mask. color goes back
                    // unchanged while softWrap is the resolved value, so an omitted softWrap
                    // returns as true.
                    TextComposables.this.AnnotatedText(text, modifier, colorRes, color, style, maxLines, minLines,
                            align, finalSoftWrap, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedTextRestart());
        }
    }

    /**
     * Draws a String in the typography's body1 entry through TextCore. Defaults bits follow
     * parameter order: 0x2 modifier, 0x4 colorRes, 0x8 fontStyles, 0x10 color, 0x20 onClick, 0x40
     * maxLines, 0x80 minLines, 0x100 align, 0x200 softWrap, and 0x400 the receiver tracked in
     * changed1. Omitted values become Modifier.Companion, 5, null, the theme textColor, null, 1,
     * Integer.MAX_VALUE, 1 and true.
     */
    public final void StyledText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // Each composable passes its own key to startRestartGroup, so calls to different
        // composables at the same place in a caller stay distinct.
        Composer current = composer.startRestartGroup(-1360602030);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        // Saved because the same bit is tested again when defaults are filled in, after the skip
        // decision.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        // colorRes has no static branch. When it is omitted the slot gets 2 (128) without a
        // comparison, and the default fill-in later clears the slot to 0 so TextCore compares the
        // value 5 itself.
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        // fontStyles takes defaults bit 0x8 and slot 3 (0x1c00); an omitted one becomes null
        // before it reaches e3.z_2.a.
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // color follows the colorRes pattern. An omitted color reads as unchanged here because
            // its real value comes from a composition local that is only read after startDefaults,
            // and that local can differ between compositions.
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        // All three branches set onClickValue to onClick. The default fill-in may later replace it
        // with null, and the skip path and the restart lambda both read this local.
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // Function arguments are compared by instance with changedInstance, so a lambda
            // created anew on every call counts as changed and keeps this composable from
            // skipping.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            // maxLines is slot 6 here, one slot later than in AnnotatedText because onClick sits
            // before it.
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            // align is slot 8 (0xe000000). Its default, 1, is written unchanged and sent on to
            // TextCore.
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            // softWrap is slot 9 (0x70000000), the last slot a single int can hold. Any further
            // argument goes to changed1.
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        // dirty1 carries one slot, for the receiver. Defaults bit 0x400 makes it static (6);
        // otherwise changed(this) compares the instance with the remembered one.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // The wider mask 0x5b6db6db covers all ten slots and is compared with 306783378
        // (0x12492492), by the same low-bit rule as AnnotatedText. (dirty1 & 0xb) == 2 also needs
        // the receiver slot unchanged and no force bit in changed1. The locals set on the skip
        // path only feed the restart lambda.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            // startDefaults and endDefaults bracket the default fill-in, so the runtime can skip
            // it as a whole on a forced replay while the defaults are still valid.
            current.startDefaults();
            // Bit 0 of changed is set only by the restart lambda. If the runtime also reports the
            // defaults valid, the replayed arguments are already the resolved values and are used
            // as they are; only the slot bits of an omitted colorRes and color are reset.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing the colorRes slot to 0 makes TextCore compare colorRes instead of
                    // trusting the unchanged marker written for an omitted argument.
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    // The color slot is cleared too, since a color taken from the theme cannot be
                    // vouched for as unchanged.
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                // First composition, or a forced one with invalid defaults: every omitted argument
                // is replaced now.
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    // The slot is cleared before 5 is written, so TextCore compares the value
                    // itself.
                    colorRes = 5;
                }
                // Used for an omitted onClick, which sends TextCore down the plain-text path.
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // The default color is the textColor of the SmgTextAsset provided through
                    // TextAssetHolder.textAssetFactory. Reading it during composition makes this
                    // group recompose when that local changes.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                // An omitted minLines becomes Integer.MAX_VALUE and an omitted maxLines becomes 1.
                // Example: defaults == 0xC0 gives maxLines 1 and minLines 2147483647.
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                // An omitted softWrap becomes true, which in TextCore keeps the given color
                // instead of the disabled one.
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                // Only an omitted onClick is replaced; passing null explicitly has the same
                // effect.
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // The typography's body1 entry and fontStylesValue go to e3.z_2.a along with fixed
            // arguments. The returned TextStyle is built again each time the body runs, so its
            // TextCore slot is left at 0.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).body1, null, null, null,
                    fontStylesValue);
            int shifted = dirty >> 3;
            // Flags are moved into TextCore's order (text, modifier, colorRes, color, style,
            // maxLines, minLines, align, onClick, softWrap). Slots 0 to 2 and 9 stay put; color
            // and slots 6 to 8 move down one via dirty >> 3, and onClick moves from slot 5 to slot
            // 8 via dirty << 9. Example: color bits 0xe000 land at 0x1c00. The receiver moves to
            // TextCore's changed1 slot 1 via << 3, and defaults 1024 marks wrapLines omitted, so
            // TextCore turns the false passed here into true.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        // Reached on both paths. After a skip the captured values are the arguments as passed;
        // after the body they are the resolved ones.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            // Holds the resolved values, so a replay with the same defaults mask and the force bit
            // has nothing to recompute unless the runtime marks the defaults invalid.
            final class StyledTextRestart extends Lambda implements Function2 {
                public StyledTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // changed1 is run through updateChangedFlags as well, so the receiver slot
                    // travels with the replay.
                    TextComposables.this.StyledText(text, finalModifier, finalColorRes, finalFontStyles, finalColor,
                            finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledTextRestart());
        }
    }

    /**
     * Caption form of AnnotatedText: fills in defaults, builds a TextStyle from the typography's
     * caption entry and fontStyles, and forwards to AnnotatedText. With no onClick, its defaults
     * bits differ from the String variants: 0x20 maxLines, 0x40 minLines, 0x80 align, 0x100
     * softWrap and 0x200 the receiver. The receiver lives in dirty's tenth slot, not in a second
     * flag word.
     */
    public final void AnnotatedCaption(AnnotatedString text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, int maxLines, int minLines, int align, boolean softWrap, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-608581451);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        // Saved for the default fill-in, which runs after the skip decision and needs the same bit
        // again.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // colorRes and color record 2 rather than 6 when omitted, because their values are
            // only set during the default fill-in.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        // maxLines is slot 5 here, as in AnnotatedText, so the slot can pass straight through in
        // the AnnotatedText call.
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(minLines) ? 1048576 : 524288;
        }
        int alignDefault = defaults & 0x80;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(align) ? 8388608 : 4194304;
        }
        int softWrapDefault = defaults & 0x100;
        if (softWrapDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(softWrap) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            // The receiver takes slot 9 of dirty (0x70000000); 536870912 and 268435456 are 4 and 2
            // shifted left by 27.
            dirty |= current.changed(this) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // One mask covers all ten slots including the receiver, so this skip test needs no second
        // flag word.
        if ((dirty & 0x5b6db6db) == 306783378 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps the replayed values; the colorRes and
            // color slots are cleared so AnnotatedText compares them.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    // The same colorRes default as the String variants, written after the slot is
                    // cleared.
                    colorRes = 5;
                }
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                } else {
                    fontStylesValue = fontStyles;
                }
                if ((defaults & 0x10) != 0) {
                    // An omitted color is read from the theme's textColor here, inside the
                    // defaults group.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                // maxLines 1 and minLines Integer.MAX_VALUE match the String variants' defaults
                // but come from bits 0x20 and 0x40.
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                if (alignDefault != 0) {
                    align = 1;
                }
                // The resolved softWrap is passed on with defaults 0, so AnnotatedText draws with
                // exactly this value.
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
            }
            current.endDefaults();
            // Flags are moved into AnnotatedText's order, which puts color before style. color
            // moves from slot 4 to slot 3 via dirty >> 3; style is left 0 because a new TextStyle
            // is built each time; maxLines through softWrap stay in slots 5 to 8. Slot 9 still
            // carries receiver bits, which AnnotatedText's skip mask does not test.
            AnnotatedText(text, modifierValue, colorRes, color,
                    e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                            ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).caption, null, null,
                            null, fontStylesValue),
                    maxLines, minLines, align, softWrap, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | 0x70000 & dirty
                    | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, 0);
        }
        // After a skip the lambda replays the arguments as passed; after the body it replays the
        // resolved values.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class AnnotatedCaptionRestart extends Lambda implements Function2 {
                public AnnotatedCaptionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // defaults is replayed as is, so a forced run whose defaults turned invalid
                    // fills them in again from the theme.
                    TextComposables.this.AnnotatedCaption(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedCaptionRestart());
        }
    }

    /**
     * Same flow as StyledText with the typography's caption entry in place of body1. Defaults
     * bits, flag slots and the TextCore call keep StyledText's layout, so the same defaults mask
     * means the same thing for both.
     */
    public final void StyledCaption(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // This key differs from StyledText's, so the two composables stay separate groups even at
        // the same place in a caller.
        Composer current = composer.startRestartGroup(153689783);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes gets 128 here without a comparison; its value, 5, is set inside
            // the defaults group.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // An omitted color likewise records unchanged; the theme color replaces it after
            // startDefaults.
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // Compared by instance: a new lambda each time defeats skipping, while the same
            // function object lets the group skip.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        // The receiver's only slot is slot 0 of dirty1. It is compared unless defaults bit 0x400
        // marks it static.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // Skips when all ten argument slots and the receiver slot read unchanged or static and
        // neither flag word has its force bit.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // On a forced replay with valid defaults nothing is read from the theme again; the
            // captured values stand.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                // colorRes 5 is set only for an omitted colorRes, and its slot is cleared so
                // TextCore compares it.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // The theme's textColor is read only for an omitted color; an explicit color
                    // is never replaced.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                // An omitted onClick becomes null, so TextCore draws plain text.
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // The caption entry and fontStylesValue go to e3.z_2.a; the resulting style is new on
            // each run and so unknown to TextCore's flags.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).caption, null, null, null,
                    fontStylesValue);
            int shifted = dirty >> 3;
            // Same re-slotting as StyledText. Defaults 1024 again marks TextCore's wrapLines
            // omitted, so the caption text is drawn with wrapLines true.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        // The restart lambda holds whatever values the path above settled on.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class StyledCaptionRestart extends Lambda implements Function2 {
                public StyledCaptionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays the same text with the resolved values, the force bit via changed |
                    // 1, and the original defaults mask.
                    TextComposables.this.StyledCaption(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledCaptionRestart());
        }
    }

    /**
     * Same defaults, flag layout and forwarding as AnnotatedCaption, and the style is also built
     * from the typography's caption entry. Only the restart group key and the restart lambda
     * differ.
     */
    public final void AnnotatedLabel(AnnotatedString text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, int maxLines, int minLines, int align, boolean softWrap, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // Its own key, so this group is not confused with AnnotatedCaption's at the same call
        // site.
        Composer current = composer.startRestartGroup(-559733328);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // colorRes is not given a static marker even when omitted; the cleared slot later lets
            // AnnotatedText compare the value 5.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(minLines) ? 1048576 : 524288;
        }
        int alignDefault = defaults & 0x80;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(align) ? 8388608 : 4194304;
        }
        int softWrapDefault = defaults & 0x100;
        if (softWrapDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(softWrap) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            // The receiver is compared in slot 9, as in AnnotatedCaption.
            dirty |= current.changed(this) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // Skips only when every slot, receiver included, reads unchanged or static and bit 0 is
        // clear.
        if ((dirty & 0x5b6db6db) == 306783378 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults reuses the replayed values; no theme color is
            // read.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                } else {
                    fontStylesValue = fontStyles;
                }
                if ((defaults & 0x10) != 0) {
                    // The omitted color becomes the theme's textColor; its slot is cleared because
                    // the value did not come from the caller.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                if (alignDefault != 0) {
                    align = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
            }
            current.endDefaults();
            // Style and flags are built exactly as in AnnotatedCaption: the caption entry goes to
            // e3.z_2.a, color moves to slot 3, and style's slot stays 0.
            AnnotatedText(text, modifierValue, colorRes, color,
                    e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                            ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).caption, null, null,
                            null, fontStylesValue),
                    maxLines, minLines, align, softWrap, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | 0x70000 & dirty
                    | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, 0);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class AnnotatedLabelRestart extends Lambda implements Function2 {
                public AnnotatedLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and the original defaults mask.
                    TextComposables.this.AnnotatedLabel(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedLabelRestart());
        }
    }

    /**
     * Same flow as StyledText, but the style comes from the typography's captionBold entry.
     * Defaults bits and flag slots match StyledText, so the same caller flags give the same skip
     * behavior.
     */
    public final void StyledLabel(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-2064465005);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes records unchanged here; the default fill-in writes 5 and clears
            // the slot.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // An onClick given by the caller is compared by identity; an omitted one is marked
            // static.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver slot is compared with changed(this); with INSTANCE as the receiver it
            // normally reads unchanged.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // The low-bit rule applies to both flag words: ten slots in dirty and the receiver slot in
        // dirty1.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps the replayed, already resolved arguments.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // The omitted color is read from TextAssetHolder.textAssetFactory's textColor,
                    // tying this group to that local.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                // Only an omitted onClick becomes null; TextCore then draws plain text.
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // captionBold is the typography entry that sets this composable apart from
            // StyledCaption.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).captionBold, null, null, null,
                    fontStylesValue);
            int shifted = dirty >> 3;
            // Same re-slotting and defaults 1024 as the other String variants, so wrapLines
            // reaches TextCore as true.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class StyledLabelRestart extends Lambda implements Function2 {
                public StyledLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // The replay carries the resolved values and both flag words through
                    // updateChangedFlags.
                    TextComposables.this.StyledLabel(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledLabelRestart());
        }
    }

    /**
     * StyledText's parameters and defaults over the given typography entry. It opens no restart
     * group of its own, so it recomposes with its caller.
     */
    private void typographyText(TextStyle base, String text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align,
            boolean softWrap, Composer composer, int changed, int changed1, int defaults) {
        // This helper reads and writes no flag bits. changed and changed1 are unused, and TextCore
        // gets 0 for both flag words, so TextCore compares every argument. The composer is needed
        // here only for the theme color, which comes from a composition local.
        if ((defaults & 0x10) != 0) {
            color = ((SmgTextAsset) composer.consume(TextAssetHolder.textAssetFactory)).textColor;
        }
        // The style comes from e3.z_2.a with base as the typography entry; fontStyles becomes null
        // when defaults bit 0x8 is set.
        TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null, base, null, null, null,
                (defaults & 8) != 0 ? null : fontStyles);
        // Defaults are filled in inline with StyledText's bits and values: 0x2 Modifier.Companion,
        // 0x4 colorRes 5, 0x40 maxLines 1, 0x80 minLines Integer.MAX_VALUE, 0x100 align 1, 0x20
        // onClick null, and 0x200 forces softWrap true. The trailing 1024 marks TextCore's
        // wrapLines omitted, so it becomes true.
        TextCore(text, (defaults & 2) != 0 ? Modifier.Companion : modifier, (defaults & 4) != 0 ? 5 : colorRes, color,
                style, (defaults & 0x40) != 0 ? 1 : maxLines, (defaults & 0x80) != 0 ? Integer.MAX_VALUE : minLines,
                (defaults & 0x100) != 0 ? 1 : align, (defaults & 0x20) != 0 ? null : onClick,
                (defaults & 0x200) != 0 || softWrap, false, composer, 0, 0, 1024);
    }

    /** A heading: StyledText over the typography's h3 entry. */
    public final void heading(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // The typography local is read on the caller's composer before delegating, so heading has
        // no group or restart scope of its own and recomposes with its caller or through TextCore.
        typographyText(((SmgTypographyAsset) composer.consume(TypographyLocals.localTypographyAsset)).h3, text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** A section title: StyledText over the typography's h3 entry. */
    public final void SectionTitle(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Reads the same h3 entry as heading, so the two give the same output for the same
        // arguments.
        typographyText(((SmgTypographyAsset) composer.consume(TypographyLocals.localTypographyAsset)).h3, text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** A title: StyledText over the typography's h2 entry. */
    public final void title(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Passes the h2 entry. changed and changed1 are forwarded, but typographyText does not use
        // them.
        typographyText(((SmgTypographyAsset) composer.consume(TypographyLocals.localTypographyAsset)).h2, text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as title. */
    public final void titleText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards unchanged to title, so it too ends in typographyText with the h2 entry.
        title(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** A headline: StyledText over the typography's h1 entry. */
    public final void headlineText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Passes the h1 entry; otherwise it takes the same path as heading and title.
        typographyText(((SmgTypographyAsset) composer.consume(TypographyLocals.localTypographyAsset)).h1, text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as StyledBody (the typography's `body` entry). */
    public final void body(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // StyledBody has the same parameter order, so the changed, changed1 and defaults words
        // keep their meaning when passed straight through. StyledBody then opens its own restart
        // group and draws with the body2 entry.
        StyledBody(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as StyledBody. */
    public final void bodyText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Another pass-through to StyledBody; the flags stay valid because no parameter is added,
        // removed or reordered.
        StyledBody(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as StyledBody. */
    public final void BodyText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Same pass-through as body and bodyText; all three reach StyledBody's restart group with
        // the caller's flags unchanged.
        StyledBody(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** A subtitle: SecondaryStyledText (bold body text). */
    public final void subtitle(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards to SecondaryStyledText, which draws with the body1Bold entry. The parameter
        // order matches, so the flag words pass through unchanged.
        SecondaryStyledText(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as subtitle. */
    public final void SubtitleText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Same forwarding as subtitle; both reach SecondaryStyledText with identical arguments.
        SecondaryStyledText(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Emphasized body text: SecondaryStyledBody (bold `body`). */
    public final void emphasizedText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // SecondaryStyledBody draws with body2Bold; the flags pass through because its parameters
        // line up one to one.
        SecondaryStyledBody(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Same as StyledSection: text after an icon. */
    public final void IconText(String text, int iconRes, Modifier modifier, Modifier textModifier, int colorRes,
            TextDecoration fontStyles, long color, long iconColor, int minLines, int align, Composer composer,
            int changed, int changed1, int defaults) {
        // StyledSection has the same ten parameters in the same order, with iconRes second and
        // textModifier fourth, so the caller's flags and defaults bits map directly.
        StyledSection(text, iconRes, modifier, textModifier, colorRes, fontStyles, color, iconColor, minLines, align,
                composer, changed, changed1, defaults);
    }

    /** Same as AnnotatedSection: annotated text after an icon. */
    public final void IconStyledText(AnnotatedString text, int iconRes, Modifier modifier, Modifier textModifier,
            int colorRes, TextDecoration fontStyles, long color, long iconColor, int minLines, int align,
            Composer composer, int changed, int changed1, int defaults) {
        // Forwards to AnnotatedSection with the same parameter order. AnnotatedSection tests only
        // bit 0 of changed1 and compares no receiver slot.
        AnnotatedSection(text, iconRes, modifier, textModifier, colorRes, fontStyles, color, iconColor, minLines,
                align, composer, changed, changed1, defaults);
    }

    /** Same as AnnotatedCaption. */
    public final void annotatedText(AnnotatedString text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, int maxLines, int minLines, int align, boolean softWrap, Composer composer, int changed,
            int defaults) {
        // Forwards to AnnotatedCaption, so it uses the caption entry and AnnotatedCaption's
        // defaults bits, such as 0x20 for maxLines and 0x100 for softWrap.
        AnnotatedCaption(text, modifier, colorRes, fontStyles, color, maxLines, minLines, align, softWrap, composer,
                changed, defaults);
    }

    /**
     * Same flow as StyledText, but the style comes from the typography's body2 entry. The defaults
     * bits and the TextCore re-slotting match StyledText slot for slot.
     */
    public final void StyledBody(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // Its own group key, so a body wrapper calling here gets a separate restart scope.
        Composer current = composer.startRestartGroup(-1669497480);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes is marked unchanged, then cleared once 5 is written.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // An explicit color is compared by value; an omitted one waits for the theme read.
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // onClick is compared by identity, so passing a stable function object lets this
            // composable skip.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver slot in dirty1 is tested by the (dirty1 & 0xb) == 2 condition below.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // Ten argument slots plus the receiver slot must all read unchanged or static for the
        // skip.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // On a forced replay with valid defaults, only the colorRes and color slots are reset;
            // the values stay as replayed.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // An omitted color becomes the theme's textColor, read from
                    // TextAssetHolder.textAssetFactory.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                // Same default values as StyledText: minLines Integer.MAX_VALUE, align 1, softWrap
                // true, maxLines 1 and onClick null.
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // body2 is the typography entry that sets this composable apart from StyledText.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).body2, null, null, null,
                    fontStylesValue);
            int shifted = dirty >> 3;
            // The same re-slotting into TextCore's order as StyledText, with defaults 1024 making
            // wrapLines true.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class StyledBodyRestart extends Lambda implements Function2 {
                public StyledBodyRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and both flag words run through
                    // updateChangedFlags.
                    TextComposables.this.StyledBody(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledBodyRestart());
        }
    }

    /**
     * Caption-styled String text that, unlike the other String variants, lets the caller set
     * wrapLines, which TextCore passes to both its clickable and plain paths. wrapLines takes
     * defaults bit 0x400 and slot 0 of changed1, which moves the receiver to bit 0x800 and slot 1.
     * An omitted wrapLines becomes true.
     */
    public final void SwitchableText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            boolean wrapLines, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(142772741);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        // fontStylesValue is set before the skip test so the skip path and the restart lambda have
        // it; the default fill-in may replace it with null.
        TextDecoration fontStylesValue;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
            fontStylesValue = fontStyles;
        } else if ((changed & 0x1c00) == 0) {
            fontStylesValue = fontStyles;
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        } else {
            fontStylesValue = fontStyles;
        }
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            // An omitted color records 8192 (2 in slot 4) without a comparison; the theme color
            // comes later.
            if ((defaults & 0x10) == 0 && current.changed(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int onClickDefault = defaults & 0x20;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            // Only the flag is recorded here; onClickValue is picked after the skip test.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int wrapLinesDefault = defaults & 0x400;
        int dirty1;
        if (wrapLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // wrapLines sits in slot 0 of dirty1 (mask 0xe), so 4 and 2 are used unshifted.
            dirty1 = changed1 | (current.changed(wrapLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            // The receiver is slot 1 of dirty1; 32 and 16 are 4 and 2 shifted left by 3.
            dirty1 |= current.changed(this) ? 32 : 16;
        }
        Modifier modifierValue;
        Function1 onClickValue;
        // (dirty1 & 0x5b) == 18 checks both dirty1 slots (wrapLines and the receiver) and its bit
        // 0 by the same low-bit rule as dirty; 18 is 0x12, the low bit set in slots 0 and 1.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            onClickValue = onClick;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps the replayed arguments, including the
            // resolved wrapLines.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                onClickValue = onClick;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                // An omitted fontStyles becomes null only here; otherwise the value set before the
                // skip test stands.
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The theme's textColor replaces an omitted color, and the slot is cleared so
                    // TextCore compares it.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault != 0 ? true : softWrap;
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                // An omitted wrapLines becomes true, the same value TextCore would give it for its
                // own wrapLines bit.
                wrapLines = wrapLinesDefault == 0 ? wrapLines : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                onClickValue = onClickDefault == 0 ? onClick : noClick;
            }
            current.endDefaults();
            // The style comes from the caption entry, as in StyledCaption.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).caption, null, null,
                    null, fontStylesValue);
            int shifted = dirty >> 3;
            // TextCore's changed1 has the same two slots in the same order, so dirty1 is passed
            // masked but not shifted, and defaults 0 leaves wrapLines as resolved here. The dirty
            // word is re-slotted as in StyledText.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    wrapLines, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70, 0);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            boolean finalWrapLines = wrapLines;
            final class SwitchableTextRestart extends Lambda implements Function2 {
                public SwitchableTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved wrapLines, so an omitted wrapLines returns as
                    // true.
                    TextComposables.this.SwitchableText(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            finalWrapLines, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SwitchableTextRestart());
        }
    }

    /**
     * Same as SwitchableText, including the caller-chosen wrapLines, but styled from the
     * typography's captionBold entry.
     */
    public final void SwitchableLabel(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            boolean wrapLines, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(777753578);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // colorRes is compared only when the caller gave it; an omitted one reads unchanged
            // until its slot is cleared.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        TextDecoration fontStylesValue;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
            fontStylesValue = fontStyles;
        } else if ((changed & 0x1c00) == 0) {
            fontStylesValue = fontStyles;
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        } else {
            fontStylesValue = fontStyles;
        }
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            // An explicit color is compared by value; an omitted one records unchanged.
            if ((defaults & 0x10) == 0 && current.changed(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int onClickDefault = defaults & 0x20;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            // A different function instance marks onClick changed and forces the body to run.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int wrapLinesDefault = defaults & 0x400;
        int dirty1;
        if (wrapLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // wrapLines is compared in slot 0 of dirty1 unless it was omitted.
            dirty1 = changed1 | (current.changed(wrapLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            // The receiver slot sits one slot above wrapLines.
            dirty1 |= current.changed(this) ? 32 : 16;
        }
        Modifier modifierValue;
        Function1 onClickValue;
        // Skips only when both flag words read unchanged or static and neither has its force bit
        // set.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            onClickValue = onClick;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps every replayed value.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                onClickValue = onClick;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The omitted color comes from the theme's textColor.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault != 0 ? true : softWrap;
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                // An omitted wrapLines becomes true; an explicit false is kept and passed to
                // TextCore.
                wrapLines = wrapLinesDefault == 0 ? wrapLines : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                onClickValue = onClickDefault == 0 ? onClick : noClick;
            }
            current.endDefaults();
            // The captionBold entry and fontStylesValue go to e3.z_2.a.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).captionBold, null, null,
                    null, fontStylesValue);
            int shifted = dirty >> 3;
            // dirty1 goes to TextCore unshifted since both use the slot order wrapLines, receiver;
            // defaults 0 keeps the wrapLines resolved here.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    wrapLines, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70, 0);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            boolean finalWrapLines = wrapLines;
            final class SwitchableLabelRestart extends Lambda implements Function2 {
                public SwitchableLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and the original defaults mask.
                    TextComposables.this.SwitchableLabel(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            finalWrapLines, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SwitchableLabelRestart());
        }
    }

    /**
     * Same flow as StyledText, but styled from the typography's body1Bold entry. subtitle,
     * SubtitleText and TitleText all forward here.
     */
    public final void SecondaryStyledText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align,
            boolean softWrap, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(1141932239);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes is not compared; 5 is written during the default fill-in.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // A stable onClick instance lets this composable skip; a new lambda each time does
            // not.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver slot is compared unless defaults bit 0x400 is set.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // Same skip test as StyledText: ten argument slots plus the receiver slot.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // The replayed values already hold resolved defaults when this branch is taken.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // The omitted color is read from the theme's textColor.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // body1Bold is the entry that sets this composable apart from StyledText.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).body1Bold, null, null,
                    null, fontStylesValue);
            int shifted = dirty >> 3;
            // Re-slotting matches StyledText; defaults 1024 makes TextCore's wrapLines true.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class SecondaryStyledTextRestart extends Lambda implements Function2 {
                public SecondaryStyledTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays the resolved values with the force bit set.
                    TextComposables.this.SecondaryStyledText(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SecondaryStyledTextRestart());
        }
    }

    /**
     * Same flow as StyledText, but styled from the typography's body2Bold entry; emphasizedText
     * forwards here.
     */
    public final void SecondaryStyledBody(String text, Modifier modifier, int colorRes, TextDecoration fontStyles,
            long color, Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align,
            boolean softWrap, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(438069264);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes reads unchanged; 5 is written after startDefaults.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            onClickValue = onClick;
        } else if ((changed & 0x70000) == 0) {
            onClickValue = onClick;
            // onClick is compared by instance.
            dirty |= current.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickValue = onClick;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(minLines) ? 8388608 : 4194304;
        }
        int alignDefault = defaults & 0x100;
        if (alignDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(align) ? 67108864 : 33554432;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver slot in dirty1 must read unchanged for the skip.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // Skips only when every slot in both flag words reads unchanged or static.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps the replayed values.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                Function1 noClick = null;
                fontStylesValue = fontStylesDefault != 0 ? null : fontStyles;
                if ((defaults & 0x10) != 0) {
                    // The theme's textColor replaces an omitted color.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                align = alignDefault != 0 ? 1 : align;
                softWrap = softWrapDefault == 0 ? softWrap : true;
                maxLines = maxLinesDefault != 0 ? 1 : maxLines;
                onClickValue = onClickDefault == 0 ? onClickValue : noClick;
            }
            current.endDefaults();
            // body2Bold is the entry used here; AnnotatedButtonText uses the same entry for
            // AnnotatedString text.
            TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                    ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).body2Bold, null, null,
                    null, fontStylesValue);
            int shifted = dirty >> 3;
            // The same re-slotting and defaults 1024 as the other String variants.
            TextCore(text, modifierValue, colorRes, color, style, maxLines, minLines, align, onClickValue, softWrap,
                    false, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | dirty << 9 & 0xe000000 | dirty & 0x70000000,
                    dirty1 << 3 & 0x70, 1024);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            Function1 finalOnClick = onClickValue;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class SecondaryStyledBodyRestart extends Lambda implements Function2 {
                public SecondaryStyledBodyRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and both flag words.
                    TextComposables.this.SecondaryStyledBody(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalOnClick, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SecondaryStyledBodyRestart());
        }
    }

    /**
     * AnnotatedString counterpart styled from body2Bold and forwarded to AnnotatedText. Its
     * parameter order and defaults bits match AnnotatedCaption's, which lets AnnotatedPanel reuse
     * the flag word and defaults 288 that AnnotatedSection builds for AnnotatedCaption.
     */
    public final void AnnotatedButtonText(AnnotatedString text, Modifier modifier, int colorRes,
            TextDecoration fontStyles, long color, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1243296457);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // An omitted colorRes is not compared; its slot is cleared once 5 is set.
            dirty |= (defaults & 4) == 0 && current.changed(colorRes) ? 256 : 128;
        }
        int fontStylesDefault = defaults & 8;
        if (fontStylesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(fontStyles) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (defaults & 0x10) == 0 && current.changed(color) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(minLines) ? 1048576 : 524288;
        }
        int alignDefault = defaults & 0x80;
        if (alignDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= current.changed(align) ? 8388608 : 4194304;
        }
        int softWrapDefault = defaults & 0x100;
        if (softWrapDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(softWrap) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            // The receiver takes slot 9 of dirty, as in AnnotatedCaption.
            dirty |= current.changed(this) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        TextDecoration fontStylesValue;
        // One mask over all ten slots decides the skip.
        if ((dirty & 0x5b6db6db) == 306783378 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults reuses the replayed values.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
                fontStylesValue = fontStyles;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    colorRes = 5;
                }
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                } else {
                    fontStylesValue = fontStyles;
                }
                if ((defaults & 0x10) != 0) {
                    // The omitted color is the theme's textColor.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0xe000;
                }
                // An omitted maxLines becomes 1, whatever value the caller wrote; AnnotatedPanel
                // relies on this by passing 0 with the maxLines bit set.
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
                if (alignDefault != 0) {
                    align = 1;
                }
                // An omitted softWrap becomes true, so AnnotatedText keeps the given color rather
                // than disableTextColor.
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
            }
            current.endDefaults();
            // The body2Bold entry goes to e3.z_2.a. Flags are moved into AnnotatedText's order as
            // in AnnotatedCaption, with color moved from slot 4 to slot 3.
            AnnotatedText(text, modifierValue, colorRes, color,
                    e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                            ((SmgTypographyAsset) current.consume(TypographyLocals.localTypographyAsset)).body2Bold, null,
                            null, null, fontStylesValue),
                    maxLines, minLines, align, softWrap, current,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | 0x70000 & dirty
                    | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, 0);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            int finalMaxLines = maxLines;
            int finalMinLines = minLines;
            int finalAlign = align;
            boolean finalSoftWrap = softWrap;
            final class AnnotatedButtonTextRestart extends Lambda implements Function2 {
                public AnnotatedButtonTextRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and the original defaults mask.
                    TextComposables.this.AnnotatedButtonText(text, finalModifier, finalColorRes, finalFontStyles,
                            finalColor, finalMaxLines, finalMinLines, finalAlign, finalSoftWrap, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedButtonTextRestart());
        }
    }

    /**
     * Draws the drawable resource iconRes through TextBridge.image, with the ColorFilter from
     * TextBridge.tint. The modifier comes from passing Modifier.Companion and Dimens.iconSize() to
     * i_2.g and then i_2.r. Slot 0 is iconRes and slot 1 is tint, and defaults bit 0x2 replaces
     * tint with the theme textColor.
     */
    public final void TintedIcon(int iconRes, long tint, Composer composer, int changed, int defaults) {
        Composer current = composer.startRestartGroup(1987272451);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // iconRes is compared by value in slot 0 unless defaults bit 0x1 marks it static.
            dirty = changed | (current.changed(iconRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted tint records 16 (2 in slot 1) without a comparison; its value is read after
        // startDefaults.
        if ((changed & 0x70) == 0) {
            int tintFlag;
            if ((defaults & 2) == 0 && current.changed(tint)) {
                tintFlag = 32;
            } else {
                tintFlag = 16;
            }
            dirty |= tintFlag;
        }
        // (dirty & 0x5b) == 18 covers both slots and bit 0. With no force bit and both arguments
        // unchanged, nothing is emitted again.
        if ((dirty & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            current.startDefaults();
            // On a forced replay with valid defaults the tint passed in is already resolved, so
            // the theme is not read.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                int tintDefault = defaults & 2;
            } else if ((defaults & 2) != 0) {
                // Only a first composition or invalid defaults reads textColor from
                // TextAssetHolder.textAssetFactory.
                tint = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
            }
            current.endDefaults();
            // The painter is looked up through PainterProvider.painterResource each time the body
            // runs.
            Painter painter = PainterProvider.painterResource(iconRes, current);
            ColorFilter filter = TextBridge.tint(tint);
            // TextBridge.image gets an empty string as its second argument and fixed flag words,
            // not this method's dirty bits.
            TextBridge.image(painter, "",
                    androidx.compose.foundation.layout.i_2.r(androidx.compose.foundation.layout.i_2.g(
                            Modifier.Companion, Dimens.iconSize()), Dimens.iconSize()), filter, current,
                    48, 56);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            long finalTint = tint;
            final class TintedIconRestart extends Lambda implements Function2 {
                public TintedIconRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved tint, so a defaulted tint returns as the theme
                    // color.
                    TextComposables.this.TintedIcon(iconRes, finalTint, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TintedIconRestart());
        }
    }

    /**
     * Lays out TintedIcon and AnnotatedCaption in one row, vertically centered, and sets
     * mergeDescendants true on the row's semantics. modifier applies to the row; textModifier goes
     * to the caption after being combined with Dimens.iconSpacing() through g_2.j. Slots: text 0,
     * iconRes 1, modifier 2, textModifier 3, colorRes 4, fontStyles 5, color 6, iconColor 7,
     * minLines 8, align 9. Defaults: 0x10 colorRes 5, 0x40 color and 0x80 iconColor both the theme
     * textColor, 0x100 minLines Integer.MAX_VALUE, 0x200 align 1.
     */
    public final void AnnotatedSection(AnnotatedString text, int iconRes, Modifier modifier, Modifier textModifier,
            int colorRes, TextDecoration fontStyles, long color, long iconColor, int minLines, int align,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(970791107);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // iconRes takes slot 1, so its changed flags are 32 and 16.
            dirty |= current.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(modifier) ? 256 : 128;
        }
        int textModifierDefault = defaults & 8;
        if (textModifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(textModifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // colorRes is slot 4 here (0xe000); an omitted one records 8192 without a comparison.
            dirty |= (defaults & 0x10) == 0 && current.changed(colorRes) ? 16384 : 8192;
        }
        int fontStylesDefault = defaults & 0x20;
        TextDecoration fontStylesValue;
        if (fontStylesDefault != 0) {
            dirty |= 0x30000;
            fontStylesValue = fontStyles;
        } else if ((0x70000 & changed) == 0) {
            fontStylesValue = fontStyles;
            // fontStyles is slot 5 (0x70000); an omitted one is marked static and later becomes
            // null.
            dirty |= current.changed(fontStyles) ? 131072 : 65536;
        } else {
            fontStylesValue = fontStyles;
        }
        if ((0x380000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x40) == 0 && current.changed(color)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0x1c00000) == 0) {
            // iconColor is slot 7 (0x1c00000); an omitted one records 4194304 (2 in that slot) and
            // waits for the theme read.
            dirty |= (defaults & 0x80) == 0 && current.changed(iconColor) ? 8388608 : 4194304;
        }
        int minLinesDefault = defaults & 0x100;
        if (minLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(minLines) ? 67108864 : 33554432;
        }
        int alignDefault = defaults & 0x200;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(align) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        Modifier textModifierValue;
        // Skips only when all ten slots read unchanged or static and bit 0 of changed1 is clear.
        // changed1 has no receiver slot here, so the receiver is not compared.
        if ((0x5b6db6db & dirty) == 306783378 && (changed1 & 1) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            textModifierValue = textModifier;
        } else {
            current.startDefaults();
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                // A forced replay with valid defaults keeps the replayed values and clears the
                // slots of the three theme-derived arguments.
                current.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000 and clears the iconColor slot, so TintedIcon
                    // compares the theme color itself.
                    dirty &= 0xfe3fffff;
                }
                modifierValue = modifier;
                textModifierValue = textModifier;
            } else {
                // Modifier.Companion is loaded once and used for whichever of modifier and
                // textModifier was omitted.
                textModifierValue = Modifier.Companion;
                modifierValue = modifierDefault != 0 ? textModifierValue : modifier;
                if (textModifierDefault == 0) {
                    textModifierValue = textModifier;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    // colorRes 5 is set after its slot is cleared, so AnnotatedCaption compares
                    // it.
                    colorRes = 5;
                }
                fontStylesValue = fontStylesDefault != 0 ? null : fontStylesValue;
                if ((defaults & 0x40) != 0) {
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // color and iconColor both default to the theme's textColor, read separately
                    // from the same local.
                    iconColor = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= 0xfe3fffff;
                }
                align = alignDefault != 0 ? 1 : align;
                // An omitted minLines becomes Integer.MAX_VALUE before it reaches
                // AnnotatedCaption.
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
            }
            current.endDefaults();
            // The semantics modifier is called with mergeDescendants true, so the icon and caption
            // are exposed as one semantics node. AnnotatedPanel has no such call.
            Modifier rowModifier = SemanticsModifierKt.semantics(modifierValue, true, SemanticsLambda.INSTANCE);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row layout: icon followed by the text
            current.startReplaceableGroup(693286680);
            // The measure policy comes from RowLayout with Arrangement's start and centered
            // vertical alignment. It is obtained before the node starts so it can be set on the
            // node.
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, current);
            current.startReplaceableGroup(-1323940314);
            // The compound key hash and the current composition locals are captured before the
            // node starts, then written into it below.
            int keyHash = current.getCompoundKeyHash();
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // ModifierNodeHelper.materializerOf receives rowModifier and returns the content
            // function that BoxHelper.composeContent receives below.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(rowModifier);
            if (!(current.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            app.state.o3_2.a(current, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(current, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The call inside runs only when inserting or when the remembered key hash differs, so
            // an unchanged hash leaves the node as it is.
            if (current.getInserting() || !Intrinsics.areEqual(current.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.d(keyHash, current, keyHash, setKeyHash);
            }
            BoxHelper.composeContent(0, content, app.state.p2_2.of(current), current, 2058660585);
            TextComposables instance = INSTANCE;
            // TintedIcon flags: iconRes moves from slot 1 to slot 0 via dirty >> 3, and iconColor
            // moves from slot 7 to slot 1 via dirty >> 18. Example: 0x1c00000 >> 18 is 0x70,
            // TintedIcon's tint slot. Defaults 0 means iconColor is used as given, since it is
            // already resolved above.
            instance.TintedIcon(iconRes, iconColor, current, dirty >> 3 & 0xe | 0x180 | dirty >> 18 & 0x70, 0);
            // The text modifier, Dimens.iconSpacing() and zeros go to g_2.j. The result is a new
            // Modifier each run, so its slot is passed to AnnotatedCaption as 0.
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(textModifierValue, Dimens.iconSpacing(),
                    0.0F, 0.0F, 0.0F, 14);
            int shifted = dirty >> 6;
            // The 0 and false written here are replaced: 288 is 0x120, AnnotatedCaption's maxLines
            // bit (0x20) plus its softWrap bit (0x100), so the caption gets maxLines 1 and
            // softWrap true. dirty >> 6 moves colorRes, fontStyles and color from slots 4 to 6
            // into slots 2 to 4, and minLines and align from slots 8 and 9 into 6 and 7.
            // 0x30000000 marks the receiver slot static.
            instance.AnnotatedCaption(text, paddedModifier, colorRes, fontStylesValue, color, 0, minLines, align, false,
                    current,
                    dirty & 0xe | 0x30000000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                    | 0x380000 & shifted | shifted & 0x1c00000,
                    288);
            com.mbridge.msdk.dycreator.baseview.a_2.c(current, false, true, false, false);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Modifier finalTextModifier = textModifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            long finalIconColor = iconColor;
            int finalMinLines = minLines;
            int finalAlign = align;
            final class AnnotatedSectionRestart extends Lambda implements Function2 {
                public AnnotatedSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved modifiers and colors, the force bit in changed,
                    // and changed1 run through updateChangedFlags.
                    TextComposables.this.AnnotatedSection(text, iconRes, finalModifier, finalTextModifier,
                            finalColorRes, finalFontStyles, finalColor, finalIconColor, finalMinLines, finalAlign,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedSectionRestart());
        }
    }

    /**
     * Wraps text in an AnnotatedString with empty span lists and hands everything to
     * AnnotatedSection. Its defaults mirror AnnotatedSection's bits, so the arguments arrive
     * already resolved. Unlike AnnotatedSection, it compares the receiver in slot 0 of changed1.
     */
    public final void StyledSection(String text, int iconRes, Modifier modifier, Modifier textModifier, int colorRes,
            TextDecoration fontStyles, long color, long iconColor, int minLines, int align, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-317336843);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        // modifierValue is set before the skip test so both paths and the restart lambda have a
        // value; the default fill-in may replace it.
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int textModifierDefault = defaults & 8;
        Modifier textModifierValue;
        if (textModifierDefault != 0) {
            dirty |= 0xc00;
            textModifierValue = textModifier;
        } else if ((changed & 0x1c00) == 0) {
            textModifierValue = textModifier;
            dirty |= current.changed(textModifier) ? 2048 : 1024;
        } else {
            textModifierValue = textModifier;
        }
        if ((changed & 0xe000) == 0) {
            // colorRes is slot 4, as in AnnotatedSection, so the slot passes straight through.
            dirty |= (defaults & 0x10) == 0 && current.changed(colorRes) ? 16384 : 8192;
        }
        int fontStylesDefault = defaults & 0x20;
        if (fontStylesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(fontStyles) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && current.changed(color) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            // An omitted iconColor records unchanged here; the theme color is read after
            // startDefaults.
            dirty |= (defaults & 0x80) == 0 && current.changed(iconColor) ? 8388608 : 4194304;
        }
        int minLinesDefault = defaults & 0x100;
        if (minLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(minLines) ? 67108864 : 33554432;
        }
        int alignDefault = defaults & 0x200;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(align) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver slot lives only in this method's changed1; AnnotatedSection does not
            // compare it.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        TextDecoration fontStylesValue;
        // Skips when every slot in dirty and the receiver slot read unchanged or static and
        // neither force bit is set.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            Modifier resolvedTextModifier;
            // A forced replay with valid defaults keeps the replayed text modifier and resets the
            // slots of the theme-derived arguments.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                fontStylesValue = fontStyles;
                resolvedTextModifier = textModifierValue;
            } else {
                // resolvedTextModifier starts as Modifier.Companion, which also replaces an
                // omitted modifier, and becomes the given textModifier unless that was omitted.
                resolvedTextModifier = Modifier.Companion;
                if (modifierDefault != 0) {
                    modifierValue = resolvedTextModifier;
                }
                if (textModifierDefault == 0) {
                    resolvedTextModifier = textModifierValue;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    colorRes = 5;
                }
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                } else {
                    fontStylesValue = fontStyles;
                }
                if ((defaults & 0x40) != 0) {
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // iconColor is read from the same textColor as color when omitted.
                    iconColor = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= 0xfe3fffff;
                }
                if (minLinesDefault != 0) {
                    minLines = Integer.MAX_VALUE;
                }
                if (alignDefault != 0) {
                    align = 1;
                }
            }
            current.endDefaults();
            // A new AnnotatedString is built each run, so the text slot is left 0 and
            // AnnotatedSection compares it by value; the other nine slots keep their positions.
            // Defaults 0 is passed because every value is already resolved, and dirty1 & 0xe
            // leaves bit 0 of AnnotatedSection's changed1 clear.
            AnnotatedSection(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), iconRes, modifierValue, resolvedTextModifier,
                    colorRes, fontStylesValue, color, iconColor, minLines, align, current,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe, 0);
            // Copied back so the restart lambda replays the resolved text modifier rather than the
            // argument.
            textModifierValue = resolvedTextModifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Modifier finalTextModifier = textModifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            long finalIconColor = iconColor;
            int finalMinLines = minLines;
            int finalAlign = align;
            final class StyledSectionRestart extends Lambda implements Function2 {
                public StyledSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays the original String, not the wrapped AnnotatedString, so the
                    // wrapping happens again on each run.
                    TextComposables.this.StyledSection(text, iconRes, finalModifier, finalTextModifier,
                            finalColorRes, finalFontStyles, finalColor, finalIconColor, finalMinLines, finalAlign,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledSectionRestart());
        }
    }

    /**
     * Same row of TintedIcon and text as AnnotatedSection, with the same slots and defaults. The
     * text is AnnotatedButtonText (body2Bold), and the row uses modifierValue directly with no
     * semantics merging.
     */
    public final void AnnotatedPanel(AnnotatedString text, int iconRes, Modifier modifier, Modifier textModifier,
            int colorRes, TextDecoration fontStyles, long color, long iconColor, int minLines, int align,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(870121363);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // iconRes is compared in slot 1 unless defaults bit 0x2 marks it static.
            dirty |= current.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(modifier) ? 256 : 128;
        }
        int textModifierDefault = defaults & 8;
        if (textModifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= current.changed(textModifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // An omitted colorRes records unchanged; 5 is set in the defaults group.
            dirty |= (defaults & 0x10) == 0 && current.changed(colorRes) ? 16384 : 8192;
        }
        int fontStylesDefault = defaults & 0x20;
        TextDecoration fontStylesValue;
        if (fontStylesDefault != 0) {
            dirty |= 0x30000;
            fontStylesValue = fontStyles;
        } else if ((0x70000 & changed) == 0) {
            fontStylesValue = fontStyles;
            dirty |= current.changed(fontStyles) ? 131072 : 65536;
        } else {
            fontStylesValue = fontStyles;
        }
        if ((0x380000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x40) == 0 && current.changed(color)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0x1c00000) == 0) {
            // An omitted iconColor records unchanged; the theme color replaces it below.
            dirty |= (defaults & 0x80) == 0 && current.changed(iconColor) ? 8388608 : 4194304;
        }
        int minLinesDefault = defaults & 0x100;
        if (minLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(minLines) ? 67108864 : 33554432;
        }
        int alignDefault = defaults & 0x200;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(align) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        Modifier textModifierValue;
        // As in AnnotatedSection, the test needs bit 0 of changed1 clear and compares no receiver
        // slot.
        if ((0x5b6db6db & dirty) == 306783378 && (changed1 & 1) == 0 && current.getSkipping()) {
            current.skipToGroupEnd();
            modifierValue = modifier;
            textModifierValue = textModifier;
        } else {
            current.startDefaults();
            // A forced replay with valid defaults keeps the replayed values and clears the
            // theme-derived slots.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // Clears the iconColor slot (~0x1c00000) so TintedIcon compares the value.
                    dirty &= 0xfe3fffff;
                }
                modifierValue = modifier;
                textModifierValue = textModifier;
            } else {
                textModifierValue = Modifier.Companion;
                // Modifier.Companion is used for whichever modifier was omitted.
                modifierValue = modifierDefault != 0 ? textModifierValue : modifier;
                if (textModifierDefault == 0) {
                    textModifierValue = textModifier;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    colorRes = 5;
                }
                fontStylesValue = fontStylesDefault != 0 ? null : fontStylesValue;
                if ((defaults & 0x40) != 0) {
                    // color and iconColor both fall back to the theme's textColor.
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    iconColor = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= 0xfe3fffff;
                }
                align = alignDefault != 0 ? 1 : align;
                minLines = minLinesDefault != 0 ? Integer.MAX_VALUE : minLines;
            }
            current.endDefaults();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // shifted feeds both the content flag expression and AnnotatedButtonText's flag word.
            int shifted = dirty >> 6;
            // Row layout: icon followed by the text
            current.startReplaceableGroup(693286680);
            // Same row measure policy as AnnotatedSection: start arrangement, centered vertically.
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, current);
            current.startReplaceableGroup(-1323940314);
            int keyHash = current.getCompoundKeyHash();
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Unlike AnnotatedSection, the row's own modifier goes to materializerOf unchanged.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(modifierValue);
            // (shifted & 0xe | 0x180) << 3 & 0x70 keeps only shifted's low slot, moved to 0x70. <<
            // 9 & 0x1c00 then moves it to 0xe000, which the mask drops, so contentFlags is always
            // 6. contentFlags >> 3 & 0x70 below is 0, the same value AnnotatedSection passes.
            int contentFlags = ((shifted & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(current.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            current.startReusableNode();
            // Creates the node only while inserting, otherwise reuses it.
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            app.state.o3_2.a(current, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(current, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (current.getInserting() || !Intrinsics.areEqual(current.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.d(keyHash, current, keyHash, setKeyHash);
            }
            BoxHelper.composeContent(contentFlags >> 3 & 0x70, content, app.state.p2_2.of(current), current,
                    2058660585);
            TextComposables instance = INSTANCE;
            // Same TintedIcon flags as AnnotatedSection: iconRes from slot 1 to 0, iconColor from
            // slot 7 to 1.
            instance.TintedIcon(iconRes, iconColor, current, dirty >> 3 & 0xe | 0x180 | dirty >> 18 & 0x70, 0);
            // AnnotatedButtonText shares AnnotatedCaption's parameter order, so the same flag word
            // and defaults 288 apply. The 0 and false written here become maxLines 1 and softWrap
            // true, and the text modifier's slot stays 0 because g_2.j returns a new one each run.
            instance.AnnotatedButtonText(text,
                    androidx.compose.foundation.layout.g_2.j(textModifierValue, Dimens.iconSpacing(), 0.0F, 0.0F,
                            0.0F, 14),
                    colorRes, fontStylesValue, color, 0, minLines, align, false, current,
                    dirty & 0xe | 0x30000000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                    | 0x380000 & shifted | shifted & 0x1c00000,
                    288);
            com.mbridge.msdk.dycreator.baseview.a_2.c(current, false, true, false, false);
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Modifier finalTextModifier = textModifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            long finalIconColor = iconColor;
            int finalMinLines = minLines;
            int finalAlign = align;
            final class AnnotatedPanelRestart extends Lambda implements Function2 {
                public AnnotatedPanelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays with the resolved values and both flag words.
                    TextComposables.this.AnnotatedPanel(text, iconRes, finalModifier, finalTextModifier,
                            finalColorRes, finalFontStyles, finalColor, finalIconColor, finalMinLines, finalAlign,
                            restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnnotatedPanelRestart());
        }
    }

    /**
     * String form of AnnotatedPanel. It fills in defaults as StyledSection does and forwards with
     * the text slot left 0, because a new AnnotatedString is built each run.
     */
    public final void StyledPanel(String text, int iconRes, Modifier modifier, Modifier textModifier, int colorRes,
            TextDecoration fontStyles, long color, long iconColor, int minLines, int align, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1075838427);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // iconRes is slot 1, matching AnnotatedPanel, so it passes through unchanged.
            dirty |= current.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= current.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int textModifierDefault = defaults & 8;
        Modifier textModifierValue;
        if (textModifierDefault != 0) {
            dirty |= 0xc00;
            textModifierValue = textModifier;
        } else if ((changed & 0x1c00) == 0) {
            textModifierValue = textModifier;
            dirty |= current.changed(textModifier) ? 2048 : 1024;
        } else {
            textModifierValue = textModifier;
        }
        if ((changed & 0xe000) == 0) {
            // colorRes records unchanged when omitted; 5 is set in the defaults group.
            dirty |= (defaults & 0x10) == 0 && current.changed(colorRes) ? 16384 : 8192;
        }
        int fontStylesDefault = defaults & 0x20;
        if (fontStylesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= current.changed(fontStyles) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && current.changed(color) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && current.changed(iconColor) ? 8388608 : 4194304;
        }
        int minLinesDefault = defaults & 0x100;
        if (minLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= current.changed(minLines) ? 67108864 : 33554432;
        }
        int alignDefault = defaults & 0x200;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(align) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // The receiver is compared in slot 0 of dirty1, a slot AnnotatedPanel does not have.
            dirty1 = changed1 | (current.changed(this) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        TextDecoration fontStylesValue;
        // Skips only when every argument slot and the receiver slot read unchanged or static.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
            fontStylesValue = fontStyles;
        } else {
            current.startDefaults();
            Modifier resolvedTextModifier;
            // A forced replay with valid defaults keeps the replayed values.
            if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
                current.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                fontStylesValue = fontStyles;
                resolvedTextModifier = textModifierValue;
            } else {
                // resolvedTextModifier starts as Modifier.Companion and becomes the given
                // textModifier unless that was omitted.
                resolvedTextModifier = Modifier.Companion;
                if (modifierDefault != 0) {
                    modifierValue = resolvedTextModifier;
                }
                if (textModifierDefault == 0) {
                    resolvedTextModifier = textModifierValue;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    colorRes = 5;
                }
                if (fontStylesDefault != 0) {
                    fontStylesValue = null;
                } else {
                    fontStylesValue = fontStyles;
                }
                if ((defaults & 0x40) != 0) {
                    color = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // The omitted iconColor uses the theme's textColor, as color does.
                    iconColor = ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= 0xfe3fffff;
                }
                if (minLinesDefault != 0) {
                    minLines = Integer.MAX_VALUE;
                }
                if (alignDefault != 0) {
                    align = 1;
                }
            }
            current.endDefaults();
            // The text slot is dropped from the flags because the AnnotatedString is new each run;
            // the remaining nine slots keep their positions, and defaults 0 passes the resolved
            // values as they are.
            AnnotatedPanel(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), iconRes, modifierValue, resolvedTextModifier, colorRes,
                    fontStylesValue, color, iconColor, minLines, align, current,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                    | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe, 0);
            // Copied back so the restart lambda replays the resolved text modifier.
            textModifierValue = resolvedTextModifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierValue;
            Modifier finalTextModifier = textModifierValue;
            int finalColorRes = colorRes;
            TextDecoration finalFontStyles = fontStylesValue;
            long finalColor = color;
            long finalIconColor = iconColor;
            int finalMinLines = minLines;
            int finalAlign = align;
            final class StyledPanelRestart extends Lambda implements Function2 {
                public StyledPanelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Replays the String text with the resolved values, so the AnnotatedString is
                    // rebuilt on each run.
                    TextComposables.this.StyledPanel(text, iconRes, finalModifier, finalTextModifier, finalColorRes,
                            finalFontStyles, finalColor, finalIconColor, finalMinLines, finalAlign, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new StyledPanelRestart());
        }
    }

    /**
     * The last step for every String variant: draws clickable annotated text when onClick is
     * non-null, otherwise plain text through TextBridge.text. Slots follow declaration order
     * (text, modifier, colorRes, color, style, maxLines, minLines, align, onClick, softWrap), and
     * changed1 holds wrapLines then the receiver. Defaults change only softWrap (0x200) and
     * wrapLines (0x400), both to true; the other bits just mark slots static.
     */
    public final void TextCore(String text, Modifier modifier, int colorRes, long color, TextStyle style, int maxLines,
            int minLines, int align, Function1<? super Integer, Unit> onClick, boolean softWrap, boolean wrapLines,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer current = composer.startRestartGroup(-513810287);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // text is compared by value in slot 0 unless the caller already filled the slot.
            dirty = (current.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= current.changed(colorRes) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // color is slot 3 here (0x1c00), where the String variants' dirty >> 3 puts it.
            dirty |= current.changed(color) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // style is compared with changed(); the String variants always send 0 in this slot
            // because they build the style anew.
            dirty |= current.changed(style) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= current.changed(maxLines) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= current.changed(minLines) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= current.changed(align) ? 8388608 : 4194304;
        }
        int onClickFlag;
        if ((defaults & 0x100) != 0) {
            // 100663296 is 0x6000000, the static marker 6 in the onClick slot.
            onClickFlag = 100663296;
            dirty |= onClickFlag;
        } else if ((0xe000000 & changed) == 0) {
            // A new function instance marks onClick changed; an identical instance reads
            // unchanged.
            onClickFlag = current.changedInstance(onClick) ? 67108864 : 33554432;
            dirty |= onClickFlag;
        }
        int softWrapDefault = defaults & 0x200;
        if (softWrapDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= current.changed(softWrap) ? 536870912 : 268435456;
        }
        int wrapLinesDefault = defaults & 0x400;
        int dirty1;
        if (wrapLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // wrapLines is compared in slot 0 of dirty1 unless defaults bit 0x400 is set, which
            // the String variants other than SwitchableText and SwitchableLabel always pass.
            dirty1 = changed1 | (current.changed(wrapLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= current.changed(this) ? 32 : 16;
        }
        // Skips only when all ten slots in dirty and both slots in dirty1 read unchanged or static
        // with no force bit.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // softWrap and wrapLines are filled in only when the body runs; on a skip the restart
            // lambda keeps the values passed in.
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (wrapLinesDefault != 0) {
                wrapLines = true;
            }
            // Wraps the clickable branch in its own group so whether it emits does not shift the
            // slots of the plain branch.
            current.startReplaceableGroup(702571034);
            // With a click handler the text is shown as clickable annotated text
            Unit clicked;
            // clicked stays null when there is no click handler, which selects the plain-text
            // branch below.
            if (onClick == null) {
                clicked = null;
            } else {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // The text is wrapped in one span built by TextBridge.fontWeightSpan from the
                // style's font weight; pushStyle returns the index that pop must receive.
                int styleIndex = builder.pushStyle(TextBridge.fontWeightSpan(style.getFontWeight()));
                try {
                    builder.append(text);
                    Unit done = Unit.INSTANCE;
                } finally {
                    // Runs in finally, so the pushed style is closed even if append throws.
                    builder.pop(styleIndex);
                }
                // The style and color go to e3.z_2.a, and the result goes with wrapLines and
                // onClick to TextBridge.clickableText. colorRes, maxLines, minLines, align and
                // softWrap are not passed, so the disabled color never applies on this path.
                TextBridge.clickableText(builder.toAnnotatedString(), modifier,
                        e3.z_2.a(16777214, color, 0L, 0L, 0L, null, style, null, null, null, null), wrapLines,
                        onClick, current, 0, 0);
                clicked = Unit.INSTANCE;
            }
            current.endReplaceableGroup();
            // Plain path, taken only when no click handler was given.
            if (clicked == null) {
                current.startReplaceableGroup(702571435);
                // softWrap false selects disableTextColor from the theme, as in AnnotatedText.
                long textColor = softWrap ? color
                        : ((SmgTextAsset) current.consume(TextAssetHolder.textAssetFactory)).disableTextColor;
                current.endReplaceableGroup();
                int shifted = dirty >> 9;
                // TextBridge.text receives textColor, wrapLines just after maxLines, and 0 for
                // both flag words, so it compares its arguments itself.
                TextBridge.text(text, modifier, textColor, colorRes, maxLines, wrapLines, minLines, align, style, current, 0, 0);
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Only softWrap and wrapLines can change in the body, so they are the only values
            // copied for the lambda.
            boolean finalSoftWrap = softWrap;
            boolean finalWrapLines = wrapLines;
            final class TextCoreRestart extends Lambda implements Function2 {
                public TextCoreRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // The replay passes the original arguments with softWrap and wrapLines
                    // resolved, the force bit via changed | 1, and the same defaults mask.
                    TextComposables.this.TextCore(text, modifier, colorRes, color, style, maxLines, minLines, align,
                            onClick, finalSoftWrap, finalWrapLines, restartComposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TextCoreRestart());
        }
    }

    /** Label text of a control (a radio button's label): the label style, StyledLabel. */
    public final void LabelText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // StyledLabel draws with captionBold; the flag words pass through because the parameter
        // order matches.
        StyledLabel(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap, composer,
                changed, changed1, defaults);
    }

    /** Title text of a group of controls: the bold body style, SecondaryStyledText. */
    public final void TitleText(String text, Modifier modifier, int colorRes, TextDecoration fontStyles, long color,
            Function1<? super Integer, Unit> onClick, int maxLines, int minLines, int align, boolean softWrap,
            Composer composer, int changed, int changed1, int defaults) {
        // Takes the same path as subtitle and SubtitleText: SecondaryStyledText with body1Bold and
        // the caller's flags unchanged.
        SecondaryStyledText(text, modifier, colorRes, fontStyles, color, onClick, maxLines, minLines, align, softWrap,
                composer, changed, changed1, defaults);
    }
}
