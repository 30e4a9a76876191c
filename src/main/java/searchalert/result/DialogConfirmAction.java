package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n1.a7_2;

/**
 * Confirm callback that calls b() on the dialog and returns Unit.
 */
public final class DialogConfirmAction extends Lambda implements Function0 {
    public final a7_2 dialog;

    public DialogConfirmAction(a7_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.b();
        return Unit.INSTANCE;
    }
}
