/*
 * Click handler for the reset text: it unboxes the integer argument, drops it and calls the reset
 * callback. It has the same shape as ClickForwarder.
 */
package filters3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetClickForwarder extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public ResetClickForwarder(Function0<Unit> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
