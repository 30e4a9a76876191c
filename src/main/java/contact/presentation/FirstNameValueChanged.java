/*
 * Edit callback for the first name field. ContactForm builds it from onFormUpdate and the entries,
 * and each new text is passed on together with the first name entry, so the caller knows which
 * single field to update.
 */
package contact.presentation;

import contactform.ContactFormEntries;
import contactform.ContactFormEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class FirstNameValueChanged extends Lambda implements Function1 {
    public final Function2<ContactFormEntry, String, Unit> onFormUpdate;
    public final ContactFormEntries entries;

    public FirstNameValueChanged(Function2<? super ContactFormEntry, ? super String, Unit> onFormUpdate,
            ContactFormEntries entries) {
        super(1);
        this.onFormUpdate = (Function2<ContactFormEntry, String, Unit>) onFormUpdate;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null text throws here, before onFormUpdate sees it, so the callback only ever receives
        // a non-null string.
        Intrinsics.checkNotNullParameter(str, "it");
        ContactFormEntry contactFormEntry = this.entries.firstName;
        this.onFormUpdate.invoke(contactFormEntry, str);
        return Unit.INSTANCE;
    }
}
