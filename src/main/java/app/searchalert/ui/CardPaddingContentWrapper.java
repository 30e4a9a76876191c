/*
 * Adapts clickableCard's content lambda. It skips to the group end when the flags masked with 11
 * equal 2 and the composer is skipping. Otherwise it runs content with the content bits, 0xe000 in
 * mask, shifted down into 0xe; for example, a mask of 0x4000 yields 4.
 */
package app.searchalert.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CardPaddingContentWrapper extends Lambda implements Function2 {
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
    public final int mask;

    public CardPaddingContentWrapper(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, int mask) {
        super(2);
        this.content = (Function2<androidx.compose.runtime.Composer, Integer, Unit>) content;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            this.content.invoke(c, Integer.valueOf(this.mask >> 12 & 0xE));
        }
        return Unit.INSTANCE;
    }
}
