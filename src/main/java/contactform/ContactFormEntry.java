/*
 * Couples one form field's input state with its numeric type and the ValidationRule used to check
 * it. Type and validator stay fixed for the entry's life. copy and withValue build a new entry
 * that reuses both and swaps only the state, leaving the original untouched.
 */
package contactform;

import validation.ValidationRule;

import hashing.IntHashes;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormEntry {

    public final int type;

    public final ValidationRule validator;

    public final ContactFormEntryState state;

    /**
     * Only validator goes through Intrinsics' null-check; state is stored as given.
     */
    public ContactFormEntry(ContactFormEntryState state, int type, ValidationRule validator) {
        IntHashes.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.state = state;
        this.type = type;
        this.validator = validator;
    }

    /**
     * Reuses the source entry's type and validator, repeating the constructor's checks, and pairs
     * them with entryState.
     */
    public static ContactFormEntry copy(ContactFormEntry contactFormEntry, ContactFormEntryState entryState) {
        int type = contactFormEntry.type;
        ValidationRule validator = contactFormEntry.validator;
        IntHashes.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(validator, "validator");
        ContactFormEntry entry = new ContactFormEntry(entryState, type, validator);
        return entry;
    }

    // Replaces the value and clears any error message.
    public final ContactFormEntry withValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Passing null as errorMessage is what drops an earlier error; type and validator carry
        // over through copy.
        return copy(this, new ContactFormEntryState(value, null));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormEntry)) {
            return false;
        }
        ContactFormEntry contactFormEntry = (ContactFormEntry) obj;
        // State is compared first, so entries of the same type differ as soon as their value or
        // error message differs.
        if (!Intrinsics.areEqual(this.state, contactFormEntry.state) || this.type != contactFormEntry.type || !Intrinsics.areEqual(this.validator, contactFormEntry.validator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.validator.hashCode() + ((IntHashes.hash(this.type) + (this.state.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactFormEntry(state=");
        sb.append(this.state);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", validator=");
        sb.append(this.validator);
        sb.append(")");
        return sb.toString();
    }
}
