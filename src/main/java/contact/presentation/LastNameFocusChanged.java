/*
 * Focus callback for the last name field. ContactForm builds it from onFormFocusChanged and the
 * entries, and invoke expects a Boolean focus flag from the field.
 */
package contact.presentation;

import contactform.ContactFormEntries;
import contactform.ContactFormEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LastNameFocusChanged extends Lambda implements Function1 {
    public final Function1<ContactFormEntry, Unit> onFormFocusChanged;
    public final ContactFormEntries entries;

    public LastNameFocusChanged(Function1<? super ContactFormEntry, Unit> onFormFocusChanged,
            ContactFormEntries entries) {
        super(1);
        this.onFormFocusChanged = (Function1<ContactFormEntry, Unit>) onFormFocusChanged;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object focused) {
        // Only losing focus (false) reports the last name entry; gaining focus does nothing, so
        // onFormFocusChanged hears of the field only when it is left.
        if (!((Boolean) focused).booleanValue()) {
            ContactFormEntry contactFormEntry = this.entries.lastName;
            this.onFormFocusChanged.invoke(contactFormEntry);
        }
        return Unit.INSTANCE;
    }
}
