/*
 * A shared no-argument callback that does nothing and returns Unit, for callers that need a
 * Function0 but have no action.
 */
package detail.presentation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda instance = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
