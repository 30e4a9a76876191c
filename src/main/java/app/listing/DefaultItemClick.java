/*
 * Stands in for PropertyCard's onClick when defaults bit 0x4 is set. It casts its argument to
 * SearchAlertResultListCardItem, throws on null and otherwise only returns Unit. Having no state,
 * it is shared as INSTANCE.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class DefaultItemClick extends Lambda implements Function1 {
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    public DefaultItemClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchAlertResultListCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
