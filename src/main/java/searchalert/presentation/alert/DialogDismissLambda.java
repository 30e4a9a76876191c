/*
 * Turns the held a7_2 object into a no-argument callback that calls its dismiss() each time it is
 * invoked, then returns Unit.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n1.a7_2;

public final class DialogDismissLambda extends Lambda implements Function0 {
    public final a7_2 dialog;

    public DialogDismissLambda(a7_2 dialogState) {
        super(0);
        this.dialog = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
