/*
 * Boolean callback that calls the stored onDismiss only when it receives false; true does nothing.
 */
package feedback.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class OnInvalidCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function0<kotlin.Unit> onDismiss;

    public OnInvalidCallback(Function0<kotlin.Unit> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean valid = (Boolean) obj;
        // Auto-unboxing means a null argument throws NullPointerException here rather than
        // counting as false.
        if (!valid) {
            this.onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
