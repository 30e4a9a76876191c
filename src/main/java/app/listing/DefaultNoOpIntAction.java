/*
 * Stands in for PropertyCard's onImageClicked when defaults bit 0x8 is set. It unboxes the second
 * argument as a Number, requires a non-null String first argument and then only returns Unit. It
 * has no state, so INSTANCE is shared.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultNoOpIntAction extends Lambda implements Function2 {
    public static final DefaultNoOpIntAction INSTANCE = new DefaultNoOpIntAction();

    public DefaultNoOpIntAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String value = (String) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
