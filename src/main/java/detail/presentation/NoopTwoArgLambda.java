/*
 * A shared two-argument callback taking a String and a Boolean that does nothing beyond its casts
 * and the null check.
 */
package detail.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoopTwoArgLambda extends Lambda implements Function2 {
    public static final NoopTwoArgLambda instance = new NoopTwoArgLambda();

    public NoopTwoArgLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ((Boolean) obj2).booleanValue();
        // A null Boolean throws while unboxing, before the string is checked.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
