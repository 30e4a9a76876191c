/*
 * Supplies the shared two-argument callback that ListingCard uses when defaults bit 2 is set.
 * invoke casts the position to Number, passes the items list to dx.k_2.h, then returns Unit.
 */
package detail;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Default listener that ignores gallery changes
public final class NoOpChangeListener extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final NoOpChangeListener INSTANCE = new NoOpChangeListener();

    public NoOpChangeListener() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object items) {
        ((Number) position).intValue();
        dx.k_2.h((List) items, "<anonymous parameter 1>");
        return kotlin.Unit.INSTANCE;
    }
}
