/*
 * Validates every contact form entry, publishes the validated entries and sends the form when it
 * passes. All eight fields are validated and stored, but the three address fields only count when
 * the banner state's isExtended flag is set. The form is sent only when it is valid and the banner
 * state has a banner; the view model then saves its state.
 */
package contact.presentation;

import app.contactform.ContactFormEntity;

import contactform.ContactFormBannerState;
import contactform.ContactFormEntries;
import contactform.ContactFormEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SubmitAction extends Lambda implements Function0 {
    public final ContactViewModel viewModel;

    public SubmitAction(ContactViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        StateFlow<ContactFormBannerState> bannerStateHolder = viewModel.getFormState();
        ContactFormBannerState bannerState = (ContactFormBannerState) bannerStateHolder.getValue();
        MutableStateFlow<ContactFormEntries> entriesState = viewModel.getMutablePageState();
        ContactFormEntries entries = entriesState.getValue();
        FieldValidator validator = viewModel.getValidator();
        ContactFormEntry firstName = validator.validate(entries.firstName);
        ContactFormEntry lastName = validator.validate(entries.lastName);
        ContactFormEntry phone = validator.validate(entries.phone);
        ContactFormEntry message = validator.validate(entries.message);
        ContactFormEntry email = validator.validate(entries.email);
        ContactFormEntry zipCode = validator.validate(entries.zipCode);
        // ContactFormEntries.of takes email before phone, which differs from the order validated
        // above, so the argument order matters here.
        ContactFormEntries validated = ContactFormEntries.of(firstName, lastName, email, phone,
                validator.validate(entries.street), zipCode, validator.validate(entries.city), message);
        // The validated entries are stored before the validity check, so error messages show even
        // when nothing is sent.
        entriesState.setValue(validated);
        boolean addressRequired = bannerState.isExtended;

        // The form is valid when no validated entry carries an error message
        boolean valid = (validated.firstName.state.errorMessage == null || validated.firstName.state.errorMessage.length() == 0)
                && (validated.lastName.state.errorMessage == null || validated.lastName.state.errorMessage.length() == 0)
                && (validated.email.state.errorMessage == null || validated.email.state.errorMessage.length() == 0)
                && (validated.phone.state.errorMessage == null || validated.phone.state.errorMessage.length() == 0)
                && (validated.message.state.errorMessage == null || validated.message.state.errorMessage.length() == 0);
        // When isExtended is false, a city with an error message still shows it but does not block
        // sending.
        if (addressRequired) {
            valid = valid
                    && (validated.street.state.errorMessage == null || validated.street.state.errorMessage.length() == 0)
                    && (validated.zipCode.state.errorMessage == null || validated.zipCode.state.errorMessage.length() == 0)
                    && (validated.city.state.errorMessage == null || validated.city.state.errorMessage.length() == 0);
        }

        // Sending needs a non-null banner; with none, even a valid form is neither sent nor saved.
        if (valid && bannerState.banner != null) {
            ContactFormEntity contactFormEntity = viewModel.buildContactRequest();
            // The banner state is read from the flow again here instead of reusing bannerState.
            ContactFormBannerState currentBannerState = (ContactFormBannerState) bannerStateHolder.getValue();
            viewModel.sendContactForm(currentBannerState, contactFormEntity);
            viewModel.saveState();
        }
        return Unit.INSTANCE;
    }
}
