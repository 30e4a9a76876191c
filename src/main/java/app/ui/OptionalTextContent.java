/*
 * Supplies slot content for an optional string, used for the placeholder. Unless Compose lets it
 * skip, it draws the text through TextComposables.StyledText, and it draws nothing when the text
 * is null.
 */
package app.ui;

import app.text.TextComposables;

import kotlin.jvm.internal.Lambda;

import i2.u_2;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

public final class OptionalTextContent extends Lambda implements Function2 {
    public final String text;

    public OptionalTextContent(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = text;
            // A defaulted placeholder arrives here as null. The slot lambda still exists but
            // renders nothing, so Content never has to pass a null placeholder slot.
            if (value != null) {
                TextComposables.INSTANCE.StyledText(value, null, 0, null, u_2.g, null, 0, 0, 0, false, composer, 24576, 6, 1006);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
