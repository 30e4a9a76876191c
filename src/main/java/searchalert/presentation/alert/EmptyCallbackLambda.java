/*
 * A shared callback that does nothing and returns Unit, for places that need a Function0 but have
 * no action to run.
 */
package searchalert.presentation.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallbackLambda extends Lambda implements Function0 {
    public static final EmptyCallbackLambda INSTANCE = new EmptyCallbackLambda();

    public EmptyCallbackLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
