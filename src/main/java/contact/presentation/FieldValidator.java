package contact.presentation;

import ch.quaravik.mobile.R;

import contactform.ContactFormEntry;
import contactform.ContactFormEntryState;

import app.viewmodel2.ResourceProvider;
import validation.ValidationRule;

/**
 * Validates contact form entries against their validation rule.
 *
 * - Zip code entries must pass their rule.
 * - Phone entries may be empty, otherwise they must pass their rule.
 * - Email entries must not be empty and must pass their rule.
 * - Required entries must pass their rule.
 *
 * Returns a copy of the entry whose state carries the error message, which is empty when the entry is valid.
 */
public final class FieldValidator {

    /** Provides localized error message strings. */
    public final ResourceProvider resourceProvider;

    public FieldValidator(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * Checks run in order and the first matching rule decides. A rule type not listed here always
     * gives an empty message. The value must not be null for phone and email rules.
     */
    public final ContactFormEntry validate(ContactFormEntry entry) {
        ValidationRule validator = entry.validator;
        ContactFormEntryState state = entry.state;
        String errorMessage;
        if (validator instanceof ValidationRule.ZipCode) {
            // Unlike phone, an empty zip code is checked against the rule.
            if (!validator.isValid(state.value)) {
                errorMessage = resourceProvider.getString(R.string.ContactForm_InputField_invalidZipCode);
            } else {
                errorMessage = "";
            }
        } else if (validator instanceof ValidationRule.Phone) {
            // An empty phone number is valid; only a non-empty value is checked.
            if (state.value.length() > 0 && !validator.isValid(state.value)) {
                errorMessage = resourceProvider.getString(R.string.ContactForm_InputField_invalidPhone);
            } else {
                errorMessage = "";
            }
        } else if (validator instanceof ValidationRule.Email) {
            // An empty email gets the generic empty-field message rather than the invalid-email
            // one.
            if (state.value.length() == 0) {
                errorMessage = resourceProvider.getString(R.string.General_InputField_empty);
            } else if (!validator.isValid(state.value)) {
                errorMessage = resourceProvider.getString(R.string.General_InputField_invalidEmail);
            } else {
                errorMessage = "";
            }
        } else if (validator instanceof ValidationRule.Required && !validator.isValid(state.value)) {
            errorMessage = resourceProvider.getString(R.string.General_InputField_empty);
        } else {
            errorMessage = "";
        }

        // Returns a new entry with the same value; only the error message differs from the input.
        return ContactFormEntry.copy(entry, new ContactFormEntryState(state.value, errorMessage));
    }
}
