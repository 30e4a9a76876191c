/*
 * Supplies the support-message slot content. Unless Compose lets it skip, it draws the message
 * through TextComposables.SwitchableText, tagged "SmgTextInputTestTags_support_message" so UI
 * tests can find it.
 */
package app.ui;

import androidx.compose.ui.platform.TestTagKt;

import app.text.TextComposables;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

public final class SupportMessageContent extends Lambda implements Function2 {
    public final String message;
    public final int dirty;

    public SupportMessageContent(String message, int dirty) {
        super(2);
        this.message = message;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables texts = TextComposables.INSTANCE;
            Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SmgTextInputTestTags_support_message");
            long color = u_2.g;
            // dirty >> 27 & 0xe moves bits 28-30 of Content's dirty word, the supportMessage slot,
            // into bits 1-3, so the message's change state is passed on with it.
            texts.SwitchableText(message, modifier, 0, null, color, null, 0, 0, 0, false, false, composer, dirty >> 27 & 0xe | 0x6030, 48, 2028);
        }
        return kotlin.Unit.INSTANCE;
    }
}
