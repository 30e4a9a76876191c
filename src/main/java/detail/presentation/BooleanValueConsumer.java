/*
 * Shared one-argument callback that ignores its Boolean. Unboxing still throws
 * NullPointerException if it is passed null.
 */
package detail.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BooleanValueConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final BooleanValueConsumer INSTANCE = new BooleanValueConsumer();

    public BooleanValueConsumer() {
        super(1);
    }

    @Override // cx.Function1
    public final Unit invoke(Boolean bool) {
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
