package detail.presentation;

import cx.Function1;

import dx.Lambda;

import ow.Unit;

public final class IntValueConsumer extends Lambda implements Function1<Integer, Unit> {
    public static final IntValueConsumer INSTANCE = new IntValueConsumer();

    public IntValueConsumer() {
        super(1);
    }

    @Override // cx.Function1
    public final Unit invoke(Integer num) {
        // Ignores its argument; unboxing still throws NullPointerException for a null value.
        num.intValue();
        return Unit.INSTANCE;
    }
}
