/*
 * Updates the contact form's banner state. It reads the current value from the view model's form
 * state, copies it with false, null and the mask 11, and writes that copy to the mutable form
 * state.
 */
package contact.presentation;

import contactform.ContactFormBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorsAction extends Lambda implements Function0 {
    public final ContactViewModel viewModel;

    public ClearErrorsAction(ContactViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ContactFormBannerState bannerState = ContactFormBannerState.copy((ContactFormBannerState) viewModel.getFormState().getValue(), false, null, 11);
        viewModel.getMutableFormState().setValue(bannerState);
        return Unit.INSTANCE;
    }
}
