/*
 * Row body handed to the Material button by ButtonWithContent: it stores that method's resolved
 * arguments and two change words, and when invoked with the RowScope, composer and flags it either
 * skips or forwards everything to ButtonStyles.ButtonLayout, with suppressClick in the enabled
 * position.
 */
package app.ui.button;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

// Button content body (wraps ButtonLayout)
public final class ButtonContent extends Lambda implements Function3 {
    public final String label;
    public final boolean enabled;
    public final FontWeight type;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function2<Composer, Integer, Unit> leadingIcon;
    public final Function2<Composer, Integer, Unit> trailingIcon;
    /**
     * Holds ButtonWithContent's dirty word, where label sits in 0xe, suppressClick in 0x1c00,
     * maxLines in 0x70000 and the icons in 0x380000 and 0x1c00000.
     */
    public final int changed;
    /**
     * Holds ButtonWithContent's changed1, whose 0xe and 0x70 slots describe weight and text style.
     */
    public final int defaultMask;

    public ButtonContent(
            String label,
            boolean enabled,
            FontWeight type,
            int maxLines,
            androidx.compose.ui.text.TextStyle textStyle,
            Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            int changed,
            int defaultMask) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.type = type;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.leadingIcon = (Function2<Composer, Integer, Unit>) leadingIcon;
        this.trailingIcon = (Function2<Composer, Integer, Unit>) trailingIcon;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedArg) {
        RowScope buttonScope = (RowScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips only when the 0x70 slot of flags reads 2 or 6, bit 0 is clear and the composer is
        // skipping; the stored fields are not compared here.
        if ((flags & 0x51) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ButtonStyles styles = ButtonStyles.instance;
            int shifted6 = changed >> 6;
            int shifted3 = changed >> 3;
            // Re-slots both words for ButtonLayout: >> 6 moves suppressClick 0x1c00 to 0x70 and
            // maxLines 0x70000 to 0x1c00, << 6 and << 9 move the weight and style slots to 0x380
            // and 0xe000, >> 3 moves the icons up; the final 0 defaults nothing.
            ButtonStyles.ButtonLayout(styles, label, enabled, type, maxLines, textStyle, leadingIcon, trailingIcon,
                    composer2,
                    changed & 0xe | 0x1000000 | shifted6 & 0x70 | defaultMask << 6 & 0x380 | shifted6 & 0x1c00
                    | defaultMask << 9 & 0xe000 | 0x70000 & shifted3 | shifted3 & 0x380000, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
