package feedback.ui;

import cx.Function1;

import kotlin.jvm.functions.Function0;

/**
 * Calls onDismiss only when it receives false. A null argument throws NullPointerException when
 * unboxed.
 */
public final class OnInvalidCallback extends dx.m_2 implements Function1 {
    public final Function0<ow.a0_2> onDismiss;

    public OnInvalidCallback(Function0<ow.a0_2> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean valid = (Boolean) obj;
        if (!valid) {
            this.onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
