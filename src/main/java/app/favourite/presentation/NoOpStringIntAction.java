/*
 * Two-argument callback that ignores both values. The number is only unboxed, so anything that is
 * not a Number fails the cast. The string is only checked for null before Unit is returned.
 */
package app.favourite.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoOpStringIntAction extends Lambda implements Function2 {
    public static final NoOpStringIntAction INSTANCE = new NoOpStringIntAction();

    public NoOpStringIntAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object text, Object number) {
        String str = (String) text;
        ((Number) number).intValue();
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
