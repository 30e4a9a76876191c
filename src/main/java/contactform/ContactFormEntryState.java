/*
 * Immutable pair of a field's text value, which the constructor requires to be non-null, and an
 * optional error message. The default state is an empty value with no error.
 */
package contactform;

import ads.callbacks.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class ContactFormEntryState {

    public final String value;

    public final String errorMessage;

    public ContactFormEntryState() {
        this(0);
    }

    /**
     * The marker argument is ignored; any int yields the empty, error-free state.
     */
    public ContactFormEntryState(int marker) {
        this("", null);
    }

    public ContactFormEntryState(String value, String errorMessage) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormEntryState)) {
            return false;
        }
        ContactFormEntryState contactFormEntryState = (ContactFormEntryState) obj;
        // Both fields must match, so the same text with and without an error counts as two
        // different states.
        if (!Intrinsics.areEqual(this.value, contactFormEntryState.value) || !Intrinsics.areEqual(this.errorMessage, contactFormEntryState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes value*31 plus the error's hash, with 0 for no error; the default state hashes
        // to 0 because an empty string's hash is 0.
        int hashCode = this.value.hashCode() * 31;
        String errorMessage = this.errorMessage;
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactFormEntryState(value=");
        sb.append(this.value);
        sb.append(", errorMessage=");
        return StringConcat.finish(sb, this.errorMessage, ")");
    }
}
