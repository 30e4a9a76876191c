/*
 * Checks the contact form's field validation under Robolectric. Each case puts one value into a
 * form entry, runs it through FieldValidator, and compares the resulting error message with the
 * string resource the app shows. An empty string means the field passed. Email and the name fields
 * must be filled in, phone may be left empty, and malformed email, phone and zip code values each
 * get their own message.
 */
package contact.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.viewmodel2.AndroidResourceProvider;
import ch.quaravik.mobile.R;
import contactform.ContactFormEntries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact form marks empty and malformed fields; an empty phone is allowed. */
@RunWith(RobolectricTestRunner.class)
public class FieldValidatorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The validator reads its messages through the same application context, so each expected text
     * is resolved exactly as the validator resolves it.
     */
    private final FieldValidator validator = new FieldValidator(new AndroidResourceProvider(context));
    private final ContactFormEntries form = new ContactFormEntries();

    /**
     * Builds the entry with the given text and keeps only state.errorMessage, so every case checks
     * which message is shown and nothing else.
     */
    private String error(contactform.ContactFormEntry entry, String value) {
        return validator.validate(entry.withValue(value)).state.errorMessage;
    }

    @Test
    public void emailIsRequiredAndMustBeWellFormed() {
        assertEquals(context.getString(R.string.General_InputField_empty), error(form.email, ""));
        assertEquals(context.getString(R.string.General_InputField_invalidEmail), error(form.email, "anna@"));
        assertEquals("", error(form.email, "anna@example.org"));
    }

    @Test
    public void phoneMayBeEmptyButNotMalformedAndNamesAreRequired() {
        assertEquals("", error(form.phone, ""));
        assertEquals(context.getString(R.string.ContactForm_InputField_invalidPhone), error(form.phone, "call me"));
        // Two spaces count as empty for a required field, so they get the empty-field message
        // rather than passing.
        assertEquals(context.getString(R.string.General_InputField_empty), error(form.firstName, "  "));
        // A two-character zip code is rejected, while the four-digit one on the next line passes.
        assertEquals(context.getString(R.string.ContactForm_InputField_invalidZipCode), error(form.zipCode, "80"));
        assertEquals("", error(form.zipCode, "8006"));
    }
}
