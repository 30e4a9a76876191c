/*
 * A shared String callback with no effect. It only casts its argument and rejects null before
 * returning Unit.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringNoopLambda3 extends Lambda implements Function1 {
    public static final StringNoopLambda3 instance = new StringNoopLambda3();

    public StringNoopLambda3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
