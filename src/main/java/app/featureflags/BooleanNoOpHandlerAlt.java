/*
 * A second shared callback that takes a Boolean, ignores it and returns Unit.
 */
package app.featureflags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpHandlerAlt extends Lambda implements Function1 {
    public static final BooleanNoOpHandlerAlt INSTANCE = new BooleanNoOpHandlerAlt();

    public BooleanNoOpHandlerAlt() {
        super(1);
    }

    /**
     * A non-Boolean argument fails the cast, and a null argument fails the unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
