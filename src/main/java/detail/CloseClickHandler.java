/*
 * Wraps a Unit callback as a no-argument lambda that runs it and returns Unit; the bottom sheet's
 * close icon uses it.
 */
package detail;

import kotlin.jvm.functions.Function0;

public final class CloseClickHandler extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<kotlin.Unit> callback;

    public CloseClickHandler(Function0<kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
