/*
 * Shared one-argument callback that ignores its Integer. Unboxing still throws
 * NullPointerException if it is passed null.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IntValueConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IntValueConsumer INSTANCE = new IntValueConsumer();

    public IntValueConsumer() {
        super(1);
    }

    @Override // cx.Function1
    public final Unit invoke(Integer num) {
        num.intValue();
        return Unit.INSTANCE;
    }
}
