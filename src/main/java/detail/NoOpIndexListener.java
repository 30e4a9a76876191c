/*
 * Supplies the shared one-argument callback that ListingCard uses when defaults bit 3 is set.
 * invoke casts the position to Number and returns Unit without acting.
 */
package detail;

import kotlin.jvm.functions.Function1;

// Default listener that ignores gallery index events
public final class NoOpIndexListener extends kotlin.jvm.internal.Lambda implements Function1 {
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
