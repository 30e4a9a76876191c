package searchalert.result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n1.a7_2;

/**
 * Retry callback whose body matches the confirm callback: it calls b().
 */
public final class DialogRetryAction extends Lambda implements Function0 {
    public final a7_2 dialog;

    public DialogRetryAction(a7_2 dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.b();
        return Unit.INSTANCE;
    }
}
