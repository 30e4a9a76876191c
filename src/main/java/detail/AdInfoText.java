/*
 * Content lambda for the value cell of an info row: it draws the captured text with StyledText, or
 * skips when Compose reports its input unchanged and skipping is allowed.
 */
package detail;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AdInfoText extends Lambda implements Function2 {
    public final int $$changed;
    public final String $text;

    public AdInfoText(String text, int changed) {
        super(2);
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (changed >> 3) & 14 moves the value's bits into StyledText's first slot: unchanged
            // 16 becomes 2, changed 32 becomes 4.
            TextComposables.INSTANCE.StyledText(this.$text, null, 0, null, 0L, null, 0, 0, 0, false, composer, (this.$$changed >> 3) & 14, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
