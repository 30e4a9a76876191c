/*
 * Zero-argument callback that dismisses the captured SnackbarData without performing its action,
 * unlike DialogConfirmAction and DialogRetryAction.
 */
package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class DialogDismissAction extends Lambda implements Function0 {
    public final SnackbarData dialog;

    public DialogDismissAction(SnackbarData dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
