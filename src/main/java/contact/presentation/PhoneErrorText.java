/*
 * Error slot lambda for the phone field. ContactForm wraps it with composableLambda and hands it
 * to the phone TextField. Each run draws FormFieldError with the phone entry's current
 * errorMessage from the captured entries.
 */
package contact.presentation;

import androidx.compose.runtime.Composer;

import contactform.ContactFormEntries;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class PhoneErrorText extends Lambda implements Function2 {
    public final ContactFormEntries entries;

    public PhoneErrorText(ContactFormEntries entries) {
        super(2);
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bit 1 set with bits 0 and 3 clear, on a skipping composer, leaves the slot as it was.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContactScreenKt.FormFieldError(0, composer, this.entries.phone.state.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
