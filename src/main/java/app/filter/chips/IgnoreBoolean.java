package app.filter.chips;

import cx.Function1;

import dx.m_2;

import ow.a0_2;

/**
 * FilterChip's default onSelectedChange. It ignores the value, but a non-Boolean argument still
 * fails the cast.
 */
public final class IgnoreBoolean extends m_2 implements Function1 {
    public static final IgnoreBoolean INSTANCE = new IgnoreBoolean();

    public IgnoreBoolean() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
