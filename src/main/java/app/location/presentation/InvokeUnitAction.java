package app.location.presentation;

import kotlin.jvm.functions.Function0;

public final class InvokeUnitAction extends dx.m_2 implements Function0 {

    public final Function0<ow.a0_2> onClick;

    public InvokeUnitAction(Function0<ow.a0_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs onClick once per call and returns unit. Exceptions are not caught.
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
