/*
 * Applies typed text to one contact form entry. The ordinal of the entry's type selects the
 * matching field of the current ContactFormEntries, that field gets the new value through
 * withValue, and the copy is written to the mutable page state. Unlike FieldErrorUpdater, no
 * validation runs here.
 */
package contact.presentation;

import contactform.ContactFormEntries;
import contactform.ContactFormEntry;

import hashing.IntHashes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FieldValueUpdater extends Lambda implements Function2 {
    public final ContactViewModel viewModel;

    public FieldValueUpdater(ContactViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object entryObject, Object valueObject) {
        ContactFormEntry entry = (ContactFormEntry) entryObject;
        String value = (String) valueObject;
        MutableStateFlow<ContactFormEntries> entriesState = viewModel.getMutablePageState();
        ContactFormEntries entries = entriesState.getValue();
        // Replace the value of the entry of the same type
        switch (IntHashes.ordinal(entry.type)) {
            case 0:
                // The field is taken from the current entries, not from the passed entry, so only
                // the passed entry's type is used. The masks follow the same pattern as
                // FieldErrorUpdater: 254 leaves bit 0 clear for the first name, and 127 leaves bit
                // 7 clear for the message.
                entries = ContactFormEntries.copy(entries, entries.firstName.withValue(value), null, null, null, null, null, null, null, 254);
                break;
            case 1:
                entries = ContactFormEntries.copy(entries, null, entries.lastName.withValue(value), null, null, null, null, null, null, 253);
                break;
            case 2:
                entries = ContactFormEntries.copy(entries, null, null, entries.email.withValue(value), null, null, null, null, null, 251);
                break;
            case 3:
                entries = ContactFormEntries.copy(entries, null, null, null, entries.phone.withValue(value), null, null, null, null, 247);
                break;
            case 4:
                entries = ContactFormEntries.copy(entries, null, null, null, null, entries.street.withValue(value), null, null, null, 239);
                break;
            case 5:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, entries.zipCode.withValue(value), null, null, 223);
                break;
            case 6:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, null, entries.city.withValue(value), null, 191);
                break;
            case 7:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, null, null, entries.message.withValue(value), 127);
                break;
            // Ordinal 8 changes no field, but the unchanged entries are still written back below.
            case 8:
                break;
            // Ordinals that are negative or above 8 throw instead of being ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
        entriesState.setValue(entries);
        return Unit.INSTANCE;
    }
}
