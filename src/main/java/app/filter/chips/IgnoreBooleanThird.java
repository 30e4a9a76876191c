package app.filter.chips;

import cx.Function1;

import dx.m_2;

import ow.a0_2;

/**
 * PlainFilterChip's default onSelectedChange. It ignores the value, but a non-Boolean argument
 * still fails the cast.
 */
public final class IgnoreBooleanThird extends m_2 implements Function1 {
    public static final IgnoreBooleanThird INSTANCE = new IgnoreBooleanThird();

    public IgnoreBooleanThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
