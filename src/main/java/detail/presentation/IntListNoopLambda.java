/*
 * A shared two-argument callback taking an int and a list. It only applies the casts and rejects a
 * null list, then returns Unit.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class IntListNoopLambda extends Lambda implements Function2 {
    public static final IntListNoopLambda instance = new IntListNoopLambda();

    public IntListNoopLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
