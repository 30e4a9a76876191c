package app.filter.chips;

import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

/**
 * A no-op click handler given to chips that are not selectable.
 */
public final class IgnoreUnit extends m_2 implements Function0 {
    public static final IgnoreUnit INSTANCE = new IgnoreUnit();

    public IgnoreUnit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
