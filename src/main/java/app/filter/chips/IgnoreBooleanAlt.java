package app.filter.chips;

import cx.Function1;

import dx.m_2;

import ow.a0_2;

/**
 * RemovableFilterChip's default onSelectedChange, a no-op for Boolean input.
 */
public final class IgnoreBooleanAlt extends m_2 implements Function1 {
    public static final IgnoreBooleanAlt INSTANCE = new IgnoreBooleanAlt();

    public IgnoreBooleanAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
