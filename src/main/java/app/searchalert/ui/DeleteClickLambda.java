/*
 * Zero-argument function object that calls the wrapped onClick callback once and returns Unit;
 * SearchAlertCard and DeleteButton keep instances in composer remember slots.
 */
package app.searchalert.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Remembered handler that forwards to the delete callback.
public final class DeleteClickLambda extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public DeleteClickLambda(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
