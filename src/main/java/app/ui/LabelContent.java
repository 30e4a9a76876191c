/*
 * Supplies the label slot content. Unless Compose lets it skip, it draws label through
 * TextFieldBridge.labelText in the regular resource font, limited to maxLines. The overflow mode
 * is chosen by singleLine.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function2;



import androidx.compose.runtime.Composer;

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
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: singleLine true gives overflow 2, and with maxLines defaulted Content has
            // set maxLines to 1. The flag word dirty >> 15 & 0xe moves the label slot, bits 16-18
            // of Content's dirty, into bits 1-3.
            int overflow = singleLine ? 2 : 1;
            // material3's Text in the regular resource font; overflow 2 is Ellipsis, 1 Clip.
            TextFieldBridge.labelText(label, ch.quaravik.mobile.R.font.font_regular, overflow, maxLines, composer, dirty >> 15 & 0xe);
        }
        return kotlin.Unit.INSTANCE;
    }
}
