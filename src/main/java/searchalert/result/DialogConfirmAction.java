/*
 * Zero-argument callback that calls performAction on the captured SnackbarData; DialogRetryAction
 * makes the same call, while DialogDismissAction calls dismiss.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class DialogConfirmAction extends Lambda implements Function0 {
    public final SnackbarData dialog;

    public DialogConfirmAction(SnackbarData dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.performAction();
        return Unit.INSTANCE;
    }
}
