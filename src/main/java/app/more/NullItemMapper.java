package app.more;

import cx.Function1;

import dx.m_2;

public final class NullItemMapper extends m_2 implements Function1 {
    /**
     * Returns null for every input.
     */
    public static final NullItemMapper instance = new NullItemMapper();

    public NullItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return null;
    }
}
