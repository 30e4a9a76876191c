/*
 * Stands in for PropertyCard's onFavouriteClicked when defaults bit 0x80 is set. It casts its
 * argument to SearchAlertResultListCardItem, throws on null and otherwise just returns Unit. It is
 * shared as INSTANCE.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import searchalert2.SearchAlertResultListCardItem;

public final class DefaultNoOpItemAction extends Lambda implements Function1 {
    public static final DefaultNoOpItemAction INSTANCE = new DefaultNoOpItemAction();

    public DefaultNoOpItemAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SearchAlertResultListCardItem) obj, "it");
        return Unit.INSTANCE;
    }
}
