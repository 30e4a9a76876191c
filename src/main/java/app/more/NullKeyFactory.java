package app.more;

import kotlin.jvm.functions.Function1;

public final class NullKeyFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * One shared instance; IndexedItemMapper2 accepts only this type.
     */
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns null for any input, including null.
        return null;
    }
}
