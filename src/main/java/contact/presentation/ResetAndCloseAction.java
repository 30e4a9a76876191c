package contact.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAndCloseAction extends Lambda implements Function0 {
    public final ContactCallbacks viewModel;
    public final ContactViewModel formState;

    public ResetAndCloseAction(ContactCallbacks viewModel, ContactViewModel formState) {
        super(0);
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public final Object invoke() {
        // The form closes and its draft is saved, so it is filled in again when reopened.
        this.viewModel.onClose();
        this.formState.saveState();
        return Unit.INSTANCE;
    }
}
