/*
 * Validates one contact form entry and stores the result in the page state. The ordinal of the
 * entry's type picks which of the eight slots of ContactFormEntries gets the validated copy, and
 * the new value is written back to the mutable page state flow.
 */
package contact.presentation;

import contactform.ContactFormEntries;
import contactform.ContactFormEntry;

import hashing.IntHashes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FieldErrorUpdater extends Lambda implements Function1 {
    public final ContactViewModel viewModel;

    public FieldErrorUpdater(ContactViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object entryObject) {
        ContactFormEntry entry = (ContactFormEntry) entryObject;
        MutableStateFlow<ContactFormEntries> entriesState = viewModel.getMutablePageState();
        ContactFormEntries entries = entriesState.getValue();
        int ordinal = IntHashes.ordinal(entry.type);
        FieldValidator validator = viewModel.getValidator();
        // Store the validated entry in the slot of its type
        switch (ordinal) {
            // Each mask has all of the low eight bits set except the one for its slot, which
            // matches the one non-null argument. For example, 254 lacks bit 0 for the first slot,
            // 253 lacks bit 1 for the second, and 127 lacks bit 7 for the eighth.
            case 0:
                entries = ContactFormEntries.copy(entries, validator.validate(entry), null, null, null, null, null, null, null, 254);
                break;
            case 1:
                entries = ContactFormEntries.copy(entries, null, validator.validate(entry), null, null, null, null, null, null, 253);
                break;
            case 2:
                entries = ContactFormEntries.copy(entries, null, null, validator.validate(entry), null, null, null, null, null, 251);
                break;
            case 3:
                entries = ContactFormEntries.copy(entries, null, null, null, validator.validate(entry), null, null, null, null, 247);
                break;
            case 4:
                entries = ContactFormEntries.copy(entries, null, null, null, null, validator.validate(entry), null, null, null, 239);
                break;
            case 5:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, validator.validate(entry), null, null, 223);
                break;
            case 6:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, null, validator.validate(entry), null, 191);
                break;
            case 7:
                entries = ContactFormEntries.copy(entries, null, null, null, null, null, null, null, validator.validate(entry), 127);
                break;
            // Ordinal 8 stores nothing, so the entries are written back unchanged.
            case 8:
                break;
            // Any ordinal outside 0 to 8 throws instead of being ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The copy replaces the flow's value; for ordinal 8 the same value is set again.
        entriesState.setValue(entries);
        return Unit.INSTANCE;
    }
}
