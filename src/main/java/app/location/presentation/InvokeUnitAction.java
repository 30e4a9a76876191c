/*
 * Adapts onClick to a no-argument action that calls it once per invocation and always returns
 * Unit. Errors from onClick are not caught.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function0;

public final class InvokeUnitAction extends kotlin.jvm.internal.Lambda implements Function0 {

    public final Function0<kotlin.Unit> onClick;

    public InvokeUnitAction(Function0<kotlin.Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
