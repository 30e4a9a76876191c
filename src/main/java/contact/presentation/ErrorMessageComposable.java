/*
 * Calls the form field error composable again with the captured message and flags, as a lambda
 * that takes a composer. The flags passed in when invoked are read but not used.
 */
package contact.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageComposable extends Lambda implements Function2 {
    public final int changedFlags;
    public final String message;

    public ErrorMessageComposable(String message, int changedFlags) {
        super(2);
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // The lowest bit is forced on before updating, so captured flags of 4 become 5 and flags
        // of 0 become 1.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactScreenKt.FormFieldError(updatedFlags, composer, this.message);
        return Unit.INSTANCE;
    }
}
