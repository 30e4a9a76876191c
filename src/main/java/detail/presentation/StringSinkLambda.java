/*
 * A shared String sink callback that discards its argument after the cast and the null check,
 * always returning Unit.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringSinkLambda extends Lambda implements Function1 {
    public static final StringSinkLambda instance = new StringSinkLambda();

    public StringSinkLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
