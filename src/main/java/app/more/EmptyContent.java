package app.more;

import dx.m_2;

import kotlin.jvm.functions.Function2;

import ow.a0_2;

import app.state.k_2;

/**
 * Slot that draws nothing. Either way it only returns unit, calling E() in the masked case.
 */
public final class EmptyContent extends m_2 implements Function2 {
    public static final EmptyContent instance = new EmptyContent();

    public EmptyContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k_2 composer = (k_2) p1;
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
