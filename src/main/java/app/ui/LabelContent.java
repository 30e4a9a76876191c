package app.ui;

import kotlin.jvm.internal.Lambda;

import j3.j_2;
import j3.q_2;

import kotlin.jvm.functions.Function2;

import n1.a9_2;

import ow.a0_2;

import androidx.compose.runtime.Composer;

/**
 * Draws the label in font_regular, with overflow 2 for a single line and 1 otherwise. The flag
 * words move the label slot from dirty bits 16-18 to 1-3 and keep dirty1's maxLines slot at bits
 * 10-12.
 */
public final class LabelContent extends Lambda implements Function2 {
    public final boolean singleLine;
    public final String label;
    public final int maxLines;
    public final int dirty;
    public final int dirty1;

    public LabelContent(int maxLines, int dirty, String label, int dirty1, boolean singleLine) {
        super(2);
        this.singleLine = singleLine;
        this.label = label;
        this.maxLines = maxLines;
        this.dirty = dirty;
        this.dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 0xb keeps bit 0 and the outer bits of the first slot. A result of 2 together with h()
        // true skips drawing.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            j_2[] fonts = {eq.a_2.c(ch.quaravik.mobile.R.font.font_regular, null, 14)};
            q_2 fontFamily = new q_2(pw.m_2.r(fonts));
            int overflow = singleLine ? 2 : 1;
            a9_2.b(label, null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, overflow, false, maxLines, 0, null, null, composer,
                    dirty >> 15 & 0xe, dirty1 & 0x1c00, 120766);
        }
        return kotlin.Unit.INSTANCE;
    }
}
