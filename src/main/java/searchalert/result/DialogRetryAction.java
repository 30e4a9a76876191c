/*
 * Zero-argument callback that calls performAction on the captured SnackbarData, the same call
 * DialogConfirmAction makes; the two differ only in type.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class DialogRetryAction extends Lambda implements Function0 {
    public final SnackbarData dialog;

    public DialogRetryAction(SnackbarData dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.performAction();
        return Unit.INSTANCE;
    }
}
