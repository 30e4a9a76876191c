package app.location.presentation;

import kotlin.jvm.functions.Function0;

public final class InvokeCallbackAction extends dx.m_2 implements Function0 {

    public final Function0<ow.a0_2> onClick;

    public InvokeCallbackAction(Function0<ow.a0_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Exceptions from onClick propagate, and the unit value is returned only on success.
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
