/*
 * Emits a button through w2_2.a. Clicking it runs ResetAndCloseAction with the captured callbacks
 * and view model, and its content is the back icon wrapper from ContactFormLambdas.
 */
package contact.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n1.w2_2;

public final class SendButtonComposable extends Lambda implements Function2 {
    public final ContactCallbacks viewModel;
    public final ContactViewModel formState;

    public SendButtonComposable(ContactCallbacks viewModel, ContactViewModel formState) {
        super(2);
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // This is the usual skip check: when the masked flags equal 2 and the composer is
        // skipping, the button is not emitted again.
        if (((((Number) changed).intValue()) & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            w2_2.a(new ResetAndCloseAction(this.viewModel, this.formState), null, false, null, null, ContactFormLambdas.backIconLambda, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
