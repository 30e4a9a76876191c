/*
 * Adapts the held a7_2 object to a no-argument callback: each invoke calls its b() method and
 * returns Unit. The object is fixed at construction.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n1.a7_2;

public final class DialogAcceptLambda extends Lambda implements Function0 {
    public final a7_2 dialog;

    public DialogAcceptLambda(a7_2 dialogState) {
        super(0);
        this.dialog = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialog.b();
        return Unit.INSTANCE;
    }
}
