package detail.presentation;

import cx.Function1;
import jvm.Intrinsics;
import jvm.Lambda;

import lang.Unit;

/**
 * Shared no-op string callback; a null argument still fails the not-null check.
 */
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
