/*
 * Runs the wrapped action each time it is invoked and returns Unit; it keeps no state of its own,
 * so every call reaches the action.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackForwardLambda extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public CallbackForwardLambda(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
