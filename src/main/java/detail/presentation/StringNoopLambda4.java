/*
 * A shared one-argument String callback that does nothing. A null argument throws with a message
 * naming the anonymous parameter.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringNoopLambda4 extends Lambda implements Function1 {
    public static final StringNoopLambda4 instance = new StringNoopLambda4();

    public StringNoopLambda4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
