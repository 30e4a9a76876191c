/*
 * A shared two-argument callback taking an int and a String. It only applies the casts and rejects
 * a null string, then returns Unit.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntStringNoopLambda extends Lambda implements Function2 {
    public static final IntStringNoopLambda instance = new IntStringNoopLambda();

    public IntStringNoopLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
