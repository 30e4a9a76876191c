/*
 * Stands in for PropertyCard's onAddressLongClicked when defaults bit 0x40 is set. It throws if
 * the String argument is null and otherwise just returns Unit. It is shared as INSTANCE.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultNoOpStringAction extends Lambda implements Function1 {
    public static final DefaultNoOpStringAction INSTANCE = new DefaultNoOpStringAction();

    public DefaultNoOpStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
