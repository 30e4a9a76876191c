package detail;

import cx.Function1;

// Default listener that ignores gallery index events
public final class NoOpIndexListener extends dx.m_2 implements Function1 {
    public static final NoOpIndexListener INSTANCE = new NoOpIndexListener();

    public NoOpIndexListener() {
        super(1);
    }

    @Override // cx.Function1
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
