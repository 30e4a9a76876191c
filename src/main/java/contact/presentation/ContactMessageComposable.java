/*
 * Shows the contact detail message as secondary styled body text, reading the string resource
 * through the composer. Its single instance is wrapped in ContactFormLambdas.
 */
package contact.presentation;

import androidx.compose.runtime.Composer;

import ch.quaravik.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.layout.LayoutUtils;

import app.text.TextComposables;

public final class ContactMessageComposable extends Lambda implements Function2 {
    public static final ContactMessageComposable INSTANCE = new ContactMessageComposable();

    public ContactMessageComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // This is the same skip check as the back icon: when the masked flags equal 2 and the
        // composer is skipping, the text is not emitted again.
        if (((((Number) changed).intValue()) & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.stringResource(R.string.detail_contact_message, composer), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
        }
        return Unit.INSTANCE;
    }
}
