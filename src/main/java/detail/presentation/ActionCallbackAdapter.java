/*
 * Wraps a no-argument callback as a Kotlin Function0; invoking it runs the captured action once
 * and returns Unit, discarding whatever the action itself returns.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public ActionCallbackAdapter(Function0<Unit> callback) {
        super(0);
        this.$action = callback;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
