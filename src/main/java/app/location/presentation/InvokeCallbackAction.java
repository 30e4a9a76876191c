/*
 * Wraps an onClick callback as a no-argument action. Each call is forwarded to onClick and the
 * action returns Unit, and any exception from onClick reaches the caller.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function0;

public final class InvokeCallbackAction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final Function0<kotlin.Unit> onClick;

    public InvokeCallbackAction(Function0<kotlin.Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
